/*
 * Records one user's answers to a fixed group of questions for the current MainActivity.dprno.
 * Questions 39 to 45 and 47 take dates, and question 46 takes a photo. Each answer is a
 * Questionanswertranstbl row cached in the listNN fields, and those lists decide whether a new
 * pick inserts or updates. A calendar pick goes through GlobalPresenter to setDate, then an
 * AlertMsg confirmation, then dataSaved, which writes the row and reloads. A photo goes from the
 * imageView48 click through the same confirmation to openCameraGalleryDialog and onActivityResult.
 * checkDependency turns each dependency's stored date into a target-date hint.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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
import com.zenvarex.monitor.interator.VendorInteractor;
import com.zenvarex.monitor.presenter.GlobalPresenter;
import com.zenvarex.monitor.presenter.VendorPresenter;
import com.zenvarex.monitor.util.Adddate;
import com.zenvarex.monitor.util.AlertMsg;
import com.zenvarex.monitor.util.AppConstant;
import com.zenvarex.monitor.util.Calender;
import com.zenvarex.monitor.util.GetCurrentDate;
import com.zenvarex.monitor.util.Globall;
import com.zenvarex.monitor.view.GlobalView;
import com.zenvarex.monitor.view.Vendorview;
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

/**
 * Implements GlobalView and Vendorview so the presenters built in init can call back into it, and
 * AlertMsg.alertListner so confirmation dialogs report back through dataSaved and datanotsaved.
 */
public class VendorFragment extends Fragment implements GlobalView, Vendorview, AlertMsg.alertListner {

    /**
     * Category code written into every answer row this fragment saves; being static, it is shared
     * by every instance of the fragment.
     */
    public static String categorycode="5";
    /**
     * Date fields in answer order: date1 to date7 hold questions 39 to 45 and date8 holds question
     * 47, since question 46 is a photo rather than a date.
     */
    @BindView(R.id.date1)
    TextInputEditText date1;
    @BindView(R.id.date2)
    TextInputEditText date2;
    @BindView(R.id.date3)
    TextInputEditText date3;
    @BindView(R.id.date4)
    TextInputEditText date4;
    @BindView(R.id.date5)
    TextInputEditText date5;
    @BindView(R.id.date6)
    TextInputEditText date6;
    @BindView(R.id.date7)
    TextInputEditText date7;
    @BindView(R.id.date8)
    TextInputEditText date8;

    /**
     * Label of the photo question; setData turns it green once that answer has been exported.
     */
    @BindView(R.id.textView58)
    TextView textView58;

    /**
     * Calendar icons: imageView2, 40, 41, 42, 44, 46, 47 and 49 open the pickers for questions 39
     * to 45 and 47 in that order, and setData disables an icon once its answer is exported.
     */
    @BindView(R.id.imageView40)
    ImageView imageView40;
    @BindView(R.id.imageView41)
    ImageView imageView41;

    @BindView(R.id.imageView42)
    ImageView imageView42;

    @BindView(R.id.imageView44)
    ImageView imageView44;

    ImageView imageView45;
    @BindView(R.id.imageView46)
    ImageView imageView46;

    @BindView(R.id.imageView47)
    ImageView imageView47;

    /**
     * Photo icon for question 46: tapping it starts the save or update prompt, and the picked or
     * stored image is drawn into it.
     */
    @BindView(R.id.imageView48)
    ImageView imageView48;

    @BindView(R.id.imageView49)
    ImageView imageView49;


    @BindView(R.id.imageView2)
    ImageView imageView2;

    /**
     * Layouts whose hints carry the target completion date; textInputLayout and textInputLayout21
     * to 26 follow questions 39 to 45 in order.
     */
    @BindView(R.id.textInputLayout)
    TextInputLayout textInputLayout;
    @BindView(R.id.textInputLayout21)
    TextInputLayout textInputLayout21;
    @BindView(R.id.textInputLayout22)
    TextInputLayout textInputLayout22;
    @BindView(R.id.textInputLayout23)
    TextInputLayout textInputLayout23;
    @BindView(R.id.textInputLayout24)
    TextInputLayout textInputLayout24;
    @BindView(R.id.textInputLayout25)
    TextInputLayout textInputLayout25;
    @BindView(R.id.textInputLayout26)
    TextInputLayout textInputLayout26;
    @BindView(R.id.textInputLayout27)
    TextInputLayout textInputLayout27;

    /**
     * GlobalPresenter handles the calendar round trip; VendorPresenter loads question and answer
     * rows and is asked to fill the views and open the picker dialog.
     */
    private GlobalPresenter presenter;
    private VendorPresenter vendorPresenter;

    /**
     * Cached answers per question number, scoped by user and dprno. Only element 0 of each list is
     * read anywhere here, so each is treated as holding at most one answer; an empty list means
     * unanswered and sends the next pick down the Save path.
     */
    private List<Questionanswertranstbl> list39;
    private List<Questionanswertranstbl> list40;
    private List<Questionanswertranstbl> list41;
    private List<Questionanswertranstbl> list42;
    private List<Questionanswertranstbl> list43;
    private List<Questionanswertranstbl> list44;
    private List<Questionanswertranstbl> list45;
    private List<Questionanswertranstbl> list46;
    private List<Questionanswertranstbl> list47;

    /**
     * One Dialog reused for every camera/gallery prompt; its content view is replaced each time
     * the prompt opens.
     */
    Dialog dilogCamPopUp;

    /**
     * Built in init; every picker launch and every picker result goes through this instance, so it
     * must exist before either happens.
     */
    private EasyImage easyImage;

    /**
     * Which control started the current photo pick and whether it is a save or an update. Set on
     * the imageView48 click and read in onActivityResult after the picker returns, since nothing
     * else carries that choice across the picker.
     */
    String clickedImageViewName="";

    String clickedImageMessage="";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_vendor, container, false);
        // Views are bound before init, because init loads data that ends up written into these
        // bound fields.
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    /**
     * Order matters: the presenters come first since gettingData uses vendorPresenter, and the
     * lists are loaded before vendorPresenter.setData so the views are filled from current rows.
     * The picker allows one file from camera or gallery and does not copy it into the public
     * gallery.
     */
    private void init() {
        presenter = new GlobalPresenter(this, new GlobalInteractor());
        vendorPresenter = new VendorPresenter(new VendorInteractor(), this);
        gettingData();
        vendorPresenter.setData();
        easyImage = new EasyImage.Builder(getActivity())
                .setChooserTitle("Pick media")
                .setCopyImagesToPublicGalleryFolder(false)
                .setChooserType(ChooserType.CAMERA_AND_GALLERY)
                .setFolderName("Hellosonu")
                .allowMultiple(false)
                .build();
        // Created once here and reused by every call to openCameraGalleryDialog.
        dilogCamPopUp = new Dialog(getActivity());
    }

    /**
     * Reloads all nine answer lists and then recomputes the hints. Every save path calls it so the
     * lists hold the new row; without the reload, a second pick for an unanswered question would
     * still find an empty list and insert a second row.
     */
    private void gettingData() {
        // Each key is the question number as a string, and every query is scoped to the same user
        // and dprno.
        list39 = vendorPresenter.getlist(AppConstant.useruuid, "39",MainActivity.dprno);
        list40 = vendorPresenter.getlist(AppConstant.useruuid, "40",MainActivity.dprno);
        list41 = vendorPresenter.getlist(AppConstant.useruuid, "41",MainActivity.dprno);
        list42 = vendorPresenter.getlist(AppConstant.useruuid, "42",MainActivity.dprno);
        list43 = vendorPresenter.getlist(AppConstant.useruuid, "43",MainActivity.dprno);
        list44 = vendorPresenter.getlist(AppConstant.useruuid, "44",MainActivity.dprno);
        list45 = vendorPresenter.getlist(AppConstant.useruuid, "45",MainActivity.dprno);
        list46 = vendorPresenter.getlist(AppConstant.useruuid, "46",MainActivity.dprno);
        list47 = vendorPresenter.getlist(AppConstant.useruuid, "47",MainActivity.dprno);
        checkDependency();
    }

    /**
     * Covers only questions 39 to 45. For each, if its master row's type is "d", the first answer
     * of the question it depends on supplies a created date, and the master row's days gap is
     * added to it. With a gap of 7, the hint reads the label, then "-DTC:", then the date seven
     * days after that answer's created date. Element 0 of each master list is read, so a master
     * row is expected for each of these numbers.
     */
    private void checkDependency() {
        /*For date-type questions, show the date to complete: the dependent question's date plus the days gap*/
        List<Questionsmsttbl> questionsmsttbl45 = vendorPresenter.getlisttype(39);
        List<Questionsmsttbl> questionsmsttbl46 = vendorPresenter.getlisttype(40);
        List<Questionsmsttbl> questionsmsttbl47 = vendorPresenter.getlisttype(41);
        List<Questionsmsttbl> questionsmsttbl48 = vendorPresenter.getlisttype(42);
        List<Questionsmsttbl> questionsmsttbl49 = vendorPresenter.getlisttype(43);
        List<Questionsmsttbl> questionsmsttbl50 = vendorPresenter.getlisttype(44);
        List<Questionsmsttbl> questionsmsttbl51 = vendorPresenter.getlisttype(45);

        // Any type other than "d" skips the block and leaves the hint as it was.
        if (questionsmsttbl45.get(0).getQuestype().equals("d")) {
            int questiondependentid = questionsmsttbl45.get(0).getDependentonques();
            // The dependent question id is turned back into the string key that getlist expects.
            List<Questionanswertranstbl> questionanswertranstbl40 = vendorPresenter.getlist(AppConstant.useruuid, questiondependentid + "",MainActivity.dprno);
            // When the dependency has no answer yet, no target date can be worked out and the hint
            // is left unchanged.
            if (questionanswertranstbl40.size() > 0) {
                // For date answers dataSaved stores the picked date as createddate, so the target
                // follows the date entered, not the day it was saved.
                String date = questionanswertranstbl40.get(0).getCreateddate();
                int days = questionsmsttbl45.get(0).getDaysgap();
                String dt = new Adddate().addDate(date, days);
                textInputLayout.setHint("Work order to vendor-DTC:"+dt);
            }
        }

        if (questionsmsttbl46.get(0).getQuestype().equals("d")) {
            int questiondependentid = questionsmsttbl46.get(0).getDependentonques();
            List<Questionanswertranstbl> questionanswertranstbl41 = vendorPresenter.getlist(AppConstant.useruuid, questiondependentid + "",MainActivity.dprno);
            if (questionanswertranstbl41.size() > 0) {
                String date = questionanswertranstbl41.get(0).getCreateddate();
                int days =questionsmsttbl46.get(0).getDaysgap();
                String dt = new Adddate().addDate(date, days);
                textInputLayout21.setHint("Solar Grouting-DTC:"+dt);
            }
        }

        if (questionsmsttbl47.get(0).getQuestype().equals("d")) {
            int questiondependentid = questionsmsttbl47.get(0).getDependentonques();
            List<Questionanswertranstbl> questionanswertranstbl47 = vendorPresenter.getlist(AppConstant.useruuid, questiondependentid + "",MainActivity.dprno);
            if (questionanswertranstbl47.size() > 0) {
                String date = questionanswertranstbl47.get(0).getCreateddate();
                int days = questionsmsttbl47.get(0).getDaysgap();
                String dt = new Adddate().addDate(date, days);
                textInputLayout22.setHint("Panel Fitting-DTC:"+dt);
            }
        }

        if (questionsmsttbl48.get(0).getQuestype().equals("d")) {
            int questiondependentid = questionsmsttbl48.get(0).getDependentonques();
            List<Questionanswertranstbl> questionanswertranstbl48 = vendorPresenter.getlist(AppConstant.useruuid, questiondependentid + "",MainActivity.dprno);
            if (questionanswertranstbl48.size() > 0) {
                String date = questionanswertranstbl48.get(0).getCreateddate();
                int days = questionsmsttbl48.get(0).getDaysgap();
                String dt = new Adddate().addDate(date, days);
                textInputLayout23.setHint("Pipe fitting-DTC:"+dt);
            }
        }

        if (questionsmsttbl49.get(0).getQuestype().equals("d")) {
            int questiondependentid = questionsmsttbl49.get(0).getDependentonques();
            List<Questionanswertranstbl> questionanswertranstbl49 = vendorPresenter.getlist(AppConstant.useruuid, questiondependentid + "",MainActivity.dprno);
            if (questionanswertranstbl49.size() > 0) {
                String date = questionanswertranstbl49.get(0).getCreateddate();
                int days = questionsmsttbl49.get(0).getDaysgap();
                String dt = new Adddate().addDate(date, days);
                textInputLayout24.setHint("Outlet fitting-DTC:"+dt);
            }
        }

        if (questionsmsttbl50.get(0).getQuestype().equals("d")) {
            int questiondependentid = questionsmsttbl50.get(0).getDependentonques();
            List<Questionanswertranstbl> questionanswertranstbl41 = vendorPresenter.getlist(AppConstant.useruuid, questiondependentid + "",MainActivity.dprno);
            if (questionanswertranstbl41.size() > 0) {
                String date = questionanswertranstbl41.get(0).getCreateddate();
                int days = questionsmsttbl50.get(0).getDaysgap();
                String dt = new Adddate().addDate(date, days);
                textInputLayout25.setHint("Fencing-DTC:"+dt);
            }
        }

        if (questionsmsttbl51.get(0).getQuestype().equals("d")) {
            int questiondependentid = questionsmsttbl51.get(0).getDependentonques();
            List<Questionanswertranstbl> questionanswertranstbl42 = vendorPresenter.getlist(AppConstant.useruuid, questiondependentid + "",MainActivity.dprno);
            if (questionanswertranstbl42.size() > 0) {
                String date = questionanswertranstbl42.get(0).getCreateddate();
                int days = questionsmsttbl51.get(0).getDaysgap();
                String dt = new Adddate().addDate(date, days);
                textInputLayout26.setHint("Final Testing-DTC:"+dt);
            }
        }
    }


    /**
     * Binds the calendar icons and the photo icon. Each calendar title passed here is a key that
     * setDate switches on, so a title changed here must be changed there too.
     */
    @OnClick({R.id.imageView2, R.id.imageView40, R.id.imageView41, R.id.imageView42, R.id.imageView44, R.id.imageView46, R.id.imageView47, R.id.imageView49, R.id.imageView48})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageView2:
                presenter.openCalender("Work order to vendor");
                break;
            case R.id.imageView40:
                presenter.openCalender("Solar Grouting");
                break;
            case R.id.imageView41:
                presenter.openCalender("Panel Fitting");
                break;
            case R.id.imageView42:
                presenter.openCalender("Pipe fitting");
                break;
            case R.id.imageView44:
                presenter.openCalender("Outlet fitting");
                break;
            case R.id.imageView46:
                presenter.openCalender("Fencing");
                break;
            case R.id.imageView47:
                presenter.openCalender("Final Testing");
                break;
            case R.id.imageView49:
                presenter.openCalender("Handing over the scheme to PG");
                break;
            // The photo question skips the calendar: the confirmation goes straight to AlertMsg
            // with id "46", and the reply reaches dataSaved, which opens the picker.
            case R.id.imageView48:
                if (list46.size() > 0) {
                    new AlertMsg(getActivity()).deleteAndSaveMsg1("Update", "Update this?", "Yes", "No", "Success", "Successfully Updated", "Ok", true, "46", VendorFragment.this,"");
                    // Recorded for onActivityResult, which picks insert or update from
                    // clickedImageMessage rather than checking list46 again.
                    clickedImageViewName="imageView48";
                    clickedImageMessage="update";

                } else {
                    new AlertMsg(getActivity()).deleteAndSaveMsg1("Save", "Save this?", "Yes", "No", "Success", "Successfully Saved", "Ok", true, "46", VendorFragment.this,"");
                    clickedImageViewName="imageView48";
                    clickedImageMessage="save";
                }
                break;
        }
    }

    /**
     * Called back by AlertMsg once the user confirms. An action equal to "Save" inserts a row with
     * a random UUID, isexported "0" and the date as both answer and created date. Any other action
     * overwrites row 0 of the cached list, and setDate only chooses the Update prompt when that
     * list is non-empty. Each branch then reloads through gettingData.
     */
    @Override
    public void dataSaved(String id, String date, String action) {
        switch (id) {
            case "39":
                // The field is written directly here because gettingData reloads the lists and
                // hints but does not refill the views.
                date1.setText(date);
                if (action.equals("Save")) {
                    Questionanswertranstbl questionanswertranstbl = new Questionanswertranstbl(UUID.randomUUID().toString(), "39", categorycode, date, date, AppConstant.useruuid, "0", MainActivity.dprno);
                    questionanswertranstbl.save();
                    gettingData();
                } else {
                    list39.get(0).setAnswer(date);
                    list39.get(0).setCreateddate(date);
                    list39.get(0).save();
                    gettingData();
                }
                break;
            case "40":
                date2.setText(date);
                if (action.equals("Save")) {
                    Questionanswertranstbl questionanswertranstbl = new Questionanswertranstbl(UUID.randomUUID().toString(), "40", categorycode, date, date, AppConstant.useruuid, "0", MainActivity.dprno);
                    questionanswertranstbl.save();
                    gettingData();
                } else {
                    list40.get(0).setAnswer(date);
                    list40.get(0).setCreateddate(date);
                    list40.get(0).save();
                    gettingData();
                }
                break;
            case "41":
                date3.setText(date);
                if (action.equals("Save")) {
                    Questionanswertranstbl questionanswertranstbl = new Questionanswertranstbl(UUID.randomUUID().toString(), "41", categorycode, date, date, AppConstant.useruuid, "0", MainActivity.dprno);
                    questionanswertranstbl.save();
                    gettingData();
                } else {
                    list41.get(0).setAnswer(date);
                    list41.get(0).setCreateddate(date);
                    list41.get(0).save();
                    gettingData();
                }
                break;
            case "42":
                date4.setText(date);
                if (action.equals("Save")) {
                    Questionanswertranstbl questionanswertranstbl = new Questionanswertranstbl(UUID.randomUUID().toString(), "42", categorycode, date, date, AppConstant.useruuid, "0", MainActivity.dprno);
                    questionanswertranstbl.save();
                    gettingData();
                } else {
                    list42.get(0).setAnswer(date);
                    list42.get(0).setCreateddate(date);
                    list42.get(0).save();
                    gettingData();
                }
                break;
            case "43":
                date5.setText(date);
                if (action.equals("Save")) {
                    Questionanswertranstbl questionanswertranstbl = new Questionanswertranstbl(UUID.randomUUID().toString(), "43", categorycode, date, date, AppConstant.useruuid, "0", MainActivity.dprno);
                    questionanswertranstbl.save();
                    gettingData();
                } else {
                    list43.get(0).setAnswer(date);
                    list43.get(0).setCreateddate(date);
                    list43.get(0).save();
                    gettingData();
                }
                break;
            case "44":
                date6.setText(date);
                if (action.equals("Save")) {
                    Questionanswertranstbl questionanswertranstbl = new Questionanswertranstbl(UUID.randomUUID().toString(), "44", categorycode, date, date, AppConstant.useruuid, "0", MainActivity.dprno);
                    questionanswertranstbl.save();
                    gettingData();
                } else {
                    list44.get(0).setAnswer(date);
                    list44.get(0).setCreateddate(date);
                    list44.get(0).save();
                    gettingData();
                }
                break;
            case "45":
                date7.setText(date);
                if (action.equals("Save")) {
                    Questionanswertranstbl questionanswertranstbl = new Questionanswertranstbl(UUID.randomUUID().toString(), "45", categorycode, date, date, AppConstant.useruuid, "0", MainActivity.dprno);
                    questionanswertranstbl.save();
                    gettingData();
                } else {
                    list45.get(0).setAnswer(date);
                    list45.get(0).setCreateddate(date);
                    list45.get(0).save();
                    gettingData();
                }
                break;
            // Question 47 fills date8; 46 has no date case because its answer is a photo.
            case "47":
                date8.setText(date);
                if (action.equals("Save")) {
                    Questionanswertranstbl questionanswertranstbl = new Questionanswertranstbl(UUID.randomUUID().toString(), "47", categorycode, date, date, AppConstant.useruuid, "0", MainActivity.dprno);
                    questionanswertranstbl.save();
                    gettingData();
                } else {
                    list47.get(0).setAnswer(date);
                    list47.get(0).setCreateddate(date);
                    list47.get(0).save();
                    gettingData();
                }
                break;
            // For the photo question the confirmation opens the camera/gallery prompt instead of
            // saving. The row is written only after a picture has been copied in onActivityResult.
            case "46":
                vendorPresenter.openCameraGalleryDialog();
        }
    }

    /**
     * Nothing happens when the user declines, so no row is written and the fields keep their
     * values.
     */
    @Override
    public void datanotsaved(String id, String date) {

    }

    /**
     * Shows the date picker and hands the picked date, together with the title that opened it, to
     * presenter.setDate.
     */
    @Override
    public void openCalender(String title) {
        new Calender(getActivity(), getFragmentManager(), title, new Globall() {
            @Override
            public void date(String date, String title) {
                presenter.setDate(date, title);
            }
        });

    }

    /**
     * Maps a calendar title back to its question number and asks for confirmation: Update when
     * that question's list already has a row, Save otherwise. The picked date travels with the
     * prompt and comes back to dataSaved. A title not listed matches no case and nothing happens.
     */
    @Override
    public void setDate(String date, String title) {
        switch (title) {
            case "Work order to vendor":
                if (list39.size() > 0) {
                    new AlertMsg(getActivity()).deleteAndSaveMsg("Update", "Update this?", "Yes", "No", "Success", "Successfully Updated", "Ok", true, "39", VendorFragment.this, date);
                } else {
                    new AlertMsg(getActivity()).deleteAndSaveMsg("Save", "Save this?", "Yes", "No", "Success", "Successfully Saved", "Ok", true, "39", VendorFragment.this, date);
                }
                break;
            case "Solar Grouting":
                if (list40.size() > 0) {
                    new AlertMsg(getActivity()).deleteAndSaveMsg("Update", "Update this?", "Yes", "No", "Success", "Successfully Updated", "Ok", true, "40", VendorFragment.this, date);
                } else {
                    new AlertMsg(getActivity()).deleteAndSaveMsg("Save", "Save this?", "Yes", "No", "Success", "Successfully Saved", "Ok", true, "40", VendorFragment.this, date);
                }
                break;
            case "Panel Fitting":
                if (list41.size() > 0) {
                    new AlertMsg(getActivity()).deleteAndSaveMsg("Update", "Update this?", "Yes", "No", "Success", "Successfully Updated", "Ok", true, "41", VendorFragment.this, date);
                } else {
                    new AlertMsg(getActivity()).deleteAndSaveMsg("Save", "Save this?", "Yes", "No", "Success", "Successfully Saved", "Ok", true, "41", VendorFragment.this, date);
                }
                break;
            case "Pipe fitting":
                if (list42.size() > 0) {
                    new AlertMsg(getActivity()).deleteAndSaveMsg("Update", "Update this?", "Yes", "No", "Success", "Successfully Updated", "Ok", true, "42", VendorFragment.this, date);
                } else {
                    new AlertMsg(getActivity()).deleteAndSaveMsg("Save", "Save this?", "Yes", "No", "Success", "Successfully Saved", "Ok", true, "42", VendorFragment.this, date);
                }
                break;
            case "Outlet fitting":
                if (list43.size() > 0) {
                    new AlertMsg(getActivity()).deleteAndSaveMsg("Update", "Update this?", "Yes", "No", "Success", "Successfully Updated", "Ok", true, "43", VendorFragment.this, date);
                } else {
                    new AlertMsg(getActivity()).deleteAndSaveMsg("Save", "Save this?", "Yes", "No", "Success", "Successfully Saved", "Ok", true, "43", VendorFragment.this, date);
                }
                break;
            case "Fencing":
                if (list44.size() > 0) {
                    new AlertMsg(getActivity()).deleteAndSaveMsg("Update", "Update this?", "Yes", "No", "Success", "Successfully Updated", "Ok", true, "44", VendorFragment.this, date);
                } else {
                    new AlertMsg(getActivity()).deleteAndSaveMsg("Save", "Save this?", "Yes", "No", "Success", "Successfully Saved", "Ok", true, "44", VendorFragment.this, date);
                }
                break;
            case "Final Testing":
                if (list45.size() > 0) {
                    new AlertMsg(getActivity()).deleteAndSaveMsg("Update", "Update this?", "Yes", "No", "Success", "Successfully Updated", "Ok", true, "45", VendorFragment.this, date);
                } else {
                    new AlertMsg(getActivity()).deleteAndSaveMsg("Save", "Save this?", "Yes", "No", "Success", "Successfully Saved", "Ok", true, "45", VendorFragment.this, date);
                }
                break;
            case "Handing over the scheme to PG":
                if (list47.size() > 0) {
                    new AlertMsg(getActivity()).deleteAndSaveMsg("Update", "Update this?", "Yes", "No", "Success", "Successfully Updated", "Ok", true, "47", VendorFragment.this, date);
                } else {
                    new AlertMsg(getActivity()).deleteAndSaveMsg("Save", "Save this?", "Yes", "No", "Success", "Successfully Saved", "Ok", true, "47", VendorFragment.this, date);
                }
                break;
        }
    }

    /**
     * Required by GlobalView; these callbacks take no action on this screen.
     */
    @Override
    public void passwordNotPresent() {

    }

    @Override
    public void userNameNotPresent() {

    }

    /**
     * Copies each stored answer into its field; for question 46 it loads the image file named by
     * the answer. An answer whose isexported is "1" is shown green and its icon is disabled, so an
     * exported answer cannot be picked again from this screen. Unanswered questions leave their
     * fields untouched.
     */
    @Override
    public void setData() {
        if(list39.size()>0){
            date1.setText(list39.get(0).getAnswer());
            if(list39.get(0).getIsexported().equals("1")){
                date1.setTextColor(getResources().getColor(R.color.main_green_color));
                imageView2.setEnabled(false);
            }
        }
        if(list40.size()>0){
            date2.setText(list40.get(0).getAnswer());
            if(list40.get(0).getIsexported().equals("1")){
                date2.setTextColor(getResources().getColor(R.color.main_green_color));
                imageView40.setEnabled(false);

            }
        }
        if(list41.size()>0){
            date3.setText(list41.get(0).getAnswer());
            if(list41.get(0).getIsexported().equals("1")){
                date3.setTextColor(getResources().getColor(R.color.main_green_color));
                imageView41.setEnabled(false);
            }
        }

        if(list42.size()>0){
            date4.setText(list42.get(0).getAnswer());
            if(list42.get(0).getIsexported().equals("1")){
                date4.setTextColor(getResources().getColor(R.color.main_green_color));
                imageView42.setEnabled(false);
            }
        }
        if(list43.size()>0){
            date5.setText(list43.get(0).getAnswer());
            if(list43.get(0).getIsexported().equals("1")){
                date5.setTextColor(getResources().getColor(R.color.main_green_color));
                imageView44.setEnabled(false);
            }
        }
        if(list44.size()>0){
            date6.setText(list44.get(0).getAnswer());
            if(list44.get(0).getIsexported().equals("1")){
                date6.setTextColor(getResources().getColor(R.color.main_green_color));
                imageView46.setEnabled(false);
            }
        }
        if(list45.size()>0){
            date7.setText(list45.get(0).getAnswer());
            if(list45.get(0).getIsexported().equals("1")){
                date7.setTextColor(getResources().getColor(R.color.main_green_color));
                imageView47.setEnabled(false);
            }
        }
        if(list47.size()>0){
            date8.setText(list47.get(0).getAnswer());
            if(list47.get(0).getIsexported().equals("1")){
                date8.setTextColor(getResources().getColor(R.color.main_green_color));
                imageView49.setEnabled(false);
            }
        }
        // The answer holds only the file name; the folder is put in front here, matching where
        // loadandsaveimage writes the copy.
        if(list46.size()>0){
            setImg(AppConstant.imagePath+"/"+list46.get(0).getAnswer(),imageView48);
            if(list46.get(0).getIsexported().equals("1")){
                textView58.setTextColor(getResources().getColor(R.color.main_green_color));
                imageView48.setEnabled(false);
            }
        }
    }


    /**
     * Inflates the camera/gallery choice into the shared dialog and shows it. Each icon and its
     * label start the same action, and each dismisses the dialog after handing control to
     * EasyImage, whose result comes back through onActivityResult.
     */
    @Override
    public void openCameraGalleryDialog() {
        LayoutInflater layoutInflater
                = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.camera_gallery_option_popup, null, false);
        dilogCamPopUp.setCanceledOnTouchOutside(true);
        dilogCamPopUp.setContentView(popupView);
        dilogCamPopUp.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dilogCamPopUp.show();
        // These views are looked up in the layout just set as the dialog's content.
        ImageView camera =  dilogCamPopUp.findViewById(R.id.newsfeedcamera);
        ImageView gallery =  dilogCamPopUp.findViewById(R.id.newsfeedgallery);
        TextView cameraText =  dilogCamPopUp.findViewById(R.id.textView3);
        TextView galleryText=  dilogCamPopUp.findViewById(R.id.textView4);
        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                easyImage.openCameraForImage(VendorFragment.this);
                dilogCamPopUp.dismiss();
            }
        });
        gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               easyImage.openGallery(VendorFragment.this);
                dilogCamPopUp.dismiss();
            }
        });

        cameraText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                easyImage.openCameraForImage(VendorFragment.this);
                dilogCamPopUp.dismiss();
            }
        });
        galleryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                easyImage.openGallery(VendorFragment.this);
                dilogCamPopUp.dismiss();
            }
        });
    }

    /**
     * Passes the result to EasyImage, which calls onMediaFilesPicked for a picked image. With
     * allowMultiple(false) only files[0] is used. The switch acts only on "imageView48"; any other
     * value of clickedImageViewName drops the picture unsaved.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        easyImage.handleActivityResult(requestCode, resultCode, data, getActivity(), new DefaultCallback() {
            @Override
            public void onMediaFilesPicked(MediaFile[] files, MediaSource source) {
                String nameoffile=files[0].getFile().getName();
                String pathoffile=files[0].getFile().getPath();
                switch (clickedImageViewName) {

                    case "imageView48":
                        // Both database rows are written only once the file copy is made, so a
                        // failed copy leaves them as they were. The answer keeps only the file name,
                        // and setData rebuilds the path as AppConstant.imagePath + "/" + name, so
                        // the copy must land in that folder under that exact name.
                        if (!loadandsaveimage(nameoffile, pathoffile, imageView48)) {
                            break;
                        }
                        /*UPDATE OR SAVE*/
                        if (clickedImageMessage.equals("save")) {
                            // One UUID keys both the answer row and the Imagetbl row. The update
                            // path below finds the Imagetbl row by the answer's UUID, so the two
                            // must stay equal.
                            String uuid=UUID.randomUUID().toString();
                            // Unlike the date answers, the created date here is today's date from
                            // GetCurrentDate, and the answer is the file name.
                            Questionanswertranstbl questionanswertranstbl = new Questionanswertranstbl(uuid, "46",categorycode, nameoffile, new GetCurrentDate().getDate(), AppConstant.useruuid, "0", MainActivity.dprno);
                            questionanswertranstbl.save();
                            Imagetbl imagetbl=new Imagetbl(uuid, nameoffile, "0", MainActivity.dprno, AppConstant.useruuid);
                            imagetbl.save();
                            gettingData();
                        } else {
                            // Row 0 of list46 is the answer setData showed; its UUID then locates
                            // the matching Imagetbl row.
                            list46.get(0).setAnswer(nameoffile);
                            list46.get(0).setCreateddate((new GetCurrentDate()).getDate());
                            list46.get(0).save();
                            List<Imagetbl>list=Select.from(Imagetbl.class).where(Condition.prop("uuid").eq(list46.get(0).getUuid())).list();
                            // Element 0 is read, so an Imagetbl row with this UUID is expected to
                            // exist, as the save path creates one alongside the answer.
                            list.get(0).setImagename(nameoffile);
                            list.get(0).save();
                            gettingData();
                        }
                        break;
                }
            }
            @Override
            public void onImagePickerError(Throwable error, MediaSource source) {
                error.printStackTrace();
            }
            // A cancelled pick writes nothing, so any earlier answer and image stay as they were.
            @Override
            public void onCanceled(MediaSource source) {
            }
        });
    }

    private boolean loadandsaveimage(String nameoffile, String pathoffile, ImageView imageview) {
        // Re-encodes the picked image as JPEG at quality 100, whatever its source format, and
        // keeps the picked file's name. The picked file itself is left in place. A file that
        // can't be read or written is told in a toast and false is returned, so no answer is
        // saved for it.
        Bitmap bmp = BitmapFactory.decodeFile(pathoffile);
        if (bmp == null) {
            Toast.makeText(getActivity(), "Image not saved, please pick it again", Toast.LENGTH_LONG).show();
            return false;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // The whole image is encoded into memory before any file is opened, so nothing touches
        // disk until encoding has finished.
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        File directory = new File(AppConstant.imagePath);
        // The folder is created on first use; if that fails, opening the file below throws and
        // saved stays false.
        if (!directory.exists()) {
            directory.mkdirs();
        }
        // A copy with the same name already in the folder is replaced, because FileOutputStream
        // truncates an existing file before writing.
        File file = new File(directory, nameoffile);
        boolean saved = false;
        try {
                if (!file.exists()) {
                    file.createNewFile();
                }
                // try-with-resources closes the stream even if write throws, and saved is set only
                // after a clean close.
                try (FileOutputStream fos = new FileOutputStream(file)) {
                    fos.write(bos.toByteArray());
                }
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
        // The preview is loaded from the picked file, not from the copy; setData shows the copy
        // the next time the views are filled.
        Picasso.get().load(new File(pathoffile)).fit().centerCrop().into(imageview);
        return true;
    }

    /**
     * Draws a stored image. fit() waits until the view has its size, and centerCrop fills the
     * view, cutting off whatever overflows.
     */
    private void setImg(String pathoffile, ImageView imageview) {
        Picasso.get().load(new File(pathoffile)).fit().centerCrop().into(imageview);
    }
}
