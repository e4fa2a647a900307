/*
 * Shows six yes/no toggles for question codes 48 to 53 and keeps a stored answer row per code for
 * AppConstant.useruuid and MainActivity.dprno. onCreateView binds the views and calls init, which
 * builds both presenters, loads each code's rows through paymentpresenter.getlist, calls
 * paymentpresenter.setData() and only then attaches the toggle listeners. A toggle change opens an
 * AlertMsg confirmation titled Save when no row exists for that code and Update otherwise.
 * dataSaved then inserts or rewrites the row and reloads all six lists, while datanotsaved flips
 * the toggle back with the listen flag lowered. The six lists are shared state and must be loaded
 * before setData or any toggle handler reads them.
 */
package com.zenvarex.monitor.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvarex.monitor.MainActivity;
import com.zenvarex.monitor.R;
import com.zenvarex.monitor.database.Questionanswertranstbl;
import com.zenvarex.monitor.interator.GlobalInteractor;
import com.zenvarex.monitor.interator.PaymentInteractor;
import com.zenvarex.monitor.presenter.GlobalPresenter;
import com.zenvarex.monitor.presenter.Paymentpresenter;
import com.zenvarex.monitor.util.AlertMsg;
import com.zenvarex.monitor.util.AppConstant;
import com.zenvarex.monitor.util.GetCurrentDate;
import com.zenvarex.monitor.view.GlobalView;
import com.zenvarex.monitor.view.Paymentview;

import java.util.List;
import java.util.UUID;

/**
 * Of the callbacks this class implements, onCheckedChanged, dataSaved, datanotsaved and setData do
 * work; userNameNotPresent, passwordNotPresent, openCalender and setDate are empty.
 */
public class PaymentStatusFragment extends Fragment implements GlobalView
        , Paymentview, AlertMsg.alertListner, CompoundButton.OnCheckedChangeListener {
    /**
     * Toggle for code 48, paired with textView29, which setData turns green once that code's row
     * is exported; toggleButton12 to toggleButton16 serve codes 49 to 53 the same way.
     */
    @BindView(R.id.toggleButton9)
    ToggleButton toggleButton9;
    @BindView(R.id.toggleButton12)
    ToggleButton toggleButton12;
    @BindView(R.id.toggleButton13)
    ToggleButton toggleButton13;
    @BindView(R.id.toggleButton14)
    ToggleButton toggleButton14;
    @BindView(R.id.toggleButton15)
    ToggleButton toggleButton15;
    @BindView(R.id.toggleButton16)
    ToggleButton toggleButton16;

    private GlobalPresenter presenter;

    private Paymentpresenter paymentpresenter;

    /**
     * Rows for codes 48 to 53, refilled by gettingData; only element 0 is ever read or updated,
     * and an empty list means no answer is stored yet for that code.
     */
    private List<Questionanswertranstbl> list48;
    private List<Questionanswertranstbl> list49;
    private List<Questionanswertranstbl> list50;
    private List<Questionanswertranstbl> list51;
    private List<Questionanswertranstbl> list52;
    private List<Questionanswertranstbl> list53;

    /**
     * Category value written into every new row; it is public and static, so a change made
     * anywhere is seen by every instance.
     */
    public static String categorycode = "6";

    /**
     * Gates onCheckedChanged: datanotsaved sets it false while it reverts a toggle, so the
     * programmatic setChecked does not open another dialog, and a Handler sets it true again 500
     * ms later.
     */
    private boolean listen = true;


    /**
     * Labels recoloured by setData when a code's row is exported: textView29 pairs with code 48,
     * and textView35 to textView39 with codes 49 to 53.
     */
    @BindView(R.id.textView29)
    TextView textView29;
    @BindView(R.id.textView35)
    TextView textView35;
    @BindView(R.id.textView36)
    TextView textView36;
    @BindView(R.id.textView37)
    TextView textView37;
    @BindView(R.id.textView38)
    TextView textView38;
    @BindView(R.id.textView39)
    TextView textView39;

    public PaymentStatusFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the returned view is attached to the container by the
        // fragment framework, not here.
        View view = inflater.inflate(R.layout.fragment_payment_status, container, false);
        // Fills the @BindView fields from the inflated view; it must run before init, which uses
        // the toggles straight away.
        ButterKnife.bind(PaymentStatusFragment.this, view);
        init();

        return view;
    }

    private void init() {
        presenter = new GlobalPresenter(PaymentStatusFragment.this, new GlobalInteractor());
        paymentpresenter = new Paymentpresenter(new PaymentInteractor(), PaymentStatusFragment.this);
        // The lists must exist before setData and before any toggle event, since both call size()
        // on them.
        gettingData();
        paymentpresenter.setData();

        // Listeners are attached last, so checked states set while the screen is being filled do
        // not reach onCheckedChanged and open a dialog.
        toggleButton9.setOnCheckedChangeListener(this);
        toggleButton12.setOnCheckedChangeListener(this);
        toggleButton13.setOnCheckedChangeListener(this);
        toggleButton14.setOnCheckedChangeListener(this);
        toggleButton15.setOnCheckedChangeListener(this);
        toggleButton16.setOnCheckedChangeListener(this);
    }

    /**
     * Runs the same query for each code with the current user and dprno; it is called at start and
     * after every save, so the next toggle of a code sees whether a row now exists.
     */
    private void gettingData() {
        list48 = paymentpresenter.getlist(AppConstant.useruuid, "48", MainActivity.dprno);
        list49 = paymentpresenter.getlist(AppConstant.useruuid, "49", MainActivity.dprno);
        list50 = paymentpresenter.getlist(AppConstant.useruuid, "50", MainActivity.dprno);
        list51 = paymentpresenter.getlist(AppConstant.useruuid, "51", MainActivity.dprno);
        list52 = paymentpresenter.getlist(AppConstant.useruuid, "52", MainActivity.dprno);
        list53 = paymentpresenter.getlist(AppConstant.useruuid, "53", MainActivity.dprno);


    }


    /**
     * Example: switching toggleButton12 on while list49 is empty gives answer49 = "yes" and opens
     * the Save dialog with code "49"; if list49 already had a row, the Update dialog opens
     * instead. Nothing is written here.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (listen) {
            switch (buttonView.getId()) {
                case R.id.toggleButton9:
                    // The toggle state becomes the stored string: checked gives yes, unchecked
                    // gives no.
                    String answer48 = "no";
                    if (isChecked) {
                        answer48 = "yes";
                    }
                    // A stored row selects the Update wording, none the Save wording; the code and
                    // the answer are handed to the dialog along with this fragment as listener, so
                    // the callback knows which row to write.
                    if (list48.size() > 0) {
                        new AlertMsg(getActivity()).deleteAndSaveMsg("Update", "Update this?", "Yes", "No", "Success",
                                "Successfully Updated", "Ok", true, "48", this, answer48);
                    } else {
                        new AlertMsg(getActivity()).deleteAndSaveMsg("Save", "Save this?", "Yes", "No", "Success",
                                "Successfully Saved", "Ok", true, "48", this, answer48);

                    }
                    break;

                // The remaining cases repeat the pattern for toggleButton12 to toggleButton16 with
                // codes 49 to 53 and their own lists.
                case R.id.toggleButton12:
                    String answer49 = "no";
                    if (isChecked) {
                        answer49 = "yes";
                    }
                    if (list49.size() > 0) {
                        new AlertMsg(getActivity()).deleteAndSaveMsg("Update", "Update this?", "Yes", "No", "Success",
                                "Successfully Updated", "Ok", true, "49", this, answer49);
                    } else {
                        new AlertMsg(getActivity()).deleteAndSaveMsg("Save", "Save this?", "Yes", "No", "Success",
                                "Successfully Saved", "Ok", true, "49", this, answer49);

                    }
                    break;

                case R.id.toggleButton13:
                    String answer50 = "no";
                    if (isChecked) {
                        answer50 = "yes";
                    }
                    if (list50.size() > 0) {
                        new AlertMsg(getActivity()).deleteAndSaveMsg("Update", "Update this?", "Yes", "No", "Success",
                                "Successfully Updated", "Ok", true, "50", this, answer50);
                    } else {
                        new AlertMsg(getActivity()).deleteAndSaveMsg("Save", "Save this?", "Yes", "No", "Success",
                                "Successfully Saved", "Ok", true, "50", this, answer50);

                    }
                    break;

                case R.id.toggleButton14:
                    String answer51 = "no";
                    if (isChecked) {
                        answer51 = "yes";
                    }
                    if (list51.size() > 0) {
                        new AlertMsg(getActivity()).deleteAndSaveMsg("Update", "Update this?", "Yes", "No", "Success",
                                "Successfully Updated", "Ok", true, "51", this, answer51);
                    } else {
                        new AlertMsg(getActivity()).deleteAndSaveMsg("Save", "Save this?", "Yes", "No", "Success",
                                "Successfully Saved", "Ok", true, "51", this, answer51);

                    }
                    break;
                case R.id.toggleButton15:
                    String answer52 = "no";
                    if (isChecked) {
                        answer52 = "yes";
                    }
                    if (list52.size() > 0) {
                        new AlertMsg(getActivity()).deleteAndSaveMsg("Update", "Update this?", "Yes", "No", "Success",
                                "Successfully Updated", "Ok", true, "52", this, answer52);
                    } else {
                        new AlertMsg(getActivity()).deleteAndSaveMsg("Save", "Save this?", "Yes", "No", "Success",
                                "Successfully Saved", "Ok", true, "52", this, answer52);

                    }
                    break;
                case R.id.toggleButton16:
                    String answer53 = "no";
                    if (isChecked) {
                        answer53 = "yes";
                    }
                    if (list53.size() > 0) {
                        new AlertMsg(getActivity()).deleteAndSaveMsg("Update", "Update this?", "Yes", "No", "Success",
                                "Successfully Updated", "Ok", true, "53", this, answer53);
                    } else {
                        new AlertMsg(getActivity()).deleteAndSaveMsg("Save", "Save this?", "Yes", "No", "Success",
                                "Successfully Saved", "Ok", true, "53", this, answer53);

                    }
                    break;
            }
        }
    }

    @Override
    public void userNameNotPresent() {

    }

    @Override
    public void passwordNotPresent() {

    }

    /**
     * Mode "Save", the title used by the Save branch of onCheckedChanged, inserts a row with a
     * random UUID, the code, categorycode, the answer, the current date, the user and dprno. Any
     * other mode overwrites the answer and created date of element 0 of that code's list. Example:
     * the first yes on toggleButton13 inserts a row for 50, and turning it off later updates that
     * same row to no.
     */
    @Override
    public void dataSaved(String code, String answer, String mode) {

        switch (code) {
            case "48":
                if (mode.equals("Save")) {
                    Questionanswertranstbl questionanswertranstbl = new Questionanswertranstbl(UUID.randomUUID().toString(),
                            "48", categorycode, answer, new GetCurrentDate().getDate(),
                            AppConstant.useruuid, "0", MainActivity.dprno);
                    questionanswertranstbl.save();
                    // Reloading makes list48 non-empty, so the next change of toggleButton9 takes
                    // the Update path.
                    gettingData();
                } else {
                    // Relies on the Update dialog having been chosen because list48 held a row;
                    // with an empty list get(0) would throw.
                    list48.get(0).setAnswer(answer);
                    list48.get(0).setCreateddate(new GetCurrentDate().getDate());
                    list48.get(0).save();
                    gettingData();
                }
                break;
            // Cases 49 to 53 mirror case 48, each with its own list.
            case "49":
                if (mode.equals("Save")) {
                    Questionanswertranstbl questionanswertranstbl = new Questionanswertranstbl(UUID.randomUUID().toString(),
                            "49", categorycode, answer, new GetCurrentDate().getDate(),
                            AppConstant.useruuid, "0", MainActivity.dprno);
                    questionanswertranstbl.save();
                    gettingData();
                } else {
                    list49.get(0).setAnswer(answer);
                    list49.get(0).setCreateddate(new GetCurrentDate().getDate());
                    list49.get(0).save();
                    gettingData();
                }
                break;
            case "50":
                if (mode.equals("Save")) {
                    Questionanswertranstbl questionanswertranstbl = new Questionanswertranstbl(UUID.randomUUID().toString(),
                            "50", categorycode, answer, new GetCurrentDate().getDate(),
                            AppConstant.useruuid, "0", MainActivity.dprno);
                    questionanswertranstbl.save();
                    gettingData();
                } else {
                    list50.get(0).setAnswer(answer);
                    list50.get(0).setCreateddate(new GetCurrentDate().getDate());
                    list50.get(0).save();
                    gettingData();
                }
                break;

            case "51":
                if (mode.equals("Save")) {
                    Questionanswertranstbl questionanswertranstbl = new Questionanswertranstbl(UUID.randomUUID().toString(),
                            "51", categorycode, answer, new GetCurrentDate().getDate(),
                            AppConstant.useruuid, "0", MainActivity.dprno);
                    questionanswertranstbl.save();
                    gettingData();
                } else {
                    list51.get(0).setAnswer(answer);
                    list51.get(0).setCreateddate(new GetCurrentDate().getDate());
                    list51.get(0).save();
                    gettingData();
                }
                break;
            case "52":
                if (mode.equals("Save")) {
                    Questionanswertranstbl questionanswertranstbl = new Questionanswertranstbl(UUID.randomUUID().toString(),
                            "52", categorycode, answer, new GetCurrentDate().getDate(),
                            AppConstant.useruuid, "0", MainActivity.dprno);
                    questionanswertranstbl.save();
                    gettingData();
                } else {
                    list52.get(0).setAnswer(answer);
                    list52.get(0).setCreateddate(new GetCurrentDate().getDate());
                    list52.get(0).save();
                    gettingData();
                }
                break;
            case "53":
                if (mode.equals("Save")) {
                    Questionanswertranstbl questionanswertranstbl = new Questionanswertranstbl(UUID.randomUUID().toString(),
                            "53", categorycode, answer, new GetCurrentDate().getDate(),
                            AppConstant.useruuid, "0", MainActivity.dprno);
                    questionanswertranstbl.save();
                    gettingData();
                } else {
                    list53.get(0).setAnswer(answer);
                    list53.get(0).setCreateddate(new GetCurrentDate().getDate());
                    list53.get(0).save();
                    gettingData();
                }
                break;
        }
    }

    /**
     * Undoes a toggle change: answer yes means the toggle had been switched on, so it is switched
     * off, and any other answer switches it back on.
     */
    @Override
    public void datanotsaved(String code, String answer) {
        // Lowered first because setChecked below fires onCheckedChanged, which would otherwise
        // open a new confirmation for the reverted state.
        listen = false;
        switch (code) {
            case "48":
                if (answer.equals("yes")) {
                    toggleButton9.setChecked(false);
                } else {
                    toggleButton9.setChecked(true);
                }
                break;
            case "49":
                if (answer.equals("yes")) {
                    toggleButton12.setChecked(false);
                } else {
                    toggleButton12.setChecked(true);
                }
                break;
            case "50":
                if (answer.equals("yes")) {
                    toggleButton13.setChecked(false);
                } else {
                    toggleButton13.setChecked(true);
                }
                break;
            case "51":
                if (answer.equals("yes")) {
                    toggleButton14.setChecked(false);
                } else {
                    toggleButton14.setChecked(true);
                }
                break;
            case "52":
                if (answer.equals("yes")) {
                    toggleButton15.setChecked(false);
                } else {
                    toggleButton15.setChecked(true);
                }
                break;
            case "53":
                if (answer.equals("yes")) {
                    toggleButton16.setChecked(false);
                } else {
                    toggleButton16.setChecked(true);
                }
                break;
        }
        // Keeps listen false for 500 ms after the revert; a toggle change made by the user inside
        // that window is ignored and not saved.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                listen = true;
            }
        }, 500);
    }

    /**
     * Shows each code's stored answer on its toggle, and codes with no row keep the layout's
     * default state. An isexported value of "1" turns the paired label green and disables the
     * toggle, so an exported answer can no longer be changed from this screen.
     */
    @Override
    public void setData() {
        if (list48.size() > 0) {
            // Any answer other than exactly "yes" shows as unchecked.
            if (list48.get(0).getAnswer().equals("yes")) {
                toggleButton9.setChecked(true);
            } else {
                toggleButton9.setChecked(false);
            }
            if (list48.get(0).getIsexported().equals("1")) {
                textView29.setTextColor(getResources().getColor(R.color.main_green_color));
                toggleButton9.setEnabled(false);
            }
        }


        // The blocks below repeat this for codes 49 to 53 with toggleButton12 to toggleButton16
        // and textView35 to textView39.
        if (list49.size() > 0) {
            if (list49.get(0).getAnswer().equals("yes")) {
                toggleButton12.setChecked(true);
            } else {
                toggleButton12.setChecked(false);
            }
            if (list49.get(0).getIsexported().equals("1")) {
                textView35.setTextColor(getResources().getColor(R.color.main_green_color));
                toggleButton12.setEnabled(false);
            }
        }
        if (list50.size() > 0) {
            if (list50.get(0).getAnswer().equals("yes")) {
                toggleButton13.setChecked(true);
            } else {
                toggleButton13.setChecked(false);
            }
            if (list50.get(0).getIsexported().equals("1")) {
                textView36.setTextColor(getResources().getColor(R.color.main_green_color));
                toggleButton13.setEnabled(false);
            }
        }
        if (list51.size() > 0) {
            if (list51.get(0).getAnswer().equals("yes")) {
                toggleButton14.setChecked(true);
            } else {
                toggleButton14.setChecked(false);
            }
            if (list51.get(0).getIsexported().equals("1")) {
                textView37.setTextColor(getResources().getColor(R.color.main_green_color));
                toggleButton14.setEnabled(false);
            }
        }
        if (list52.size() > 0) {
            if (list52.get(0).getAnswer().equals("yes")) {
                toggleButton15.setChecked(true);
            } else {
                toggleButton15.setChecked(false);
            }
            if (list52.get(0).getIsexported().equals("1")) {
                textView38.setTextColor(getResources().getColor(R.color.main_green_color));
                toggleButton15.setEnabled(false);
            }
        }
        if (list53.size() > 0) {
            if (list53.get(0).getAnswer().equals("yes")) {
                toggleButton16.setChecked(true);
            } else {
                toggleButton16.setChecked(false);
            }
            if (list53.get(0).getIsexported().equals("1")) {
                textView39.setTextColor(getResources().getColor(R.color.main_green_color));
                toggleButton16.setEnabled(false);
            }
        }

    }

    /**
     * Left empty: this screen takes no action for the calendar or date callbacks.
     */
    @Override
    public void openCalender(String title) {

    }

    @Override
    public void setDate(String date, String title) {

    }
}
