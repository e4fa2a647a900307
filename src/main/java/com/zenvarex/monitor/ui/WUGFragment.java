/*
 * Shows and records the answers to nine questions, coded 58 to 66, for the user in
 * AppConstant.useruuid and the record number in MainActivity.dprno. gettingData loads one list per
 * code through WugPresenter, and setData fills the date fields and toggles from the first row of
 * each list. The toggle listeners are attached only after that. Each change, whether a toggle
 * flip, a picked date or an image tap, opens an AlertMsg confirmation whose Save or Update wording
 * depends on whether that code's list is empty. A confirmed change reaches dataSaved, which
 * inserts a row or edits the first one and then reloads every list, while a declined toggle change
 * reaches datanotsaved, which flips the toggle back.
 */
package com.zenvarex.monitor.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenvarex.monitor.MainActivity;
import com.zenvarex.monitor.R;
import com.zenvarex.monitor.database.Questionanswertranstbl;
import com.zenvarex.monitor.interator.GlobalInteractor;
import com.zenvarex.monitor.interator.WugInteractor;
import com.zenvarex.monitor.presenter.GlobalPresenter;
import com.zenvarex.monitor.presenter.WugPresenter;
import com.zenvarex.monitor.util.AlertMsg;
import com.zenvarex.monitor.util.AppConstant;
import com.zenvarex.monitor.util.Calender;
import com.zenvarex.monitor.util.GetCurrentDate;
import com.zenvarex.monitor.util.Globall;
import com.zenvarex.monitor.view.GlobalView;
import com.zenvarex.monitor.view.WugView;

import java.util.List;
import java.util.UUID;

/**
 * Form screen for one category of questions: date-picker answers for codes 58, 62 and 63, text
 * answers for codes 60 and 61, and yes/no toggle answers for codes 59 and 64 to 66. Each answer
 * is kept as at most one row per user and record number, and that row is edited in place once it
 * exists.
 */
public class WUGFragment extends Fragment implements GlobalView, WugView, AlertMsg.alertListner, CompoundButton.OnCheckedChangeListener {


    /**
     * Static, so it is shared by every instance; it is written as the category column of every row
     * this screen inserts.
     */
    public static String categorycode = "8";
    @BindView(R.id.textInputLayout8)
    TextInputLayout textInputLayout8;
    /**
     * The date fields pair with the image views and codes as date1/imageView21 for 58,
     * date2/imageView25 for 60, date3/imageView26 for 61, date4/imageView27 for 62 and
     * date5/imageView28 for 63.
     */
    @BindView(R.id.date1)
    TextInputEditText date1;
    @BindView(R.id.imageView21)
    ImageView imageView21;
    @BindView(R.id.textInputLayout11)
    TextInputLayout textInputLayout11;
    @BindView(R.id.date2)
    TextInputEditText date2;
    @BindView(R.id.imageView25)
    ImageView imageView25;
    @BindView(R.id.textInputLayout14)
    TextInputLayout textInputLayout14;
    @BindView(R.id.date3)
    TextInputEditText date3;
    @BindView(R.id.imageView26)
    ImageView imageView26;
    @BindView(R.id.textInputLayout16)
    TextInputLayout textInputLayout16;
    @BindView(R.id.date4)
    TextInputEditText date4;
    @BindView(R.id.imageView27)
    ImageView imageView27;
    @BindView(R.id.textInputLayout18)
    TextInputLayout textInputLayout18;
    @BindView(R.id.date5)
    TextInputEditText date5;
    @BindView(R.id.imageView28)
    ImageView imageView28;
    @BindView(R.id.textView32)
    TextView textView32;
    /**
     * The toggles pair with their labels and codes as toggleButton10/textView32 for 59,
     * toggleButton11/textView33 for 64, toggleButton17/textView34 for 65 and
     * toggleButton18/textView40 for 66.
     */
    @BindView(R.id.toggleButton10)
    ToggleButton toggleButton10;
    @BindView(R.id.textView33)
    TextView textView33;
    @BindView(R.id.toggleButton11)
    ToggleButton toggleButton11;
    @BindView(R.id.textView34)
    TextView textView34;
    @BindView(R.id.toggleButton17)
    ToggleButton toggleButton17;
    @BindView(R.id.textView40)
    TextView textView40;
    @BindView(R.id.toggleButton18)
    ToggleButton toggleButton18;
    private WugPresenter wugPresenter;
    /**
     * One list per question code, refilled together by gettingData. An empty list means the next
     * confirmation is a Save, and a non-empty one means an Update that edits get(0). Each list is
     * replaced after every write, so a reference kept across a save points at the older rows.
     */
    private List<Questionanswertranstbl> list58;
    private List<Questionanswertranstbl> list59;
    private List<Questionanswertranstbl> list60;
    private List<Questionanswertranstbl> list61;
    private List<Questionanswertranstbl> list62;
    private List<Questionanswertranstbl> list63;
    private List<Questionanswertranstbl> list64;
    private List<Questionanswertranstbl> list65;
    private List<Questionanswertranstbl> list66;
    /**
     * Used only for the date picker, both to open it and to route the picked date back into
     * setDate.
     */
    private GlobalPresenter presenter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_wug, container, false);
        // Binding must happen before init, because init attaches listeners to the bound toggles
        // and the form filling writes into the bound fields.
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    /**
     * The order of steps matters. Both presenters must exist before gettingData uses wugPresenter,
     * and the lists must be loaded before the form reads them. The listeners come last, so the
     * setChecked calls that restore stored answers do not fire onCheckedChanged and open
     * confirmation dialogs.
     */
    private void init() {
        presenter = new GlobalPresenter(this, new GlobalInteractor());
        wugPresenter = new WugPresenter(new WugInteractor(), this);
        gettingData();
        wugPresenter.setData();
        toggleButton10.setOnCheckedChangeListener(this);
        toggleButton11.setOnCheckedChangeListener(this);
        toggleButton17.setOnCheckedChangeListener(this);
        toggleButton18.setOnCheckedChangeListener(this);
    }

    /**
     * Runs one query per code with the same user and record number. It is called again after every
     * insert or update, so a code whose first answer was just saved switches from Save to Update
     * on its next change.
     */
    private void gettingData() {
        list58 = wugPresenter.getlist(AppConstant.useruuid, "58", MainActivity.dprno);
        list59 = wugPresenter.getlist(AppConstant.useruuid, "59", MainActivity.dprno);
        list60 = wugPresenter.getlist(AppConstant.useruuid, "60", MainActivity.dprno);
        list61 = wugPresenter.getlist(AppConstant.useruuid, "61", MainActivity.dprno);
        list62 = wugPresenter.getlist(AppConstant.useruuid, "62", MainActivity.dprno);
        list63 = wugPresenter.getlist(AppConstant.useruuid, "63", MainActivity.dprno);
        list64 = wugPresenter.getlist(AppConstant.useruuid, "64", MainActivity.dprno);
        list65 = wugPresenter.getlist(AppConstant.useruuid, "65", MainActivity.dprno);
        list66 = wugPresenter.getlist(AppConstant.useruuid, "66", MainActivity.dprno);
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // All four cases have the same shape and differ only in the toggle, the list that is
        // checked and the question code.
        switch (buttonView.getId()) {
            case R.id.toggleButton10:
                // The boolean becomes "yes" or "no", the same strings that setData and
                // datanotsaved compare against.
                String answer1 = "";
                if (isChecked)
                    answer1 = "yes";
                else
                    answer1 = "no";
                // For example, with no stored row for 59 the first flip asks "Save this?". Once
                // that is confirmed, gettingData reloads list59 with one row, so the next flip
                // asks "Update this?". The code and the answer are passed with this fragment as
                // the listener.
                if (list59.size() > 0) {
                    new AlertMsg(getActivity()).deleteAndSaveMsg("Update", "Update this?", "Yes", "No", "Success", "Successfully Updated", "Ok", true, "59", this, answer1);
                } else {
                    new AlertMsg(getActivity()).deleteAndSaveMsg("Save", "Save this?", "Yes", "No", "Success", "Successfully Saved", "Ok", true, "59", this, answer1);
                }
                break;
            case R.id.toggleButton11:
                String answer2 = "";
                if (isChecked)
                    answer2 = "yes";
                else
                    answer2 = "no";
                // Code 64 follows the same Save or Update choice, based on list64.
                if (list64.size() > 0) {
                    new AlertMsg(getActivity()).deleteAndSaveMsg("Update", "Update this?", "Yes", "No", "Success", "Successfully Updated", "Ok", true, "64", this, answer2);
                } else {
                    new AlertMsg(getActivity()).deleteAndSaveMsg("Save", "Save this?", "Yes", "No", "Success", "Successfully Saved", "Ok", true, "64", this, answer2);
                }
                break;

            case R.id.toggleButton17:
                String answer3 = "";
                if (isChecked)
                    answer3 = "yes";
                else
                    answer3 = "no";
                // Code 65 follows the same choice, based on list65.
                if (list65.size() > 0) {
                    new AlertMsg(getActivity()).deleteAndSaveMsg("Update", "Update this?", "Yes", "No", "Success", "Successfully Updated", "Ok", true, "65", this, answer3);
                } else {
                    new AlertMsg(getActivity()).deleteAndSaveMsg("Save", "Save this?", "Yes", "No", "Success", "Successfully Saved", "Ok", true, "65", this, answer3);
                }
                break;

            case R.id.toggleButton18:
                String answer4 = "";
                if (isChecked)
                    answer4 = "yes";
                else
                    answer4 = "no";
                // Code 66 follows the same choice, based on list66.
                if (list66.size() > 0) {
                    new AlertMsg(getActivity()).deleteAndSaveMsg("Update", "Update this?", "Yes", "No", "Success", "Successfully Updated", "Ok", true, "66", this, answer4);
                } else {
                    new AlertMsg(getActivity()).deleteAndSaveMsg("Save", "Save this?", "Yes", "No", "Success", "Successfully Saved", "Ok", true, "66", this, answer4);
                }
                break;
        }
    }

    /**
     * Required by GlobalView; this screen does nothing here.
     */
    @Override
    public void userNameNotPresent() {

    }

    /**
     * Required by GlobalView; this screen does nothing here.
     */
    @Override
    public void passwordNotPresent() {

    }

    /**
     * Handles a confirmed dialog. code is the question code. value is either the picked date or
     * "yes"/"no". mode selects insert ("Save") or update of the first existing row.
     */
    @Override
    public void dataSaved(String code, String value, String mode) {
        // A code with no case below is ignored. Each branch ends with gettingData, so the lists
        // match the table before the next change is checked.
        switch (code) {
            // The date is shown in date1 before the write. Both Save and Update store the picked
            // date as the answer and as the created date.
            case "58":
                date1.setText(value);
                if (mode.equals("Save")) {
                    // The row gets a fresh random UUID as its id, together with the code, the
                    // shared category code, the user and the current record number.
                    new Questionanswertranstbl(UUID.randomUUID().toString(), "58", categorycode, value, value, AppConstant.useruuid, "0", MainActivity.dprno).save();
                    gettingData();
                } else {
                    // Only the first row is edited. Any further rows stored for the same code and
                    // record are left as they are.
                    list58.get(0).setAnswer(value);
                    list58.get(0).setCreateddate(value);
                    list58.get(0).save();
                    gettingData();
                }
                break;
            // The toggle already shows the new state, so no view is touched. The created date is
            // today's date from GetCurrentDate, not the answer.
            case "59":
                if (mode.equals("Save")) {
                    new Questionanswertranstbl(UUID.randomUUID().toString(), "59", categorycode, value, new GetCurrentDate().getDate(), AppConstant.useruuid, "0", MainActivity.dprno).save();
                    gettingData();
                } else {
                    list59.get(0).setAnswer(value);
                    list59.get(0).setCreateddate(new GetCurrentDate().getDate());
                    list59.get(0).save();
                    gettingData();
                }
                break;
            case "60":
                // The value goes into date2. Unlike codes 58, 62 and 63, the created date is
                // today's date.
                date2.setText(value);
                if (mode.equals("Save")) {
                    new Questionanswertranstbl(UUID.randomUUID().toString(), "60", categorycode, value, new GetCurrentDate().getDate(), AppConstant.useruuid, "0", MainActivity.dprno).save();
                    gettingData();
                } else {
                    list60.get(0).setAnswer(value);
                    list60.get(0).setCreateddate(new GetCurrentDate().getDate());
                    list60.get(0).save();
                    gettingData();
                }
                break;
            case "61":
                // The value goes into date3, and the created date is today's date, as for code 60.
                date3.setText(value);
                if (mode.equals("Save")) {
                    new Questionanswertranstbl(UUID.randomUUID().toString(), "61", categorycode, value, new GetCurrentDate().getDate(), AppConstant.useruuid, "0", MainActivity.dprno).save();
                    gettingData();
                } else {
                    list61.get(0).setAnswer(value);
                    list61.get(0).setCreateddate(new GetCurrentDate().getDate());
                    list61.get(0).save();
                    gettingData();
                }
                break;
            case "62":
                // Same pattern as code 58: the answer doubles as the created date, and it is shown
                // in date4.
                date4.setText(value);
                if (mode.equals("Save")) {
                    new Questionanswertranstbl(UUID.randomUUID().toString(), "62", categorycode, value, value, AppConstant.useruuid, "0", MainActivity.dprno).save();
                    gettingData();
                } else {
                    list62.get(0).setAnswer(value);
                    list62.get(0).setCreateddate(value);
                    list62.get(0).save();
                    gettingData();
                }
                break;
            case "63":
                // Same pattern as code 58, shown in date5.
                date5.setText(value);
                if (mode.equals("Save")) {
                    new Questionanswertranstbl(UUID.randomUUID().toString(), "63", categorycode, value, value, AppConstant.useruuid, "0", MainActivity.dprno).save();
                    gettingData();
                } else {
                    list63.get(0).setAnswer(value);
                    list63.get(0).setCreateddate(value);
                    list63.get(0).save();
                    gettingData();
                }
                break;
            // Same pattern as code 59, for toggleButton11.
            case "64":
                if (mode.equals("Save")) {
                    new Questionanswertranstbl(UUID.randomUUID().toString(), "64", categorycode, value, new GetCurrentDate().getDate(), AppConstant.useruuid, "0", MainActivity.dprno).save();
                    gettingData();
                } else {
                    list64.get(0).setAnswer(value);
                    list64.get(0).setCreateddate(new GetCurrentDate().getDate());
                    list64.get(0).save();
                    gettingData();
                }
                break;
            // Same pattern as code 59, for toggleButton17.
            case "65":
                if (mode.equals("Save")) {
                    new Questionanswertranstbl(UUID.randomUUID().toString(), "65", categorycode, value, new GetCurrentDate().getDate(), AppConstant.useruuid, "0", MainActivity.dprno).save();
                    gettingData();
                } else {
                    list65.get(0).setAnswer(value);
                    list65.get(0).setCreateddate(new GetCurrentDate().getDate());
                    list65.get(0).save();
                    gettingData();
                }
                break;
            // Same pattern as code 59, for toggleButton18.
            case "66":
                if (mode.equals("Save")) {
                    new Questionanswertranstbl(UUID.randomUUID().toString(), "66", categorycode, value, new GetCurrentDate().getDate(), AppConstant.useruuid, "0", MainActivity.dprno).save();
                    gettingData();
                } else {
                    list66.get(0).setAnswer(value);
                    list66.get(0).setCreateddate(new GetCurrentDate().getDate());
                    list66.get(0).save();
                    gettingData();
                }
                break;
        }
    }

    /**
     * A declined toggle answer puts the toggle back; code is the question code and value the
     * declined "yes"/"no". The listener is off meanwhile, so putting it back asks nothing.
     */
    @Override
    public void datanotsaved(String code, String value) {
        // Date codes 58 and 60 to 63 leave this null, so nothing is restored for them. Their
        // fields change only in dataSaved, so declining leaves the old text in place.
        ToggleButton toggle = null;
        switch (code) {
            case "59":
                toggle = toggleButton10;
                break;
            case "64":
                toggle = toggleButton11;
                break;
            case "65":
                toggle = toggleButton17;
                break;
            case "66":
                toggle = toggleButton18;
                break;
        }
        if (toggle != null) {
            toggle.setOnCheckedChangeListener(null);
            // For example, switching toggleButton10 on sends "yes"; if that is declined it is set
            // back to unchecked, and a declined "no" sets it back to checked.
            toggle.setChecked(!value.equals("yes"));
            toggle.setOnCheckedChangeListener(this);
        }
    }

    @Override
    public void openCalender(String type) {
        // The label passed as type comes back with the picked date. It is handed to the presenter
        // rather than to this class's setDate directly.
        new Calender(getActivity(), getFragmentManager(), type, new Globall() {
            @Override
            public void date(String dateValue, String type) {
                presenter.setDate(dateValue, type);
            }
        });
    }

    @Override
    public void setDate(String dateValue, String type) {
        // The type must equal one of these labels exactly; any other label does nothing. The
        // labels map to codes as follows: "Date of Formation" to 58, the 1st module to 60, the 2nd
        // to 61, the 3rd to 62 and the 4th to 63.
        switch (type) {
            case "Date of Formation":
                // As with the toggles, an existing row asks for an update of that row, and an
                // empty list asks for a first save.
                if (list58.size() > 0) {
                    new AlertMsg(getActivity()).deleteAndSaveMsg("Update", "Update this?", "Yes", "No", "Success", "Successfully Updated", "Ok", true, "58", this, dateValue);
                } else {
                    new AlertMsg(getActivity()).deleteAndSaveMsg("Save", "Save this?", "Yes", "No", "Success", "Successfully Saved", "Ok", true, "58", this, dateValue);
                }
                break;
            case "CB of WUG on 1st module":
                // Code 60 is chosen by list60 and sends the picked date.
                if (list60.size() > 0) {
                    new AlertMsg(getActivity()).deleteAndSaveMsg("Update", "Update this?", "Yes", "No", "Success", "Successfully Updated", "Ok", true, "60", this, dateValue);
                } else {
                    new AlertMsg(getActivity()).deleteAndSaveMsg("Save", "Save this?", "Yes", "No", "Success", "Successfully Saved", "Ok", true, "60", this, dateValue);
                }
                break;
            case "CB of WUG on 2nd module":
                // Code 61 is chosen by list61.
                if (list61.size() > 0) {
                    new AlertMsg(getActivity()).deleteAndSaveMsg("Update", "Update this?", "Yes", "No", "Success", "Successfully Updated", "Ok", true, "61", this, dateValue);
                } else {
                    new AlertMsg(getActivity()).deleteAndSaveMsg("Save", "Save this?", "Yes", "No", "Success", "Successfully Saved", "Ok", true, "61", this, dateValue);
                }
                break;
            case "CB of WUG on 3rd module":
                // Code 62 is chosen by list62.
                if (list62.size() > 0) {
                    new AlertMsg(getActivity()).deleteAndSaveMsg("Update", "Update this?", "Yes", "No", "Success", "Successfully Updated", "Ok", true, "62", this, dateValue);
                } else {
                    new AlertMsg(getActivity()).deleteAndSaveMsg("Save", "Save this?", "Yes", "No", "Success", "Successfully Saved", "Ok", true, "62", this, dateValue);
                }
                break;
            case "CB of WUG on 4th module":
                // Code 63 is chosen by list63.
                if (list63.size() > 0) {
                    new AlertMsg(getActivity()).deleteAndSaveMsg("Update", "Update this?", "Yes", "No", "Success", "Successfully Updated", "Ok", true, "63", this, dateValue);
                } else {
                    new AlertMsg(getActivity()).deleteAndSaveMsg("Save", "Save this?", "Yes", "No", "Success", "Successfully Saved", "Ok", true, "63", this, dateValue);
                }
                break;
        }
    }

    @Override
    public void setData() {
        // Only the first row of each list is shown. An answer exported as "1" turns the field
        // green and disables its image view, so that answer can no longer be changed from this
        // screen. Nothing is reset here, so a field or toggle disabled once stays disabled on a
        // later call.
        if (list58.size() > 0) {
            date1.setText(list58.get(0).getAnswer());
            if (list58.get(0).getIsexported().equals("1")) {
                date1.setTextColor(getResources().getColor(R.color.main_green_color));
                imageView21.setEnabled(false);
            }
        }
        if (list60.size() > 0) {
            date2.setText(list60.get(0).getAnswer());
            if (list60.get(0).getIsexported().equals("1")) {
                date2.setTextColor(getResources().getColor(R.color.main_green_color));
                imageView25.setEnabled(false);
            }
        }
        if (list61.size() > 0) {
            date3.setText(list61.get(0).getAnswer());
            if (list61.get(0).getIsexported().equals("1")) {
                date3.setTextColor(getResources().getColor(R.color.main_green_color));
                imageView26.setEnabled(false);
            }
        }
        if (list62.size() > 0) {
            date4.setText(list62.get(0).getAnswer());
            if (list62.get(0).getIsexported().equals("1")) {
                date4.setTextColor(getResources().getColor(R.color.main_green_color));
                imageView27.setEnabled(false);
            }
        }
        if (list63.size() > 0) {
            date5.setText(list63.get(0).getAnswer());
            if (list63.get(0).getIsexported().equals("1")) {
                date5.setTextColor(getResources().getColor(R.color.main_green_color));
                imageView28.setEnabled(false);
            }
        }
        // Any stored answer other than "yes" shows as unchecked. These setChecked calls come
        // before init attaches the listeners, so they open no dialog.
        if (list59.size() > 0) {
            if (list59.get(0).getAnswer().equals("yes")) {
                toggleButton10.setChecked(true);
            } else {
                toggleButton10.setChecked(false);
            }
            // An exported answer turns the label green, not the toggle, and disables the toggle.
            if (list59.get(0).getIsexported().equals("1")) {
                textView32.setTextColor(getResources().getColor(R.color.main_green_color));
                toggleButton10.setEnabled(false);
            }
        }
        if (list64.size() > 0) {
            if (list64.get(0).getAnswer().equals("yes")) {
                toggleButton11.setChecked(true);
            } else {
                toggleButton11.setChecked(false);
            }
            if (list64.get(0).getIsexported().equals("1")) {
                textView33.setTextColor(getResources().getColor(R.color.main_green_color));
                toggleButton11.setEnabled(false);
            }
        }
        if (list65.size() > 0) {
            if (list65.get(0).getAnswer().equals("yes")) {
                toggleButton17.setChecked(true);
            } else {
                toggleButton17.setChecked(false);
            }
            if (list65.get(0).getIsexported().equals("1")) {
                textView34.setTextColor(getResources().getColor(R.color.main_green_color));
                toggleButton17.setEnabled(false);
            }
        }
        if (list66.size() > 0) {
            if (list66.get(0).getAnswer().equals("yes")) {
                toggleButton18.setChecked(true);
            } else {
                toggleButton18.setChecked(false);
            }
            if (list66.get(0).getIsexported().equals("1")) {
                textView40.setTextColor(getResources().getColor(R.color.main_green_color));
                toggleButton18.setEnabled(false);
            }
        }
    }

    @OnClick({R.id.imageView21, R.id.imageView25, R.id.imageView26, R.id.imageView27, R.id.imageView28})
    public void onViewClicked(View view) {
        // Image views not listed in the annotation never reach this method.
        switch (view.getId()) {
            case R.id.imageView21:
                // Opens the date picker; the chosen date comes back through setDate as code 58.
                presenter.openCalender("Date of Formation");
                break;
            case R.id.imageView25:
                // For codes 60 and 61 the current text of the field is sent for confirmation as
                // typed, with no picker. Empty text shows a short toast and saves nothing.
                if (!date2.getText().toString().equals("")) {
                    if (list60.size() > 0) {
                        new AlertMsg(getActivity()).deleteAndSaveMsg("Update", "Update this?", "Yes", "No", "Success", "Successfully Updated", "Ok", true, "60", this, date2.getText().toString());
                    } else {
                        new AlertMsg(getActivity()).deleteAndSaveMsg("Save", "Save this?", "Yes", "No", "Success", "Successfully Saved", "Ok", true, "60", this, date2.getText().toString());
                    }
                } else {
                    Toast.makeText(getActivity(), "Please Enter TSP Name", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.imageView26:
                // Code 61 works the same way, using date3's text and list61.
                if (!date3.getText().toString().equals("")) {
                    if (list61.size() > 0) {
                        new AlertMsg(getActivity()).deleteAndSaveMsg("Update", "Update this?", "Yes", "No", "Success", "Successfully Updated", "Ok", true, "61", this, date3.getText().toString());
                    } else {
                        new AlertMsg(getActivity()).deleteAndSaveMsg("Save", "Save this?", "Yes", "No", "Success", "Successfully Saved", "Ok", true, "61", this, date3.getText().toString());
                    }
                } else {
                    Toast.makeText(getActivity(), "Please Enter TSP Contact Number", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.imageView27:
                // The picked date comes back through setDate as code 62.
                presenter.openCalender("CB of WUG on 3rd module");
                break;
            case R.id.imageView28:
                // The picked date comes back through setDate as code 63.
                presenter.openCalender("CB of WUG on 4th module");
                break;
        }
    }
}
