/*
 * Records a well's answers for question codes 21 to 30 under category "3": a layout date (21), a
 * yes/no toggle (23) and photos for the other eight codes. init builds both presenters, loads each
 * code's stored answer row with gettingData and then calls wellpresenter.setData(); this class's
 * setData fills the views and locks exported answers. Every tap first raises an AlertMsg
 * confirmation with this fragment as listener. dataSaved writes date and toggle answers directly,
 * and for photo codes it opens a camera/gallery chooser whose result arrives in onActivityResult.
 * clickedImageViewName and clickedImageMessage carry the chosen photo slot and insert/update mode
 * from the tap to that result, and every write ends with gettingData so the list fields match the
 * database.
 */
package com.zenvarex.monitor.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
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
import com.zenvarex.monitor.database.Imagetbl;
import com.zenvarex.monitor.database.Questionanswertranstbl;
import com.zenvarex.monitor.database.Questionsmsttbl;
import com.zenvarex.monitor.interator.GlobalInteractor;
import com.zenvarex.monitor.interator.WellInteractor;
import com.zenvarex.monitor.presenter.GlobalPresenter;
import com.zenvarex.monitor.presenter.Wellpresenter;
import com.zenvarex.monitor.util.Adddate;
import com.zenvarex.monitor.util.AlertMsg;
import com.zenvarex.monitor.util.AppConstant;
import com.zenvarex.monitor.util.Calender;
import com.zenvarex.monitor.util.GetCurrentDate;
import com.zenvarex.monitor.util.Globall;
import com.zenvarex.monitor.view.GlobalView;
import com.zenvarex.monitor.view.Wellview;
import com.orm.query.Condition;
import com.orm.query.Select;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.UUID;

import pl.aprilapps.easyphotopicker.ChooserType;
import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;
import pl.aprilapps.easyphotopicker.MediaFile;
import pl.aprilapps.easyphotopicker.MediaSource;

public class WellFragment extends Fragment implements GlobalView, Wellview, AlertMsg.alertListner, CompoundButton.OnCheckedChangeListener {

    /**
     * Tapping this opens the calendar for code 21; setData disables it once that answer's export
     * flag is "1".
     */
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.date1)
    TextInputEditText date1;
    /**
     * checkDependency may replace this hint with the layout-date label plus "-DTC:" and a due
     * date.
     */
    @BindView(R.id.textInputLayout)
    TextInputLayout textInputLayout;
    @BindView(R.id.textView42)
    TextView textView42;
    @BindView(R.id.imageView31)
    ImageView imageView31;
    @BindView(R.id.textView50)
    TextView textView50;
    /**
     * Holds the answer for code 23; checked is stored as "yes" and unchecked as "no".
     */
    @BindView(R.id.toggleButton19)
    ToggleButton toggleButton19;
    @BindView(R.id.imageView32)
    ImageView imageView32;
    @BindView(R.id.textView51)
    TextView textView51;
    @BindView(R.id.imageView33)
    ImageView imageView33;
    @BindView(R.id.textView52)
    TextView textView52;
    @BindView(R.id.imageView34)
    ImageView imageView34;
    @BindView(R.id.textView53)
    TextView textView53;
    @BindView(R.id.imageView35)
    ImageView imageView35;
    @BindView(R.id.textView55)
    TextView textView55;
    @BindView(R.id.imageView36)
    ImageView imageView36;
    @BindView(R.id.textView56)
    TextView textView56;
    @BindView(R.id.imageView37)
    ImageView imageView37;
    @BindView(R.id.textView54)
    TextView textView54;
    @BindView(R.id.imageView38)
    ImageView imageView38;
    @BindView(R.id.textView57)
    TextView textView57;

    /**
     * Used for the calendar round trip: openCalender("Date of Layout") here, then the picked date
     * goes to presenter.setDate.
     */
    private GlobalPresenter presenter;
    private Wellpresenter wellpresenter;
    /**
     * While false, onCheckedChanged ignores toggle changes; datanotsaved clears it when it reverts
     * the toggle in code, and a Handler sets it back after 500 ms.
     */
    private boolean listen = true;

    /**
     * Answer rows for codes 21 to 30, refreshed by gettingData. An empty list means no answer yet,
     * so taps offer Save and a new row is inserted; otherwise element 0 is offered for Update and
     * edited in place.
     */
    private List<Questionanswertranstbl> list21;
    private List<Questionanswertranstbl> list22;
    private List<Questionanswertranstbl> list23;
    private List<Questionanswertranstbl> list24;
    private List<Questionanswertranstbl> list25;
    private List<Questionanswertranstbl> list26;
    private List<Questionanswertranstbl> list27;
    private List<Questionanswertranstbl> list28;
    private List<Questionanswertranstbl> list29;
    private List<Questionanswertranstbl> list30;

    /**
     * Public and static; written into every answer row this screen creates.
     */
    public static String categorycode = "3";
    /**
     * Built in init; opens the camera or gallery, and its activity result is decoded in
     * onActivityResult.
     */
    private EasyImage easyImage;
    /**
     * One dialog for the whole fragment; openCameraGalleryDialog replaces its content view each
     * time it is shown.
     */
    Dialog dilogCamPopUp;

    /**
     * Set in onViewClicked and read in onActivityResult to pick the photo slot; while it is still
     * the empty string, no case matches and a picked image is ignored.
     */
    String clickedImageViewName = "";
    /**
     * Either "save" or "update", chosen from whether the slot's list already had a row when it was
     * tapped.
     */
    String clickedImageMessage = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views must be bound before init, because checkDependency and setData write to them and
        // the toggle listener is attached there.
        View view = inflater.inflate(R.layout.fragment_well, container, false);
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    private void init() {
        // Presenters come first because gettingData calls wellpresenter, and gettingData must fill
        // the list fields before setData reads them.
        presenter = new GlobalPresenter(this, new GlobalInteractor());
        wellpresenter = new Wellpresenter(new WellInteractor(), this);
        gettingData();
        wellpresenter.setData();
        // Configured for a single image from either camera or gallery, kept out of the public
        // gallery folder.
        easyImage = new EasyImage.Builder(getActivity())
                .setChooserTitle("Pick media")
                .setCopyImagesToPublicGalleryFolder(false)
                .setChooserType(ChooserType.CAMERA_AND_GALLERY)
                .setFolderName("Hellofield")
                .allowMultiple(false)
                .build();
        dilogCamPopUp = new Dialog(getActivity());

        // The listener is attached last, so any setChecked made while stored answers were restored
        // earlier in init raises no save dialog.
        toggleButton19.setOnCheckedChangeListener(this);
    }

    /**
     * Fetches each code's answer rows for the current user uuid and MainActivity.dprno, then
     * refreshes the due-date labels. Every save or update path calls it again so the Save/Update
     * choice reflects the new row.
     */
    private void gettingData() {
        list21 = wellpresenter.getlist(AppConstant.useruuid, "21", MainActivity.dprno);
        list22 = wellpresenter.getlist(AppConstant.useruuid, "22", MainActivity.dprno);
        list23 = wellpresenter.getlist(AppConstant.useruuid, "23", MainActivity.dprno);
        list24 = wellpresenter.getlist(AppConstant.useruuid, "24", MainActivity.dprno);
        list25 = wellpresenter.getlist(AppConstant.useruuid, "25", MainActivity.dprno);
        list26 = wellpresenter.getlist(AppConstant.useruuid, "26", MainActivity.dprno);
        list27 = wellpresenter.getlist(AppConstant.useruuid, "27", MainActivity.dprno);
        list28 = wellpresenter.getlist(AppConstant.useruuid, "28", MainActivity.dprno);
        list29 = wellpresenter.getlist(AppConstant.useruuid, "29", MainActivity.dprno);
        list30 = wellpresenter.getlist(AppConstant.useruuid, "30", MainActivity.dprno);
        checkDependency();
    }

    /**
     * These locals shadow the answer-list fields, so the fields are not touched here. Each master
     * list is read at element 0 without a size check, so every code from 21 to 30 needs at least
     * one master row.
     */
    private void checkDependency() {
        List<Questionsmsttbl> list21 = wellpresenter.getlisttype(21);
        List<Questionsmsttbl> list22 = wellpresenter.getlisttype(22);
        List<Questionsmsttbl> list23 = wellpresenter.getlisttype(23);
        List<Questionsmsttbl> list24 = wellpresenter.getlisttype(24);
        List<Questionsmsttbl> list25 = wellpresenter.getlisttype(25);
        List<Questionsmsttbl> list26 = wellpresenter.getlisttype(26);
        List<Questionsmsttbl> list27 = wellpresenter.getlisttype(27);
        List<Questionsmsttbl> list28 = wellpresenter.getlisttype(28);
        List<Questionsmsttbl> list29 = wellpresenter.getlisttype(29);
        List<Questionsmsttbl> list30 = wellpresenter.getlisttype(30);

        // For a question of type "d", the label shows a due date derived from the answer to the
        // question it depends on. For example, if that answer's createddate is the layout date and
        // daysgap is 7, the label gets "-DTC:" plus what Adddate.addDate returns for those two
        // values.
        if (list21.get(0).getQuestype().equals("d")) {
            int dependentonques = list21.get(0).getDependentonques();
            // The int dependency code is turned into a string with "" + so it matches the string
            // codes getlist takes.
            List<Questionanswertranstbl> list = wellpresenter.getlist(AppConstant.useruuid, "" + dependentonques, MainActivity.dprno);
            // If the dependency has no answer yet, the label keeps its current text.
            if (list.size() > 0) {
                String createddate = list.get(0).getCreateddate();
                int daysgap = list21.get(0).getDaysgap();
                String dueDate = new Adddate().addDate(createddate, daysgap);
                textInputLayout.setHint(getString(R.string.date_of_layout) + "-DTC:" + dueDate);
            }
        }
        if (list24.get(0).getQuestype().equals("d")) {
            int dependentonques = list24.get(0).getDependentonques();
            List<Questionanswertranstbl> list = wellpresenter.getlist(AppConstant.useruuid, "" + dependentonques, MainActivity.dprno);
            if (list.size() > 0) {
                String createddate = list.get(0).getCreateddate();
                int daysgap = list24.get(0).getDaysgap();
                String dueDate = new Adddate().addDate(createddate, daysgap);
                // The literal label replaces the view's text, so the "-DTC:" suffix appears only
                // when a due date was found.
                textView51.setText("Pic Upto 5'-DTC:" + dueDate);
            }
        }
        if (list25.get(0).getQuestype().equals("d")) {
            int dependentonques = list25.get(0).getDependentonques();
            List<Questionanswertranstbl> list = wellpresenter.getlist(AppConstant.useruuid, "" + dependentonques, MainActivity.dprno);
            if (list.size() > 0) {
                String createddate = list.get(0).getCreateddate();
                int daysgap = list25.get(0).getDaysgap();
                String dueDate = new Adddate().addDate(createddate, daysgap);
                textView52.setText("Pic Upto 15'-DTC:" + dueDate);
            }
        }
        if (list26.get(0).getQuestype().equals("d")) {
            int dependentonques = list26.get(0).getDependentonques();
            List<Questionanswertranstbl> list = wellpresenter.getlist(AppConstant.useruuid, "" + dependentonques, MainActivity.dprno);
            if (list.size() > 0) {
                String createddate = list.get(0).getCreateddate();
                int daysgap = list26.get(0).getDaysgap();
                String dueDate = new Adddate().addDate(createddate, daysgap);
                textView53.setText("Pic Upto 19'-DTC:" + dueDate);
            }
        }
        if (list27.get(0).getQuestype().equals("d")) {
            int dependentonques = list27.get(0).getDependentonques();
            List<Questionanswertranstbl> list = wellpresenter.getlist(AppConstant.useruuid, "" + dependentonques, MainActivity.dprno);
            if (list.size() > 0) {
                String createddate = list.get(0).getCreateddate();
                int daysgap = list27.get(0).getDaysgap();
                String dueDate = new Adddate().addDate(createddate, daysgap);
                textView55.setText("Pic Bottom ring-DTC:" + dueDate);
            }
        }
        if (list28.get(0).getQuestype().equals("d")) {
            int dependentonques = list28.get(0).getDependentonques();
            List<Questionanswertranstbl> list = wellpresenter.getlist(AppConstant.useruuid, "" + dependentonques, MainActivity.dprno);
            if (list.size() > 0) {
                String createddate = list.get(0).getCreateddate();
                int daysgap = list28.get(0).getDaysgap();
                String dueDate = new Adddate().addDate(createddate, daysgap);
                textView56.setText("Pic Middle ring-DTC:" + dueDate);
            }
        }
        if (list29.get(0).getQuestype().equals("d")) {
            int dependentonques = list29.get(0).getDependentonques();
            List<Questionanswertranstbl> list = wellpresenter.getlist(AppConstant.useruuid, "" + dependentonques, MainActivity.dprno);
            if (list.size() > 0) {
                String createddate = list.get(0).getCreateddate();
                int daysgap = list29.get(0).getDaysgap();
                String dueDate = new Adddate().addDate(createddate, daysgap);
                textView54.setText("Pic RRM Work-DTC:" + dueDate);
            }
        }
        if (list30.get(0).getQuestype().equals("d")) {
            int dependentonques = list30.get(0).getDependentonques();
            List<Questionanswertranstbl> list = wellpresenter.getlist(AppConstant.useruuid, "" + dependentonques, MainActivity.dprno);
            if (list.size() > 0) {
                String createddate = list.get(0).getCreateddate();
                int daysgap = list30.get(0).getDaysgap();
                String dueDate = new Adddate().addDate(createddate, daysgap);
                textView57.setText("Pic Parapet-DTC:" + dueDate);
            }
        }
    }

    @OnClick({R.id.imageView2, R.id.imageView31,
            R.id.imageView32, R.id.imageView33, R.id.imageView34,
            R.id.imageView35, R.id.imageView36, R.id.imageView37,
            R.id.imageView38})
    public void onViewClicked(View view) {
        // imageView2 starts the date flow; each other image opens a confirmation for its code. The
        // pairing is imageView31 to 22, then imageView32 to imageView38 map to codes 24 to 30 in
        // order. Code 23 belongs to the toggle.
        switch (view.getId()) {
            case R.id.imageView2:
                presenter.openCalender("Date of Layout");
                break;
            case R.id.imageView31:
                if (list22.size() > 0) {
                    // The two click fields are set right after the dialog is built; they are read
                    // only once the picker returns, long after this method ends.
                    new AlertMsg(getActivity()).deleteAndSaveMsg1("Update", "Update this?", "Yes", "No", "Success", "Successfully Updated", "Ok", true, "22", this, "");
                    clickedImageViewName = "imageView31";
                    clickedImageMessage = "update";
                } else {
                    new AlertMsg(getActivity()).deleteAndSaveMsg1("Save", "Save this?", "Yes", "No", "Success", "Successfully Saved", "Ok", true, "22", this, "");
                    clickedImageViewName = "imageView31";
                    clickedImageMessage = "save";
                }
                break;
            case R.id.imageView32:
                if (list24.size() > 0) {
                    new AlertMsg(getActivity()).deleteAndSaveMsg1("Update", "Update this?", "Yes", "No", "Success", "Successfully Updated", "Ok", true, "24", this, "");
                    clickedImageViewName = "imageView32";
                    clickedImageMessage = "update";
                } else {
                    new AlertMsg(getActivity()).deleteAndSaveMsg1("Save", "Save this?", "Yes", "No", "Success", "Successfully Saved", "Ok", true, "24", this, "");
                    clickedImageViewName = "imageView32";
                    clickedImageMessage = "save";
                }
                break;
            case R.id.imageView33:
                if (list25.size() > 0) {
                    new AlertMsg(getActivity()).deleteAndSaveMsg1("Update", "Update this?", "Yes", "No", "Success", "Successfully Updated", "Ok", true, "25", this, "");
                    clickedImageViewName = "imageView33";
                    clickedImageMessage = "update";
                } else {
                    new AlertMsg(getActivity()).deleteAndSaveMsg1("Save", "Save this?", "Yes", "No", "Success", "Successfully Saved", "Ok", true, "25", this, "");
                    clickedImageViewName = "imageView33";
                    clickedImageMessage = "save";
                }
                break;
            case R.id.imageView34:
                if (list26.size() > 0) {
                    new AlertMsg(getActivity()).deleteAndSaveMsg1("Update", "Update this?", "Yes", "No", "Success", "Successfully Updated", "Ok", true, "26", this, "");
                    clickedImageViewName = "imageView34";
                    clickedImageMessage = "update";
                } else {
                    new AlertMsg(getActivity()).deleteAndSaveMsg1("Save", "Save this?", "Yes", "No", "Success", "Successfully Saved", "Ok", true, "26", this, "");
                    clickedImageViewName = "imageView34";
                    clickedImageMessage = "save";
                }
                break;
            case R.id.imageView35:
                if (list27.size() > 0) {
                    new AlertMsg(getActivity()).deleteAndSaveMsg1("Update", "Update this?", "Yes", "No", "Success", "Successfully Updated", "Ok", true, "27", this, "");
                    clickedImageViewName = "imageView35";
                    clickedImageMessage = "update";
                } else {
                    new AlertMsg(getActivity()).deleteAndSaveMsg1("Save", "Save this?", "Yes", "No", "Success", "Successfully Saved", "Ok", true, "27", this, "");
                    clickedImageViewName = "imageView35";
                    clickedImageMessage = "save";
                }
                break;
            case R.id.imageView36:
                if (list28.size() > 0) {
                    new AlertMsg(getActivity()).deleteAndSaveMsg1("Update", "Update this?", "Yes", "No", "Success", "Successfully Updated", "Ok", true, "28", this, "");
                    clickedImageViewName = "imageView36";
                    clickedImageMessage = "update";
                } else {
                    new AlertMsg(getActivity()).deleteAndSaveMsg1("Save", "Save this?", "Yes", "No", "Success", "Successfully Saved", "Ok", true, "28", this, "");
                    clickedImageViewName = "imageView36";
                    clickedImageMessage = "save";
                }
                break;
            case R.id.imageView37:
                if (list29.size() > 0) {
                    new AlertMsg(getActivity()).deleteAndSaveMsg1("Update", "Update this?", "Yes", "No", "Success", "Successfully Updated", "Ok", true, "29", this, "");
                    clickedImageViewName = "imageView37";
                    clickedImageMessage = "update";
                } else {
                    new AlertMsg(getActivity()).deleteAndSaveMsg1("Save", "Save this?", "Yes", "No", "Success", "Successfully Saved", "Ok", true, "29", this, "");
                    clickedImageViewName = "imageView37";
                    clickedImageMessage = "save";
                }
                break;
            case R.id.imageView38:
                if (list30.size() > 0) {
                    new AlertMsg(getActivity()).deleteAndSaveMsg1("Update", "Update this?", "Yes", "No", "Success", "Successfully Updated", "Ok", true, "30", this, "");
                    clickedImageViewName = "imageView38";
                    clickedImageMessage = "update";
                } else {
                    new AlertMsg(getActivity()).deleteAndSaveMsg1("Save", "Save this?", "Yes", "No", "Success", "Successfully Saved", "Ok", true, "30", this, "");
                    clickedImageViewName = "imageView38";
                    clickedImageMessage = "save";
                }
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // This check stops the dialog from reopening when datanotsaved flips the toggle back in
        // code.
        if (listen) {
            if (compoundButton.getId() == R.id.toggleButton19) {
                // The intended answer goes to the dialog as its last argument, so datanotsaved can
                // tell which way to revert.
                String answer = checked ? "yes" : "no";
                // An existing row for code 23 means Update; otherwise Save inserts a new one.
                if (list23.size() > 0) {
                    new AlertMsg(getActivity()).deleteAndSaveMsg("Update", "Update this?", "Yes", "No", "Success", "Successfully Updated", "Ok", true, "23", this, answer);
                } else {
                    new AlertMsg(getActivity()).deleteAndSaveMsg("Save", "Save this?", "Yes", "No", "Success", "Successfully Saved", "Ok", true, "23", this, answer);
                }
            }
        }
    }

    @Override
    public void dataSaved(String tag, String dateString, String type) {
        // The tag is the question code given to AlertMsg. For 21 and 23, type "Save" inserts a row
        // and anything else edits element 0 of that code's list.
        switch (tag) {
            case "21":
                date1.setText(dateString);
                if (type.equals("Save")) {
                    String uuid = UUID.randomUUID().toString();
                    // The chosen date is stored as both answer and createddate, so any question
                    // depending on 21 counts its due date from the chosen layout date rather than
                    // from the day of entry.
                    new Questionanswertranstbl(uuid, "21", categorycode, dateString, dateString, AppConstant.useruuid, "0", MainActivity.dprno).save();
                    gettingData();
                } else {
                    // Update keeps the row's uuid and overwrites the answer and createddate in
                    // place.
                    list21.get(0).setAnswer(dateString);
                    list21.get(0).setCreateddate(dateString);
                    list21.get(0).save();
                    gettingData();
                }
                break;
            case "23":
                if (type.equals("Save")) {
                    String uuid = UUID.randomUUID().toString();
                    // Unlike code 21, the toggle's createddate is the current date from
                    // GetCurrentDate, while the answer is "yes" or "no".
                    new Questionanswertranstbl(uuid, "23", categorycode, dateString, new GetCurrentDate().getDate(), AppConstant.useruuid, "0", MainActivity.dprno).save();
                    gettingData();
                } else {
                    list23.get(0).setAnswer(dateString);
                    list23.get(0).setCreateddate(new GetCurrentDate().getDate());
                    list23.get(0).save();
                    gettingData();
                }
                break;

            case "22":
            case "24":
            case "25":
            case "26":
            case "27":
            case "28":
            case "29":
            case "30":
                // Photo codes write nothing yet; their rows are created or updated in
                // onActivityResult after an image is picked and copied.
                wellpresenter.openCameraGalleryDialog();
                break;

        }
    }

    @Override
    public void datanotsaved(String tag, String dateString) {
        // Cleared before setChecked so that the revert does not reach the save logic in
        // onCheckedChanged.
        listen = false;
        switch (tag) {
            case "23":
                // Restores the state before the tap: a refused "yes" unchecks the toggle, and a
                // refused "no" checks it.
                if (dateString.equals("yes")) {
                    toggleButton19.setChecked(false);
                } else {
                    toggleButton19.setChecked(true);
                }
                break;
        }
        // listen comes back 500 ms later on the main thread. Tags other than 23 only pass through
        // this pause and change no view.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                listen = true;
            }
        }, 500);
    }

    @Override
    public void openCalender(String title) {
        // The title travels with the picked date; setDate below handles only "Date of Layout", so
        // the title given in onViewClicked must match it exactly.
        new Calender(getActivity(), getFragmentManager(), title, new Globall() {
            @Override
            public void date(String date, String title) {
                presenter.setDate(date, title);
            }
        });
    }

    @Override
    public void setDate(String stringDate, String title) {
        // Any other title is ignored, and only the Save or Update confirmation for code 21 is
        // raised, carrying the picked date.
        switch (title) {
            case "Date of Layout":
                if (list21.size() > 0) {
                    new AlertMsg(getActivity()).deleteAndSaveMsg("Update", "Update this?", "Yes", "No", "Success", "Successfully Updated", "Ok", true, "21", this, stringDate);
                } else {
                    new AlertMsg(getActivity()).deleteAndSaveMsg("Save", "Save this?", "Yes", "No", "Success", "Successfully Saved", "Ok", true, "21", this, stringDate);
                }
                break;
        }
    }

    @Override
    public void setData() {

        // Each block reads element 0 of its code's list. An export flag of "1" turns the label
        // green and disables the control, so an exported answer can't be changed from this screen.
        if (list21.size() > 0) {
            date1.setText(list21.get(0).getAnswer());
            if (list21.get(0).getIsexported().equals("1")) {
                date1.setTextColor(getResources().getColor(R.color.main_green_color));
                imageView2.setEnabled(false);
            }
        }

        if (list22.size() > 0) {
            // Photo answers hold only a file name, joined here to AppConstant.imagePath where
            // loadandsaveimage writes copies.
            setImg(AppConstant.imagePath + "/" + list22.get(0).getAnswer(), imageView31);
            if (list22.get(0).getIsexported().equals("1")) {
                textView42.setTextColor(getResources().getColor(R.color.main_green_color));
                imageView31.setEnabled(false);
            }
        }

        if (list23.size() > 0) {
            // Any stored answer other than "yes" leaves the toggle unchecked.
            if (list23.get(0).getAnswer().equals("yes")) {
                toggleButton19.setChecked(true);
            } else {
                toggleButton19.setChecked(false);
            }
            if (list23.get(0).getIsexported().equals("1")) {
                textView50.setTextColor(getResources().getColor(R.color.main_green_color));
                toggleButton19.setEnabled(false);
            }
        }

        if (list24.size() > 0) {
            setImg(AppConstant.imagePath + "/" + list24.get(0).getAnswer(), imageView32);
            if (list24.get(0).getIsexported().equals("1")) {
                textView51.setTextColor(getResources().getColor(R.color.main_green_color));
                imageView32.setEnabled(false);
            }
        }
        if (list25.size() > 0) {
            setImg(AppConstant.imagePath + "/" + list25.get(0).getAnswer(), imageView33);
            if (list25.get(0).getIsexported().equals("1")) {
                textView52.setTextColor(getResources().getColor(R.color.main_green_color));
                imageView33.setEnabled(false);
            }
        }
        if (list26.size() > 0) {
            setImg(AppConstant.imagePath + "/" + list26.get(0).getAnswer(), imageView34);
            if (list26.get(0).getIsexported().equals("1")) {
                textView53.setTextColor(getResources().getColor(R.color.main_green_color));
                imageView34.setEnabled(false);
            }
        }
        if (list27.size() > 0) {
            setImg(AppConstant.imagePath + "/" + list27.get(0).getAnswer(), imageView35);
            if (list27.get(0).getIsexported().equals("1")) {
                textView55.setTextColor(getResources().getColor(R.color.main_green_color));
                imageView35.setEnabled(false);
            }
        }
        if (list28.size() > 0) {
            setImg(AppConstant.imagePath + "/" + list28.get(0).getAnswer(), imageView36);
            if (list28.get(0).getIsexported().equals("1")) {
                textView56.setTextColor(getResources().getColor(R.color.main_green_color));
                imageView36.setEnabled(false);
            }
        }
        if (list29.size() > 0) {
            setImg(AppConstant.imagePath + "/" + list29.get(0).getAnswer(), imageView37);
            if (list29.get(0).getIsexported().equals("1")) {
                textView54.setTextColor(getResources().getColor(R.color.main_green_color));
                imageView37.setEnabled(false);
            }
        }
        if (list30.size() > 0) {
            setImg(AppConstant.imagePath + "/" + list30.get(0).getAnswer(), imageView38);
            if (list30.get(0).getIsexported().equals("1")) {
                textView57.setTextColor(getResources().getColor(R.color.main_green_color));
                imageView38.setEnabled(false);
            }
        }
    }

    @Override
    public void openCameraGalleryDialog() {
        // The popup layout is inflated again on every call and set on the same dialog, so
        // listeners from an earlier showing are not reused.
        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View convertView = layoutInflater.inflate(R.layout.camera_gallery_option_popup, null, false);

        dilogCamPopUp.setCanceledOnTouchOutside(true);

        dilogCamPopUp.setContentView(convertView);
        // A transparent window background leaves only the popup layout visible.
        dilogCamPopUp.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dilogCamPopUp.show();

        // The icon and the caption for each option run the same action, so either one starts the
        // camera or gallery and closes the popup.
        ImageView camera = dilogCamPopUp.findViewById(R.id.newsfeedcamera);
        ImageView gallery = dilogCamPopUp.findViewById(R.id.newsfeedgallery);

        TextView cameraText = dilogCamPopUp.findViewById(R.id.textView3);
        TextView galleryText = dilogCamPopUp.findViewById(R.id.textView4);

        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                easyImage.openCameraForImage(WellFragment.this);
                dilogCamPopUp.dismiss();
            }
        });
        gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                easyImage.openGallery(WellFragment.this);
                dilogCamPopUp.dismiss();
            }
        });

        cameraText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                easyImage.openCameraForImage(WellFragment.this);
                dilogCamPopUp.dismiss();
            }
        });

        galleryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                easyImage.openGallery(WellFragment.this);
                dilogCamPopUp.dismiss();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The super call runs first, then EasyImage decodes the result and reports back through
        // the callback below.
        super.onActivityResult(requestCode, resultCode, data);
        easyImage.handleActivityResult(requestCode, resultCode, data, getActivity(), new DefaultCallback() {
            @Override
            public void onMediaFilesPicked(MediaFile[] mediaFiles, MediaSource mediaSource) {
                String uuid, imagename;

                // Only the first file is used, since the picker was built with
                // allowMultiple(false). Its file name becomes the stored answer and the name of
                // the copy.
                imagename = mediaFiles[0].getFile().getName();
                String path = mediaFiles[0].getFile().getPath();

                // The slot recorded at tap time picks the code: imageView31 to 22, and imageView32
                // to imageView38 map to codes 24 to 30.
                switch (clickedImageViewName) {

                    case "imageView31":
                        // The file is copied before the database write, which follows only once
                        // the copy is made, so a stored name always has its file.
                        if (!loadandsaveimage(imagename, path, imageView31)) {
                            break;
                        }
                        if (clickedImageMessage.equals("save")) {
                            uuid = UUID.randomUUID().toString();
                            // The image row gets the same uuid as the answer row, which the update
                            // branch relies on to find it.
                            new Questionanswertranstbl(uuid, "22", categorycode, imagename, new GetCurrentDate().getDate(), AppConstant.useruuid, "0", MainActivity.dprno).save();
                            new Imagetbl(uuid, imagename, "0", MainActivity.dprno, AppConstant.useruuid).save();
                            gettingData();
                        } else {
                            // Update rewrites the existing answer row, then looks up the image row
                            // by that answer's uuid; get(0) needs that image row to exist.
                            list22.get(0).setAnswer(imagename);
                            list22.get(0).setCreateddate(new GetCurrentDate().getDate());
                            list22.get(0).save();

                            List<Imagetbl> imagetbls = Select.from(Imagetbl.class)
                                    .where(Condition.prop("uuid").eq(list22.get(0).getUuid()))
                                    .list();
                            imagetbls.get(0).setImagename(imagename);
                            imagetbls.get(0).save();
                            // Refreshes the list fields so the next tap on this slot offers
                            // Update.
                            gettingData();
                        }
                        break;
                    case "imageView32":
                        if (!loadandsaveimage(imagename, path, imageView32)) {
                            break;
                        }
                        if (clickedImageMessage.equals("save")) {
                            uuid = UUID.randomUUID().toString();
                            new Questionanswertranstbl(uuid, "24", categorycode, imagename, new GetCurrentDate().getDate(), AppConstant.useruuid, "0", MainActivity.dprno).save();
                            new Imagetbl(uuid, imagename, "0", MainActivity.dprno, AppConstant.useruuid).save();
                            gettingData();
                        } else {
                            list24.get(0).setAnswer(imagename);
                            list24.get(0).setCreateddate(new GetCurrentDate().getDate());
                            list24.get(0).save();
                            List<Imagetbl> imagetbls = Select.from(Imagetbl.class)
                                    .where(Condition.prop("uuid").eq(list24.get(0).getUuid()))
                                    .list();
                            imagetbls.get(0).setImagename(imagename);
                            imagetbls.get(0).save();
                            gettingData();
                        }
                        break;
                    case "imageView33":
                        if (!loadandsaveimage(imagename, path, imageView33)) {
                            break;
                        }
                        if (clickedImageMessage.equals("save")) {
                            uuid = UUID.randomUUID().toString();
                            new Questionanswertranstbl(uuid, "25", categorycode, imagename, new GetCurrentDate().getDate(), AppConstant.useruuid, "0", MainActivity.dprno).save();
                            new Imagetbl(uuid, imagename, "0", MainActivity.dprno, AppConstant.useruuid).save();
                            gettingData();
                        } else {
                            list25.get(0).setAnswer(imagename);
                            list25.get(0).setCreateddate(new GetCurrentDate().getDate());
                            list25.get(0).save();
                            List<Imagetbl> imagetbls = Select.from(Imagetbl.class)
                                    .where(Condition.prop("uuid").eq(list25.get(0).getUuid()))
                                    .list();
                            imagetbls.get(0).setImagename(imagename);
                            imagetbls.get(0).save();
                            gettingData();
                        }
                        break;
                    case "imageView34":
                        if (!loadandsaveimage(imagename, path, imageView34)) {
                            break;
                        }
                        if (clickedImageMessage.equals("save")) {
                            uuid = UUID.randomUUID().toString();
                            new Questionanswertranstbl(uuid, "26", categorycode, imagename, new GetCurrentDate().getDate(), AppConstant.useruuid, "0", MainActivity.dprno).save();
                            new Imagetbl(uuid, imagename, "0", MainActivity.dprno, AppConstant.useruuid).save();
                            gettingData();
                        } else {
                            list26.get(0).setAnswer(imagename);
                            list26.get(0).setCreateddate(new GetCurrentDate().getDate());
                            list26.get(0).save();
                            List<Imagetbl> imagetbls = Select.from(Imagetbl.class)
                                    .where(Condition.prop("uuid").eq(list26.get(0).getUuid()))
                                    .list();
                            imagetbls.get(0).setImagename(imagename);
                            imagetbls.get(0).save();
                            gettingData();
                        }
                        break;
                    case "imageView35":
                        if (!loadandsaveimage(imagename, path, imageView35)) {
                            break;
                        }
                        if (clickedImageMessage.equals("save")) {
                            uuid = UUID.randomUUID().toString();
                            new Questionanswertranstbl(uuid, "27", categorycode, imagename, new GetCurrentDate().getDate(), AppConstant.useruuid, "0", MainActivity.dprno).save();
                            new Imagetbl(uuid, imagename, "0", MainActivity.dprno, AppConstant.useruuid).save();
                            gettingData();
                        } else {
                            list27.get(0).setAnswer(imagename);
                            list27.get(0).setCreateddate(new GetCurrentDate().getDate());
                            list27.get(0).save();
                            List<Imagetbl> imagetbls = Select.from(Imagetbl.class)
                                    .where(Condition.prop("uuid").eq(list27.get(0).getUuid()))
                                    .list();
                            imagetbls.get(0).setImagename(imagename);
                            imagetbls.get(0).save();
                            gettingData();
                        }
                        break;
                    case "imageView36":
                        if (!loadandsaveimage(imagename, path, imageView36)) {
                            break;
                        }
                        if (clickedImageMessage.equals("save")) {
                            uuid = UUID.randomUUID().toString();
                            new Questionanswertranstbl(uuid, "28", categorycode, imagename, new GetCurrentDate().getDate(), AppConstant.useruuid, "0", MainActivity.dprno).save();
                            new Imagetbl(uuid, imagename, "0", MainActivity.dprno, AppConstant.useruuid).save();
                            gettingData();
                        } else {
                            list28.get(0).setAnswer(imagename);
                            list28.get(0).setCreateddate(new GetCurrentDate().getDate());
                            list28.get(0).save();
                            List<Imagetbl> imagetbls = Select.from(Imagetbl.class)
                                    .where(Condition.prop("uuid").eq(list28.get(0).getUuid()))
                                    .list();
                            imagetbls.get(0).setImagename(imagename);
                            imagetbls.get(0).save();
                            gettingData();
                        }
                        break;
                    case "imageView37":
                        if (!loadandsaveimage(imagename, path, imageView37)) {
                            break;
                        }
                        if (clickedImageMessage.equals("save")) {
                            uuid = UUID.randomUUID().toString();
                            new Questionanswertranstbl(uuid, "29", categorycode, imagename, new GetCurrentDate().getDate(), AppConstant.useruuid, "0", MainActivity.dprno).save();
                            new Imagetbl(uuid, imagename, "0", MainActivity.dprno, AppConstant.useruuid).save();
                            gettingData();
                        } else {
                            list29.get(0).setAnswer(imagename);
                            list29.get(0).setCreateddate(new GetCurrentDate().getDate());
                            list29.get(0).save();
                            List<Imagetbl> imagetbls = Select.from(Imagetbl.class)
                                    .where(Condition.prop("uuid").eq(list29.get(0).getUuid()))
                                    .list();
                            imagetbls.get(0).setImagename(imagename);
                            imagetbls.get(0).save();
                            gettingData();
                        }
                        break;
                    case "imageView38":
                        if (!loadandsaveimage(imagename, path, imageView38)) {
                            break;
                        }
                        if (clickedImageMessage.equals("save")) {
                            uuid = UUID.randomUUID().toString();
                            new Questionanswertranstbl(uuid, "30", categorycode, imagename, new GetCurrentDate().getDate(), AppConstant.useruuid, "0", MainActivity.dprno).save();
                            new Imagetbl(uuid, imagename, "0", MainActivity.dprno, AppConstant.useruuid).save();
                            gettingData();
                        } else {
                            list30.get(0).setAnswer(imagename);
                            list30.get(0).setCreateddate(new GetCurrentDate().getDate());
                            list30.get(0).save();
                            List<Imagetbl> imagetbls = Select.from(Imagetbl.class)
                                    .where(Condition.prop("uuid").eq(list30.get(0).getUuid()))
                                    .list();
                            imagetbls.get(0).setImagename(imagename);
                            imagetbls.get(0).save();
                            gettingData();
                        }
                        break;
                }
            }

            @Override
            public void onImagePickerError(Throwable error, MediaSource source) {
                // Errors are only printed; the slot fields stay as they were and nothing is saved.
                error.printStackTrace();
            }

            @Override
            public void onCanceled(MediaSource source) {
            }
        });
    }

    /**
     * Decodes the picked image and writes it again as a JPEG at quality 100 into
     * AppConstant.imagePath. It uses the name that was stored as the answer, and an existing file
     * with that name is overwritten. A file that can't be read or written is told in a toast and
     * false is returned, so the caller saves no answer for it. The preview is loaded from the
     * original path.
     */
    private boolean loadandsaveimage(String imagename, String path, ImageView imageView) {
        // decodeFile returns null for an unreadable or non-image file, which ends the save here
        // before anything is written.
        Bitmap photo = BitmapFactory.decodeFile(path);
        if (photo == null) {
            Toast.makeText(getActivity(), "Image not saved, please pick it again", Toast.LENGTH_LONG).show();
            return false;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The whole JPEG is built in memory before the target file is opened.
        photo.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        File directory = new File(AppConstant.imagePath);

        if (!directory.exists()) {
            // Creates the image folder, along with any missing parent folders, the first time a
            // photo is saved.
            directory.mkdirs();
        }

        File file = new File(directory, imagename);
        boolean saved = false;
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
            // try-with-resources closes the stream even when the write throws.
            try (FileOutputStream fo = new FileOutputStream(file)) {
                fo.write(bytes.toByteArray());
            }
            // Reached only if the write finished, so any exception above leaves saved false.
            saved = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!saved) {
            Toast.makeText(getActivity(), "Image not saved, please pick it again", Toast.LENGTH_LONG).show();
            return false;
        }

        // The preview comes from the picked file's path, not from the copy just written.
        Picasso.get().load(new File(path)).fit().centerCrop().into(imageView);
        return true;
    }

    /**
     * Takes a full file path; setData builds it from AppConstant.imagePath and the stored answer.
     */
    private void setImg(String pic, ImageView imageView) {
        Picasso.get().load(new File(pic)).fit().centerCrop().into(imageView);
    }

    /**
     * Left empty: this screen has no user-name field to flag.
     */
    @Override
    public void userNameNotPresent() {

    }

    /**
     * Left empty, like userNameNotPresent.
     */
    @Override
    public void passwordNotPresent() {

    }
}
