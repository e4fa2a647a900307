/*
 * Records and shows answers to the question codes "9" through "20" for the current
 * AppConstant.useruuid and MainActivity.dprno: dates picked from a calendar, yes/no toggles, and
 * photos taken or picked from the gallery. On creation it loads each code's stored answer rows
 * into the list fields, appends due dates to the labels of dependent questions, and fills the
 * widgets from the rows. Every user action first raises an AlertMsg confirmation; a positive reply
 * reaches dataSaved, which inserts a row when the flag is "Save" or edits the first loaded row
 * otherwise, then reloads everything. A negative reply reaches datanotsaved, which puts a toggle
 * back. Photo questions take a longer path: dataSaved only opens the chooser, and onActivityResult
 * later writes the rows, using clickedImageViewName and clickedImageMessage, which the tap set, to
 * pick the question and choose between insert and update.
 */
package com.zenvarex.monitor.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import com.zenvarex.monitor.interator.Pumphouseinteractor;
import com.zenvarex.monitor.presenter.GlobalPresenter;
import com.zenvarex.monitor.presenter.Pumphousepresenter;
import com.zenvarex.monitor.util.Adddate;
import com.zenvarex.monitor.util.AlertMsg;
import com.zenvarex.monitor.util.AppConstant;
import com.zenvarex.monitor.util.Calender;
import com.zenvarex.monitor.util.GetCurrentDate;
import com.zenvarex.monitor.util.Globall;
import com.zenvarex.monitor.view.GlobalView;
import com.zenvarex.monitor.view.Pumphouseview;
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
 * The fragment is passed as the view to both presenters and as the listener to every AlertMsg
 * dialog, so replies from them return to its overridden methods. It also listens to its own two
 * toggles.
 */
public class PumphouseFragment extends Fragment implements GlobalView, Pumphouseview, AlertMsg.alertListner, CompoundButton.OnCheckedChangeListener {
    /**
     * Carries the calendar flow: openCalender and the date relay both go through it, and the
     * chosen date then comes back to setDate here.
     */
    private GlobalPresenter presenter;
    /**
     * The image views are tap targets bound in onViewClicked. imageView2, imageView4, imageView13
     * and imageView15 open a calendar. imageView8, 6, 7, 18, 17 and 16 are photo slots that also
     * show the stored picture.
     */
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.imageView4)
    ImageView imageView4;
    @BindView(R.id.imageView6)
    ImageView imageView6;
    @BindView(R.id.imageView7)
    ImageView imageView7;
    @BindView(R.id.imageView8)
    ImageView imageView8;
    @BindView(R.id.imageView15)
    ImageView imageView15;
    @BindView(R.id.imageView17)
    ImageView imageView17;
    @BindView(R.id.imageView16)
    ImageView imageView16;
    /**
     * Label for the code "10" toggle. checkDependency replaces its text with a due-date suffix,
     * and setData turns it green once that answer is exported.
     */
    @BindView(R.id.textView15)
    TextView textView15;
    @BindView(R.id.imageView18)
    ImageView imageView18;
    @BindView(R.id.imageView13)
    ImageView imageView13;
    @BindView(R.id.textView21)
    TextView textView21;
    /**
     * date1, date2, date3 and date4 show the date answers for codes "9", "11", "15" and "16".
     * dataSaved fills them and setData restores them.
     */
    @BindView(R.id.date1)
    TextInputEditText date1;
    /**
     * textInputLayout, textInputLayout2, textInputLayout3 and textInputLayout5 get their hints
     * rewritten by checkDependency for codes "9", "11", "15" and "16".
     */
    @BindView(R.id.textInputLayout)
    TextInputLayout textInputLayout;
    @BindView(R.id.date2)
    TextInputEditText date2;
    @BindView(R.id.textInputLayout2)
    TextInputLayout textInputLayout2;
    @BindView(R.id.date3)
    TextInputEditText date3;
    @BindView(R.id.textInputLayout3)
    TextInputLayout textInputLayout3;
    @BindView(R.id.date4)
    TextInputEditText date4;

    @BindView(R.id.textInputLayout5)
    TextInputLayout textInputLayout5;
    /**
     * Name of the photo slot tapped last. It is set in onViewClicked and read in
     * onMediaFilesPicked after the picker returns. While it is still empty, no case matches there
     * and a picked image is dropped.
     */
    String clickedImageViewName = "";
    /**
     * Either "save" or "update". It tells onMediaFilesPicked whether to insert new rows or rename
     * the existing ones.
     */
    String clickedImageMessage = "";
    /**
     * Built once in init. The same instance has to handle the result in onActivityResult.
     */
    private EasyImage easyImage;
    /**
     * One dialog reused for every photo pick. openCameraGalleryDialog replaces its content view on
     * each call.
     */
    Dialog dilogCamPopUp;
    /**
     * Supplies answer rows and question master rows, and drives the fill and camera-dialog steps.
     */
    private Pumphousepresenter pumphousepresenter;
    /**
     * Each list holds the rows getlist returned for the code in its name, for example list12 for
     * "12". Only element 0 is ever read, and an empty list means the question is unanswered.
     * gettingData replaces all of them after every save, so the Update branches always edit the
     * row that was loaded most recently.
     */
    private List<Questionanswertranstbl> list9, list10, list11, list12, list13, list14, list15, list16, list17, list18, list19, list20;
    /**
     * Yes/no answer for code "10". toggleButton8 below holds code "17".
     */
    @BindView(R.id.toggleButton)
    ToggleButton toggleButton;
    /**
     * Label for the code "17" toggle. It gets the due-date suffix and, once exported, the green
     * colour.
     */
    @BindView(R.id.textView27)
    TextView textView27;
    @BindView(R.id.textView28)
    TextView textView28;
    @BindView(R.id.toggleButton8)
    ToggleButton toggleButton8;
    /**
     * Gate for onCheckedChanged. datanotsaved clears it while it reverts a toggle, so the revert
     * does not open another confirmation, and sets it again 500 ms later.
     */
    private boolean listen = true;
    /**
     * Category stored in every answer row this screen writes, whether inserted from a date, a
     * toggle or a photo.
     */
    public static String categorycode = "2";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View inflate = inflater.inflate(R.layout.fragment_pumphouse, container, false);
        // Must run before init, because init and everything it calls use the bound views.
        ButterKnife.bind(this, inflate);
        init();
        return inflate;
    }

    private void init() {
        presenter = new GlobalPresenter(this,new GlobalInteractor());
        pumphousepresenter = new Pumphousepresenter(new Pumphouseinteractor(), this);
        // The lists have to be loaded before the fill step, since setData reads list9 through
        // list20 directly.
        gettingData();
        pumphousepresenter.setData();
        // allowMultiple(false) means one file per pick, which is why onMediaFilesPicked reads only
        // index 0. Picked copies are not added to the public gallery.
        easyImage = new EasyImage.Builder(getActivity())
                .setChooserTitle("Pick media")
                .setCopyImagesToPublicGalleryFolder(false)
                .setChooserType(ChooserType.CAMERA_AND_GALLERY)
                .setFolderName("Hellofolder")
                .allowMultiple(false)
                .build();
        dilogCamPopUp = new Dialog(getActivity());
        // The listeners are attached only after the fill step, so setChecked calls made while
        // restoring stored answers do not reach onCheckedChanged and do not raise a save dialog.
        toggleButton.setOnCheckedChangeListener(this);
        toggleButton8.setOnCheckedChangeListener(this);
    }

    /**
     * Reloads all twelve answer lists and then refreshes the due-date labels. Every save path
     * calls it so the next tap sees the new row and offers Update instead of Save. For example,
     * the first date saved for code "9" inserts a row; after the reload list9 has size 1 and the
     * next pick asks "Update this?".
     */
    private void gettingData() {
        list9 = pumphousepresenter.getlist(AppConstant.useruuid, "9",MainActivity.dprno);
        list10 = pumphousepresenter.getlist(AppConstant.useruuid, "10",MainActivity.dprno);
        list11 = pumphousepresenter.getlist(AppConstant.useruuid, "11",MainActivity.dprno);
        list12 = pumphousepresenter.getlist(AppConstant.useruuid, "12",MainActivity.dprno);
        list13 = pumphousepresenter.getlist(AppConstant.useruuid, "13",MainActivity.dprno);
        list14 = pumphousepresenter.getlist(AppConstant.useruuid, "14",MainActivity.dprno);
        list15 = pumphousepresenter.getlist(AppConstant.useruuid, "15",MainActivity.dprno);
        list16 = pumphousepresenter.getlist(AppConstant.useruuid, "16",MainActivity.dprno);
        list17 = pumphousepresenter.getlist(AppConstant.useruuid, "17",MainActivity.dprno);
        list18 = pumphousepresenter.getlist(AppConstant.useruuid, "18",MainActivity.dprno);
        list19 = pumphousepresenter.getlist(AppConstant.useruuid, "19",MainActivity.dprno);
        list20 = pumphousepresenter.getlist(AppConstant.useruuid, "20",MainActivity.dprno);
        checkDependency();
    }


    /**
     * For codes "9", "10", "11", "15", "16" and "17", reads the question master row; when its type
     * is "d", it looks up the answer to the question named by getDependentonques. The due date is
     * that answer's created date plus getDaysgap days, computed by Adddate. Each getlisttype
     * result read here must hold at least one row, because get(0) is called on it without a size
     * check.
     */
    private void checkDependency() {
        List<Questionsmsttbl> list = pumphousepresenter.getlisttype(9);
        List<Questionsmsttbl> list1 = pumphousepresenter.getlisttype(10);
        List<Questionsmsttbl> list2 = pumphousepresenter.getlisttype(11);
        pumphousepresenter.getlisttype(12);
        pumphousepresenter.getlisttype(13);
        pumphousepresenter.getlisttype(14);
        List<Questionsmsttbl> list6 = pumphousepresenter.getlisttype(15);
        List<Questionsmsttbl> list7 = pumphousepresenter.getlisttype(16);
        List<Questionsmsttbl> list8 = pumphousepresenter.getlisttype(17);
        pumphousepresenter.getlisttype(18);
        pumphousepresenter.getlisttype(19);
        pumphousepresenter.getlisttype(20);

        if (list.get(0).getQuestype().equals("d")) {
            int dependentonques = list.get(0).getDependentonques();
            // The dependent question's code is an int and is turned into the String key getlist
            // expects, for example 9 becomes "9".
            List<Questionanswertranstbl> dependent = pumphousepresenter.getlist(AppConstant.useruuid, dependentonques + "",MainActivity.dprno);
            // When the question this one depends on has no answer yet, the label keeps whatever it
            // already shows.
            if (dependent.size() > 0) {
                // Date questions store the picked date as their created date, while toggles and
                // photos store the save day. So a due date counts from the chosen date in the
                // first case and from the day of saving in the second.
                String createddate = dependent.get(0).getCreateddate();
                int daysgap = list.get(0).getDaysgap();
                String dueDate = new Adddate().addDate(createddate, daysgap);
                // The label is rebuilt from the string resource each time, so repeated calls after
                // every save replace the suffix instead of stacking it. For a dependent created
                // date D and a daysgap of 7, the hint becomes the label text, then "-DTC:", then
                // addDate(D, 7).
                textInputLayout.setHint(getString(R.string.date_of_purchase_order_to_ph_vendors)+"-DTC:"+dueDate);
            }
        }
        if (list1.get(0).getQuestype().equals("d")) {
            int dependentonques = list1.get(0).getDependentonques();
            List<Questionanswertranstbl> dependent = pumphousepresenter.getlist(AppConstant.useruuid, dependentonques + "",MainActivity.dprno);
            if (dependent.size() > 0) {
                String createddate = dependent.get(0).getCreateddate();
                int daysgap = list1.get(0).getDaysgap();
                String dueDate = new Adddate().addDate(createddate, daysgap);
                // This label is a TextView beside the toggle, not an input layout, so its text is
                // replaced instead of a hint.
                textView15.setText(getString(R.string._50_advance_given_to_vendors_for_ph)+"-DTC:"+dueDate);
            }
        }
        if (list2.get(0).getQuestype().equals("d")) {
            int dependentonques = list2.get(0).getDependentonques();
            List<Questionanswertranstbl> dependent = pumphousepresenter.getlist(AppConstant.useruuid, dependentonques + "",MainActivity.dprno);
            if (dependent.size() > 0) {
                String createddate = dependent.get(0).getCreateddate();
                int daysgap = list2.get(0).getDaysgap();
                String dueDate = new Adddate().addDate(createddate, daysgap);
                textInputLayout2.setHint(getString(R.string.date_of_layout_dropdown)+"-DTC:"+dueDate);
            }
        }

        if (list6.get(0).getQuestype().equals("d")) {
            int dependentonques = list6.get(0).getDependentonques();
            List<Questionanswertranstbl> dependent = pumphousepresenter.getlist(AppConstant.useruuid, dependentonques + "",MainActivity.dprno);
            if (dependent.size() > 0) {
                String createddate = dependent.get(0).getCreateddate();
                int daysgap = list6.get(0).getDaysgap();
                String dueDate = new Adddate().addDate(createddate, daysgap);
                textInputLayout3.setHint(getString(R.string.installation_of_ph)+"-DTC:"+dueDate);
            }
        }
        if (list7.get(0).getQuestype().equals("d")) {
            int dependentonques = list7.get(0).getDependentonques();
            List<Questionanswertranstbl> dependent = pumphousepresenter.getlist(AppConstant.useruuid, dependentonques + "",MainActivity.dprno);
            if (dependent.size() > 0) {
                String createddate = dependent.get(0).getCreateddate();
                int daysgap = list7.get(0).getDaysgap();
                String dueDate = new Adddate().addDate(createddate, daysgap);
                textInputLayout5.setHint(getString(R.string.date_of_completion_of_ph)+"-DTC:"+dueDate);
            }
        }

        if (list8.get(0).getQuestype().equals("d")) {
            int dependentonques = list8.get(0).getDependentonques();
            List<Questionanswertranstbl> dependent = pumphousepresenter.getlist(AppConstant.useruuid, dependentonques + "",MainActivity.dprno);
            if (dependent.size() > 0) {
                String createddate = dependent.get(0).getCreateddate();
                int daysgap = list8.get(0).getDaysgap();
                String dueDate = new Adddate().addDate(createddate, daysgap);
                textView27.setText(getString(R.string.final_payment_made_to_vendor)+"-DTC:"+dueDate);
            }
        }
    }

    @Override
    public void openCalender(String clickedfield) {

        // The label passed here travels through the calendar and back into setDate. There it must
        // equal one of the case strings exactly.
        new Calender(getActivity(), getFragmentManager(), clickedfield, new Globall() {
            @Override
            public void date(String date, String clickedfield) {
                // The chosen date is not stored here. It goes to the presenter, which sends it to
                // setDate.
                presenter.setDate(date, clickedfield);
            }
        });
    }

    @Override
    public void setDate(String date, String clickedfield) {
        // Maps the calendar label to its question code. Labels that match no case are ignored. The
        // first argument ("Save" or "Update") is the word dataSaved later compares its flag
        // against, and the date travels as the dialog's answer.
        switch (clickedfield) {
            case "Date of Purchase Order to PH Vendors":
                // A stored row means the confirmation offers an update of that row rather than a
                // new insert.
                if (list9.size() > 0) {
                    new AlertMsg(getActivity()).deleteAndSaveMsg("Update", "Update this?", "Yes", "No", "Success", "Successfully Updated", "Ok", true, "9", this, date);
                } else {
                    new AlertMsg(getActivity()).deleteAndSaveMsg("Save", "Save this?", "Yes", "No", "Success", "Successfully Saved", "Ok", true, "9", this, date);
                }
                break;

            case "Date of Layout (dropdown)":
                if (list11.size() > 0) {
                    new AlertMsg(getActivity()).deleteAndSaveMsg("Update", "Update this?", "Yes", "No", "Success", "Successfully Updated", "Ok", true, "11", this, date);
                } else {
                    new AlertMsg(getActivity()).deleteAndSaveMsg("Save", "Save this?", "Yes", "No", "Success", "Successfully Saved", "Ok", true, "11", this, date);
                }
                break;


            case "Installation of PH":
                if (list15.size() > 0) {
                    new AlertMsg(getActivity()).deleteAndSaveMsg("Update", "Update this?", "Yes", "No", "Success", "Successfully Updated", "Ok", true, "15", this, date);
                } else {
                    new AlertMsg(getActivity()).deleteAndSaveMsg("Save", "Save this?", "Yes", "No", "Success", "Successfully Saved", "Ok", true, "15", this, date);
                }
                break;

            case "date_of_completion_of_ph":
                if (list16.size() > 0) {
                    new AlertMsg(getActivity()).deleteAndSaveMsg("Update", "Update this?", "Yes", "No", "Success", "Successfully Updated", "Ok", true, "16", this, date);
                } else {
                    new AlertMsg(getActivity()).deleteAndSaveMsg("Save", "Save this?", "Yes", "No", "Success", "Successfully Saved", "Ok", true, "16", this, date);
                }
                break;
        }
    }


    /**
     * Calendar icons only open a date picker. Photo slots open a confirmation through
     * deleteAndSaveMsg1 with an empty answer, because the answer is the image file name and it
     * does not exist yet.
     */
    @OnClick({R.id.imageView2, R.id.imageView4, R.id.imageView15, R.id.imageView13, R.id.imageView8, R.id.imageView6, R.id.imageView7, R.id.imageView18, R.id.imageView17, R.id.imageView16})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageView2:

                presenter.openCalender("Date of Purchase Order to PH Vendors");


                break;
            case R.id.imageView4:

                presenter.openCalender("Date of Layout (dropdown)");


                break;

            case R.id.imageView15:

                // imageView15 belongs to code "16", completion of PH, although imageView13 just
                // below belongs to code "15".
                presenter.openCalender("date_of_completion_of_ph");


                break;
            case R.id.imageView13:

                presenter.openCalender("Installation of PH");

                break;

            case R.id.imageView8:
                // Slot imageView8 is question "12". The two fields are written on every tap, so
                // when the picker returns, the slot tapped last decides which question is saved.
                if (list12.size() > 0) {
                    new AlertMsg(getActivity()).deleteAndSaveMsg1("Update", "Update this?", "Yes", "No", "Success", "Successfully Updated", "Ok", true, "12", this, "");
                    clickedImageViewName = "imageView8";
                    clickedImageMessage = "update";
                } else {
                    new AlertMsg(getActivity()).deleteAndSaveMsg1("Save", "Save this?", "Yes", "No", "Success", "Successfully Saved", "Ok", true, "12", this, "");
                    clickedImageViewName = "imageView8";
                    clickedImageMessage = "save";
                }
                break;
            case R.id.imageView6:
                if (list13.size() > 0) {
                    new AlertMsg(getActivity()).deleteAndSaveMsg1("Update", "Update this?", "Yes", "No", "Success", "Successfully Updated", "Ok", true, "13", this, "");
                    clickedImageViewName = "imageView6";
                    clickedImageMessage = "update";
                } else {
                    new AlertMsg(getActivity()).deleteAndSaveMsg1("Save", "Save this?", "Yes", "No", "Success", "Successfully Saved", "Ok", true, "13", this, "");
                    clickedImageViewName = "imageView6";
                    clickedImageMessage = "save";
                }
                break;
            case R.id.imageView7:
                if (list14.size() > 0) {
                    new AlertMsg(getActivity()).deleteAndSaveMsg1("Update", "Update this?", "Yes", "No", "Success", "Successfully Updated", "Ok", true, "14", this, "");
                    clickedImageViewName = "imageView7";
                    clickedImageMessage = "update";
                } else {
                    new AlertMsg(getActivity()).deleteAndSaveMsg1("Save", "Save this?", "Yes", "No", "Success", "Successfully Saved", "Ok", true, "14", this, "");
                    clickedImageViewName = "imageView7";
                    clickedImageMessage = "save";
                }
                break;
            case R.id.imageView18:
                if (list18.size() > 0) {
                    new AlertMsg(getActivity()).deleteAndSaveMsg1("Update", "Update this?", "Yes", "No", "Success", "Successfully Updated", "Ok", true, "18", this, "");
                    clickedImageViewName = "imageView18";
                    clickedImageMessage = "update";
                } else {
                    new AlertMsg(getActivity()).deleteAndSaveMsg1("Save", "Save this?", "Yes", "No", "Success", "Successfully Saved", "Ok", true, "18", this, "");
                    clickedImageViewName = "imageView18";
                    clickedImageMessage = "save";
                }
                break;
            case R.id.imageView17:
                if (list19.size() > 0) {
                    new AlertMsg(getActivity()).deleteAndSaveMsg1("Update", "Update this?", "Yes", "No", "Success", "Successfully Updated", "Ok", true, "19", this, "");
                    clickedImageViewName = "imageView17";
                    clickedImageMessage = "update";
                } else {
                    new AlertMsg(getActivity()).deleteAndSaveMsg1("Save", "Save this?", "Yes", "No", "Success", "Successfully Saved", "Ok", true, "19", this, "");
                    clickedImageViewName = "imageView17";
                    clickedImageMessage = "save";
                }
                break;
            case R.id.imageView16:
                if (list20.size() > 0) {
                    new AlertMsg(getActivity()).deleteAndSaveMsg1("Update", "Update this?", "Yes", "No", "Success", "Successfully Updated", "Ok", true, "20", this, "");
                    clickedImageViewName = "imageView16";
                    clickedImageMessage = "update";
                } else {
                    new AlertMsg(getActivity()).deleteAndSaveMsg1("Save", "Save this?", "Yes", "No", "Success", "Successfully Saved", "Ok", true, "20", this, "");
                    clickedImageViewName = "imageView16";
                    clickedImageMessage = "save";
                }
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // Skipped while datanotsaved is reverting a toggle, so that programmatic change does not
        // ask to save again.
        if (listen) {
            switch (buttonView.getId()) {
                case R.id.toggleButton:
                    // The checked state becomes the stored answer: checked gives "yes" and
                    // unchecked gives "no". setData reads the answer back the same way.
                    String answer10 = "";
                    if (isChecked) {
                        answer10 = "yes";
                    } else {
                        answer10 = "no";
                    }
                    if (list10.size() > 0) {
                        new AlertMsg(getActivity()).deleteAndSaveMsg("Update", "Update this?", "Yes", "No", "Success", "Successfully Updated", "Ok", true, "10", this, answer10);
                    } else {
                        new AlertMsg(getActivity()).deleteAndSaveMsg("Save", "Save this?", "Yes", "No", "Success", "Successfully Saved", "Ok", true, "10", this, answer10);
                    }
                    break;
                case R.id.toggleButton8:
                    String answer17 = "";
                    if (isChecked) {
                        answer17 = "yes";
                    } else {
                        answer17 = "no";
                    }
                    if (list17.size() > 0) {
                        new AlertMsg(getActivity()).deleteAndSaveMsg("Update", "Update this?", "Yes", "No", "Success", "Successfully Updated", "Ok", true, "17", this, answer17);
                    } else {
                        new AlertMsg(getActivity()).deleteAndSaveMsg("Save", "Save this?", "Yes", "No", "Success", "Successfully Saved", "Ok", true, "17", this, answer17);
                    }
                    break;
            }
        }

    }


    @Override
    public void dataSaved(String clickedfield, String date, String flag) {


        // The clickedfield value is the question code sent to the dialog, and date is the dialog's
        // answer. For codes "10" and "17" that answer is "yes" or "no" rather than a date.
        switch (clickedfield) {
            case "9":
                // The field shows the new date before the row is written, and setData later
                // restores it from the row.
                date1.setText(date);
                if (flag.equals("Save")) {
                    // Arguments in order: new random uuid, code, category, answer, created date,
                    // user, "0" and dprno. For date questions the picked date is stored both as
                    // the answer and as the created date, which checkDependency reads.
                    new Questionanswertranstbl(
                            UUID.randomUUID().toString(),
                            "9",
                            categorycode,
                            date,
                            date, AppConstant.useruuid,
                            "0",MainActivity.dprno
                    ).save();// Date of Purchase Order to PH Vendors
                    gettingData();
                } else {
                    // Update edits only the first loaded row. The Update flag is chosen only when
                    // this list was non-empty, so the row exists.
                    list9.get(0).setAnswer(date);
                    list9.get(0).setCreateddate(date);
                    list9.get(0).save();
                    gettingData();
                }
                break;
            case "15":
                date3.setText(date);
                if (flag.equals("Save")) {

                    new Questionanswertranstbl(
                            UUID.randomUUID().toString(),
                            "15",
                            categorycode,
                            date,
                            date, AppConstant.useruuid,
                            "0",MainActivity.dprno
                    ).save();// Installation of PH
                    gettingData();
                } else {
                    list15.get(0).setAnswer(date);
                    list15.get(0).setCreateddate(date);
                    list15.get(0).save();
                    gettingData();
                }
                break;
            case "16":
                date4.setText(date);
                if (flag.equals("Save")) {
                    new Questionanswertranstbl(
                            UUID.randomUUID().toString(),
                            "16",
                            categorycode,
                            date,
                            date, AppConstant.useruuid,
                            "0",MainActivity.dprno
                    ).save(); // Date of completion of PH
                    gettingData();
                } else {
                    list16.get(0).setAnswer(date);
                    list16.get(0).setCreateddate(date);
                    list16.get(0).save();
                    gettingData();
                }
                break;
            case "10":
                if (flag.equals("Save")) {
                    // Toggle answers record today's date from GetCurrentDate as the created date,
                    // so any due date that depends on them counts from the day of saving.
                    new Questionanswertranstbl(
                            UUID.randomUUID().toString(),
                            "10",
                            categorycode,
                            date,
                            new GetCurrentDate().getDate(), AppConstant.useruuid,
                            "0",MainActivity.dprno
                    ).save();
                    gettingData();
                } else {
                    list10.get(0).setAnswer(date);
                    list10.get(0).setCreateddate(new GetCurrentDate().getDate());
                    list10.get(0).save();
                    gettingData();
                }
                break;
            case "17":
                if (flag.equals("Save")) {
                    new Questionanswertranstbl(
                            UUID.randomUUID().toString(),
                            "17",
                            categorycode,
                            date,
                            new GetCurrentDate().getDate(), AppConstant.useruuid,
                            "0",MainActivity.dprno
                    ).save();// Final Payment Made to Vendor
                    gettingData();
                } else {
                    list17.get(0).setAnswer(date);
                    list17.get(0).setCreateddate(new GetCurrentDate().getDate());
                    list17.get(0).save();
                    gettingData();
                }
                break;
            case "11":
                date2.setText(date);
                if (flag.equals("Save")) {
                    new Questionanswertranstbl(
                            UUID.randomUUID().toString(),
                            "11",
                            categorycode,
                            date,
                            date, AppConstant.useruuid,
                            "0",MainActivity.dprno
                    ).save();// Date of layout
                    gettingData();
                } else {
                    list11.get(0).setAnswer(date);
                    list11.get(0).setCreateddate(date);
                    list11.get(0).save();
                    gettingData();
                }
                break;
            case "12":
                // For photo questions, confirming only opens the camera/gallery chooser. The rows
                // are written in onMediaFilesPicked after an image comes back, and a cancelled
                // pick writes nothing.
                pumphousepresenter.openCameraGalleryDialog();

                break;
            case "13":
                pumphousepresenter.openCameraGalleryDialog();

                break;
            case "14":
                pumphousepresenter.openCameraGalleryDialog();

                break;
            case "18":
                pumphousepresenter.openCameraGalleryDialog();

                break;
            case "19":
                pumphousepresenter.openCameraGalleryDialog();

                break;
            case "20":
                pumphousepresenter.openCameraGalleryDialog();

                break;

        }
    }

    @Override
    public void datanotsaved(String clickedfield, String answer) {
        // Set before setChecked below, because setChecked calls onCheckedChanged at once and would
        // otherwise raise a new dialog for the reverted value.
        listen = false;
        switch (clickedfield) {
            case "10":

                // answer is the one that was declined, so the toggle goes back to the opposite
                // state. For example, a declined "yes" leaves the toggle unchecked.
                if (answer.equals("yes")) {
                    toggleButton.setChecked(false);
                } else {
                    toggleButton.setChecked(true);
                }

                break;
            case "17":

                if (answer.equals("yes")) {
                    toggleButton8.setChecked(false);
                } else {
                    toggleButton8.setChecked(true);
                }

                break;
        }
        // Reopens the gate after 500 ms on the thread that created the Handler. For date and photo
        // codes no toggle changes, and only this short pause happens.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                listen = true;
            }
        }, 500);
    }

    @Override
    public void setData() {
        // Each block restores one answer. An isexported value of "1" turns the text green and
        // disables the control that edits it, so exported answers cannot be changed from this
        // screen.
        if (list9.size() > 0) {
            date1.setText(list9.get(0).getAnswer());
            if (list9.get(0).getIsexported().equals("1")) {
                date1.setTextColor(getResources().getColor(R.color.main_green_color));
                imageView2.setEnabled(false);
            }
        }
        if (list10.size() > 0) {
            // Any stored answer other than "yes" leaves the toggle unchecked.
            if (list10.get(0).getAnswer().equals("yes")) {
                toggleButton.setChecked(true);
            } else {
                toggleButton.setChecked(false);
            }
            if (list10.get(0).getIsexported().equals("1")) {
                textView15.setTextColor(getResources().getColor(R.color.main_green_color));
                toggleButton.setEnabled(false);
            }
        }
        if (list11.size() > 0) {
            date2.setText(list11.get(0).getAnswer());
            if (list11.get(0).getIsexported().equals("1")) {
                date2.setTextColor(getResources().getColor(R.color.main_green_color));
                imageView4.setEnabled(false);
            }
        }
        if (list12.size() > 0) {
            // Photo answers store only the file name, which is joined to AppConstant.imagePath.
            // That is the folder loadandsaveimage writes its copy into.
            setImg(AppConstant.imagePath + "/" + list12.get(0).getAnswer(), imageView8);
            if (list12.get(0).getIsexported().equals("1")) {
                imageView8.setEnabled(false);
            }
        }
        if (list13.size() > 0) {
            setImg(AppConstant.imagePath + "/" + list13.get(0).getAnswer(), imageView6);
            if (list13.get(0).getIsexported().equals("1")) {
                imageView6.setEnabled(false);
            }
        }
        if (list14.size() > 0) {
            setImg(AppConstant.imagePath + "/" + list14.get(0).getAnswer(), imageView7);
            if (list14.get(0).getIsexported().equals("1")) {
                imageView7.setEnabled(false);
            }
        }

        if (list15.size() > 0) {
            date3.setText(list15.get(0).getAnswer());
            if (list15.get(0).getIsexported().equals("1")) {
                date3.setTextColor(getResources().getColor(R.color.main_green_color));
                imageView13.setEnabled(false);
            }
        }

        if (list16.size() > 0) {
            date4.setText(list16.get(0).getAnswer());
            if (list16.get(0).getIsexported().equals("1")) {
                date4.setTextColor(getResources().getColor(R.color.main_green_color));
                imageView15.setEnabled(false);
            }
        }

        if (list17.size() > 0) {
            if (list17.get(0).getAnswer().equals("yes")) {
                toggleButton8.setChecked(true);
            } else {
                toggleButton8.setChecked(false);
            }
            if (list17.get(0).getIsexported().equals("1")) {
                textView27.setTextColor(getResources().getColor(R.color.main_green_color));
                toggleButton8.setEnabled(false);
            }
        }

        if (list18.size() > 0) {
            // This slot decodes the stored file straight into a Bitmap; the other photo slots load
            // through setImg. A missing file gives a null bitmap, and the view then shows no
            // image.
            Bitmap bitmap = BitmapFactory.decodeFile(AppConstant.imagePath + "/" + list18.get(0).getAnswer());
            imageView18.setImageBitmap(bitmap);
            if (list18.get(0).getIsexported().equals("1")) {
                imageView18.setEnabled(false);
            }
        }
        if (list19.size() > 0) {
            setImg(AppConstant.imagePath + "/" + list19.get(0).getAnswer(), imageView17);
            if (list19.get(0).getIsexported().equals("1")) {
                imageView17.setEnabled(false);
            }
        }
        if (list20.size() > 0) {
            setImg(AppConstant.imagePath + "/" + list20.get(0).getAnswer(), imageView16);
            if (list20.get(0).getIsexported().equals("1")) {
                imageView16.setEnabled(false);
            }
        }
    }

    private void setImg(String imagepath, final ImageView imageView) {
        // fit() waits until the view has been measured and then scales the image to its size, and
        // centerCrop() fills the view and crops the overflow.
        Picasso.get().load(new File(imagepath)).fit().centerCrop().into(imageView);
    }

    @Override
    public void openCameraGalleryDialog() {
        // The popup layout is inflated again on each call and set as the shared dialog's content,
        // so listeners from an earlier call do not carry over.
        LayoutInflater layoutInflater
                = (LayoutInflater) getActivity()
                .getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.camera_gallery_option_popup, null, false);
        dilogCamPopUp.setCanceledOnTouchOutside(true);
        dilogCamPopUp.setContentView(popupView);
        // The dialog window gets a transparent background, so only the inflated popup layout is
        // visible.
        dilogCamPopUp.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        dilogCamPopUp.show();
        // The views are looked up through the dialog after setContentView, because they belong to
        // the popup layout, not to the fragment's view.
        ImageView camera = dilogCamPopUp.findViewById(R.id.newsfeedcamera);
        ImageView gallery = dilogCamPopUp.findViewById(R.id.newsfeedgallery);
        TextView cameraText = dilogCamPopUp.findViewById(R.id.textView3);
        TextView galleryText = dilogCamPopUp.findViewById(R.id.textView4);

        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing the fragment makes the camera result come back to this fragment's
                // onActivityResult. The dialog closes right after the camera starts.
                easyImage.openCameraForImage(PumphouseFragment.this);
                dilogCamPopUp.dismiss();
            }
        });

        gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                easyImage.openGallery(PumphouseFragment.this);
                dilogCamPopUp.dismiss();
            }
        });
        // The text labels do the same as the icons next to them, so a tap on either one opens the
        // camera or the gallery.
        cameraText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                easyImage.openCameraForImage(PumphouseFragment.this);
                dilogCamPopUp.dismiss();
            }
        });

        galleryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                easyImage.openGallery(PumphouseFragment.this);
                dilogCamPopUp.dismiss();
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // EasyImage reads the result through handleActivityResult and calls back the
        // DefaultCallback below. Picker errors are only printed, and nothing is saved.
        super.onActivityResult(requestCode, resultCode, data);
        //Handle the image
        easyImage.handleActivityResult(requestCode, resultCode, data, getActivity(), new DefaultCallback() {
            @Override
            public void onImagePickerError(Throwable error, MediaSource source) {
                error.printStackTrace();
            }

            @Override
            public void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source) {
                // Only the first file is read, since the picker was built with
                // allowMultiple(false). The name becomes the stored answer, and the path is the
                // source that gets copied.
                String filename = imageFiles[0].getFile().getName();
                String filepath = imageFiles[0].getFile().getPath();
                switch (clickedImageViewName) {

                    case "imageView8":
                        // A failed copy ends this case before any row is written, so the database
                        // never names a file that was not saved.
                        if (!loadandsaveimage(filename, filepath, imageView8)) {
                            break;
                        }
                        if (clickedImageMessage.equals("save")) {
                            // The same uuid keys both the answer row and the Imagetbl row. The
                            // update branch relies on that link to find the image row from the
                            // answer row's uuid.
                            String imguuid = UUID.randomUUID().toString();
                            new Questionanswertranstbl(
                                    imguuid,
                                    "12",
                                    categorycode,
                                    filename,
                                    new GetCurrentDate().getDate(), AppConstant.useruuid,
                                    "0",MainActivity.dprno
                            ).save();
                            new Imagetbl(imguuid, filename, "0", MainActivity.dprno, AppConstant.useruuid).save();
                            gettingData();
                        } else {
                            // Update renames the existing answer and resets its created date to
                            // today. It then looks up the matching Imagetbl row by uuid and
                            // renames it too, which expects that row to exist, since get(0) has no
                            // size check.
                            list12.get(0).setAnswer(filename);
                            list12.get(0).setCreateddate(new GetCurrentDate().getDate());
                            list12.get(0).save();
                            List<Imagetbl> all = Select.from(Imagetbl.class).where(Condition.prop("uuid").eq(list12.get(0).getUuid())).list();
                            all.get(0).setImagename(filename);
                            all.get(0).save();
                            gettingData();
                        }
                        break;

                    case "imageView6":
                        if (!loadandsaveimage(filename, filepath, imageView6)) {
                            break;
                        }
                        if (clickedImageMessage.equals("save")) {
                            String imguuid = UUID.randomUUID().toString();
                            new Questionanswertranstbl(
                                    imguuid,
                                    "13",
                                    categorycode,
                                    filename,
                                    new GetCurrentDate().getDate(), AppConstant.useruuid,
                                    "0",MainActivity.dprno
                            ).save();
                            new Imagetbl(imguuid, filename, "0", MainActivity.dprno, AppConstant.useruuid).save();
                            gettingData();
                        } else {
                            list13.get(0).setAnswer(filename);
                            list13.get(0).setCreateddate(new GetCurrentDate().getDate());
                            list13.get(0).save();
                            List<Imagetbl> all = Select.from(Imagetbl.class).where(Condition.prop("uuid").eq(list13.get(0).getUuid())).list();
                            all.get(0).setImagename(filename);
                            all.get(0).save();
                            gettingData();
                        }
                        break;
                    case "imageView7":
                        if (!loadandsaveimage(filename, filepath, imageView7)) {
                            break;
                        }
                        if (clickedImageMessage.equals("save")) {
                            String imguuid = UUID.randomUUID().toString();
                            new Questionanswertranstbl(
                                    imguuid,
                                    "14",
                                    categorycode,
                                    filename,
                                    new GetCurrentDate().getDate(), AppConstant.useruuid,
                                    "0",MainActivity.dprno
                            ).save();
                            new Imagetbl(imguuid, filename, "0", MainActivity.dprno, AppConstant.useruuid).save();
                            gettingData();
                        } else {
                            list14.get(0).setAnswer(filename);
                            list14.get(0).setCreateddate(new GetCurrentDate().getDate());
                            list14.get(0).save();
                            List<Imagetbl> all = Select.from(Imagetbl.class).where(Condition.prop("uuid").eq(list14.get(0).getUuid())).list();
                            all.get(0).setImagename(filename);
                            all.get(0).save();
                            gettingData();
                        }
                        break;

                    case "imageView18":
                        if (!loadandsaveimage(filename, filepath, imageView18)) {
                            break;
                        }
                        if (clickedImageMessage.equals("save")) {
                            String imguuid = UUID.randomUUID().toString();
                            new Questionanswertranstbl(
                                    imguuid,
                                    "18",
                                    categorycode,
                                    filename,
                                    new GetCurrentDate().getDate(), AppConstant.useruuid,
                                    "0",MainActivity.dprno
                            ).save();
                            new Imagetbl(imguuid, filename, "0", MainActivity.dprno, AppConstant.useruuid).save();
                            gettingData();
                        } else {
                            list18.get(0).setAnswer(filename);
                            list18.get(0).setCreateddate(new GetCurrentDate().getDate());
                            list18.get(0).save();
                            List<Imagetbl> all = Select.from(Imagetbl.class).where(Condition.prop("uuid").eq(list18.get(0).getUuid())).list();
                            all.get(0).setImagename(filename);
                            all.get(0).save();
                            gettingData();
                        }
                        break;

                    case "imageView17":
                        if (!loadandsaveimage(filename, filepath, imageView17)) {
                            break;
                        }
                        if (clickedImageMessage.equals("save")) {
                            String imguuid = UUID.randomUUID().toString();
                            new Questionanswertranstbl(
                                    imguuid,
                                    "19",
                                    categorycode,
                                    filename,
                                    new GetCurrentDate().getDate(), AppConstant.useruuid,
                                    "0",MainActivity.dprno
                            ).save();
                            new Imagetbl(imguuid, filename, "0", MainActivity.dprno, AppConstant.useruuid).save();
                            gettingData();
                        } else {
                            list19.get(0).setAnswer(filename);
                            list19.get(0).setCreateddate(new GetCurrentDate().getDate());
                            list19.get(0).save();
                            List<Imagetbl> all = Select.from(Imagetbl.class).where(Condition.prop("uuid").eq(list19.get(0).getUuid())).list();
                            all.get(0).setImagename(filename);
                            all.get(0).save();
                            gettingData();
                        }
                        break;
                    case "imageView16":
                        if (!loadandsaveimage(filename, filepath, imageView16)) {
                            break;
                        }
                        if (clickedImageMessage.equals("save")) {
                            String imguuid = UUID.randomUUID().toString();
                            new Questionanswertranstbl(
                                    imguuid,
                                    "20",
                                    categorycode,
                                    filename,
                                    new GetCurrentDate().getDate(), AppConstant.useruuid,
                                    "0",MainActivity.dprno
                            ).save();
                            new Imagetbl(imguuid, filename, "0", MainActivity.dprno, AppConstant.useruuid).save();
                            gettingData();
                        } else {
                            list20.get(0).setAnswer(filename);
                            list20.get(0).setCreateddate(new GetCurrentDate().getDate());
                            list20.get(0).save();
                            List<Imagetbl> all = Select.from(Imagetbl.class).where(Condition.prop("uuid").eq(list20.get(0).getUuid())).list();
                            all.get(0).setImagename(filename);
                            all.get(0).save();
                            gettingData();
                        }
                        break;
                }

            }

            // A cancelled pick changes nothing. clickedImageViewName and clickedImageMessage keep
            // their values until the next tap.
            @Override
            public void onCanceled(MediaSource source) {

            }
        });
    }

    /**
     * Re-encodes the picked image as JPEG at quality 100 into AppConstant.imagePath under the
     * picked file's name, replacing any file with that name. The view then shows the picked file
     * itself, not the copy. A file that can't be read or written is told in a toast and false is
     * returned, so the caller saves no answer for it.
     */
    private boolean loadandsaveimage(String filename, String filepath, ImageView imageView) {
        // decodeFile returns null when the file is missing or cannot be decoded as an image, and
        // that case ends here with the toast.
        Bitmap bitmap = BitmapFactory.decodeFile(filepath);
        if (bitmap == null) {
            Toast.makeText(getActivity(), "Image not saved, please pick it again", Toast.LENGTH_LONG).show();
            return false;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The whole image is encoded in memory before the folder and file are touched.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        File directory = new File(AppConstant.imagePath);
        // Creates the whole folder path when it is missing. If it cannot be created, opening the
        // stream below throws and the catch blocks handle it.
        if (!directory.exists()) {
            directory.mkdirs();
        }
        File file = new File(directory, filename);
        boolean saved = false;
        try {

            if (!file.exists()) {
                file.createNewFile();

            }

            // try-with-resources closes the stream even when write throws, and the exception still
            // reaches the catch blocks below.
            try (FileOutputStream fo = new FileOutputStream(file)) {
                fo.write(bytes.toByteArray());
            }
            // Set only after the full write has finished, so any exception leaves it false and
            // leads to the toast below.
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
        // The shown image is loaded from the picked source path with the same fit and centerCrop
        // as setImg.
        Picasso.get().load(new File(filepath)).fit().centerCrop().into(imageView);
        return true;
    }

    /**
     * Login-related callback of GlobalView. It has no effect on this screen, and neither does
     * passwordNotPresent below.
     */
    @Override
    public void userNameNotPresent() {

    }

    @Override
    public void passwordNotPresent() {

    }
}
