/*
 * Shows and records the trench answers for the current user and MainActivity.dprno: two dates
 * (questions 31 and 38) and six photos (questions 32 to 37), each saved under category code 4.
 * gettingData loads one answer list per question through TreanchPresenter and refreshes the
 * dependency hint for question 38, and setData paints the first row of each list into the views. A
 * date tap opens the calendar, setDate asks Save or Update based on the picked title, and
 * dataSaved writes the row. A photo tap records which view was hit and which branch applies, the
 * confirm opens the camera/gallery popup, and onActivityResult copies the picked file and writes
 * the answer and image rows.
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
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.zenvarex.monitor.interator.TrenchInteractor;
import com.zenvarex.monitor.presenter.GlobalPresenter;
import com.zenvarex.monitor.presenter.TreanchPresenter;
import com.zenvarex.monitor.util.Adddate;
import com.zenvarex.monitor.util.AlertMsg;
import com.zenvarex.monitor.util.AppConstant;
import com.zenvarex.monitor.util.Calender;
import com.zenvarex.monitor.util.GetCurrentDate;
import com.zenvarex.monitor.util.Globall;
import com.zenvarex.monitor.view.GlobalView;
import com.zenvarex.monitor.view.TreanchView;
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
 * Acts as its own view for both presenters and as the listener for AlertMsg prompts, so the
 * calendar, confirm and picker callbacks all come back into this fragment.
 */
public class TrenchFragment extends Fragment implements GlobalView, TreanchView, AlertMsg.alertListner , CompoundButton.OnCheckedChangeListener {


    /**
     * Photo views for questions 32 to 37 plus the calendar icons imageView5 (question 31) and
     * imageView20 (question 38); setData disables a view once its answer row is marked exported.
     */
    @BindView(R.id.imageView10)
    ImageView imageView10;
    @BindView(R.id.imageView9)
    ImageView imageView9;
    @BindView(R.id.imageView11)
    ImageView imageView11;
    @BindView(R.id.imageView19)
    ImageView imageView19;
    @BindView(R.id.imageView12)
    ImageView imageView12;
    @BindView(R.id.imageView14)
    ImageView imageView14;
    @BindView(R.id.imageView5)
    ImageView imageView5;
    @BindView(R.id.imageView20)
    ImageView imageView20;
    /**
     * date1 shows the answer to question 31 and date2 the answer to question 38.
     */
    @BindView(R.id.date1)
    TextInputEditText date1;
    @BindView(R.id.date2)
    TextInputEditText date2;
    @BindView(R.id.textView30)
    TextView textView30;
    @BindView(R.id.textView31)
    TextView textView31;
    /**
     * checkDependency writes its computed completion date into this layout's hint.
     */
    @BindView(R.id.textInputLayout6)
    TextInputLayout textInputLayout6;

    @BindView(R.id.textInputLayout4)
    TextInputLayout textInputLayout4;
    /**
     * Drives the calendar and date round trip.
     */
    private GlobalPresenter presenter;

    /**
     * Loads answer and question-master rows and opens the camera/gallery popup.
     */
    private TreanchPresenter treanchPresenter;

    /**
     * One answer list per question code, re-read by gettingData after every write. Only index 0 is
     * ever read, so the first row returned is the one shown and the one updated.
     */
    private List<Questionanswertranstbl> list31;
    private List<Questionanswertranstbl> list32;
    private List<Questionanswertranstbl> list33;
    private List<Questionanswertranstbl> list34;
    private List<Questionanswertranstbl> list35;
    private List<Questionanswertranstbl> list36;
    private List<Questionanswertranstbl> list37;
    private List<Questionanswertranstbl> list38;


    /**
     * Built once in init and used both to launch the picker and to parse its result, so the same
     * instance must serve both halves.
     */
    private EasyImage easyImage;
    /**
     * A single Dialog is reused; openCameraGalleryDialog replaces its content view each time it
     * opens.
     */
    Dialog dilogCamPopUp;
    /**
     * Set by onViewClicked and read in onActivityResult to pick the question. While empty, no case
     * matches there and a picked image is dropped.
     */
    String clickedImageViewName = "";
    /**
     * "save" inserts new rows in onActivityResult; any other value takes the update branch.
     */
    String clickedImageMessage = "";
    /**
     * Stored as the category of every answer row this fragment writes.
     */
    public static String categorycode="4";
    /**
     * Binding must come before init, because checkDependency, which runs from init, sets a hint on
     * a bound view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_trench, container, false);
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    /**
     * Order matters: both presenters must exist before gettingData uses treanchPresenter, and the
     * lists must be filled before treanchPresenter.setData runs.
     */
    private void init() {
        presenter = new GlobalPresenter(TrenchFragment.this, new GlobalInteractor());
        treanchPresenter = new TreanchPresenter(new TrenchInteractor(), TrenchFragment.this);

        gettingData();
        treanchPresenter.setData();
        // allowMultiple(false) is what lets onMediaFilesPicked read only the first returned file.
        easyImage = new EasyImage.Builder(getActivity())
                .setChooserTitle("Pick media")
                .setCopyImagesToPublicGalleryFolder(false)
                .setChooserType(ChooserType.CAMERA_AND_GALLERY)
                .setFolderName("Hellosonu")
                .allowMultiple(false)
                .build();

        dilogCamPopUp = new Dialog(getActivity());

    }

    /**
     * Re-queries all eight lists so each later size check sees the latest writes, then recomputes
     * the question 38 hint.
     */
    private void gettingData() {
        // Rows are keyed by user, question code and dprno, so answers from another user or dprno
        // never show here.
        list31 = treanchPresenter.getlist(AppConstant.useruuid,"31", MainActivity.dprno);
        list32 = treanchPresenter.getlist(AppConstant.useruuid,"32",MainActivity.dprno);
        list33 = treanchPresenter.getlist(AppConstant.useruuid,"33",MainActivity.dprno);
        list34 = treanchPresenter.getlist(AppConstant.useruuid,"34",MainActivity.dprno);
        list35 = treanchPresenter.getlist(AppConstant.useruuid,"35",MainActivity.dprno);
        list36 = treanchPresenter.getlist(AppConstant.useruuid,"36",MainActivity.dprno);
        list37 = treanchPresenter.getlist(AppConstant.useruuid,"37",MainActivity.dprno);
        list38 = treanchPresenter.getlist(AppConstant.useruuid,"38",MainActivity.dprno);

        checkDependency();

    }

    /**
     * Treats question 38 as derived when its master row has type "d" and shows the expected date
     * in the hint; nothing is written.
     */
    private void checkDependency() {


        // Reads the master rows for question 38; only the first is used.
        List<Questionsmsttbl> list =treanchPresenter.getlisttype(38);
        if(list.get(0).getQuestype().equals("d"))

        {
            int dependentonques = list.get(0).getDependentonques();
            // Answers to the question that 38 depends on, fetched like any other list.
            List<Questionanswertranstbl> list1 = treanchPresenter.getlist(AppConstant.useruuid,dependentonques+"",MainActivity.dprno);

            // With no dependent answer yet, the hint keeps its previous text.
            if(list1.size()>0)
            {
                String createddate =list1.get(0).getCreateddate();
                int daysgap = list.get(0).getDaysgap();

                // The hint date is that answer's createddate plus daysgap days as Adddate computes
                // it. For example, a gap of 10 yields the date ten days after the dependent answer
                // was created.
                String completiondate = new Adddate().addDate(createddate,daysgap);

                textInputLayout6.setHint("Complition Date-DTC:"+completiondate);
            }


        }
    }

    /**
     * The code selects the question, date is the picked value (empty for photos), and title is the
     * prompt kind.
     */
    @Override
    public void dataSaved(String code, String date, String title) {

        // Date answers are written here. For photo questions 32 to 37, confirming only opens the
        // picker, and the write happens in onActivityResult.
        switch (code) {

            case "31":
                // The field is filled at once because setData is not run again after a write.
                date1.setText(date);

                    // Any title other than "Save" updates the first existing row. setDate offers that
                    // path only when list31 is non-empty.
                    if (title.equals("Save")) {
                        new Questionanswertranstbl(UUID.randomUUID().toString(), "31", categorycode, date, date, AppConstant.useruuid,"0",MainActivity.dprno).save();
                        // Re-reading makes list31 non-empty, so the next pick is offered as an
                        // Update rather than a second Save.
                        gettingData();
                    } else {
                        list31.get(0).setAnswer(date);
                        list31.get(0).setCreateddate(date);
                        list31.get(0).save();
                        gettingData();

                    }

                break;

            case "32":
                // The code itself is not passed on. Which photo to store was already recorded in
                // clickedImageViewName by onViewClicked.
                treanchPresenter.openCameraGalleryDialog();

                break;

            case "33":
                treanchPresenter.openCameraGalleryDialog();


                break;

            case "34":
                treanchPresenter.openCameraGalleryDialog();

                break;

            case "35":

                treanchPresenter.openCameraGalleryDialog();

                break;

            case "36":
                treanchPresenter.openCameraGalleryDialog();

                break;

            case "37":
                treanchPresenter.openCameraGalleryDialog();

                break;

            case "38":

                // Same save-or-update steps as question 31, applied to list38 and date2.
                date2.setText(date);

                if (title.equals("Save")) {
                    new Questionanswertranstbl(UUID.randomUUID().toString(), "38", categorycode, date, date, AppConstant.useruuid,"0",MainActivity.dprno).save();
                    gettingData();
                } else {

                    list38.get(0).setAnswer(date);
                    list38.get(0).setCreateddate(date);
                    list38.get(0).save();
                    // Also reruns checkDependency, which does not depend on this answer.
                    gettingData();
                }


                break;

        }
    }

    /**
     * Left empty; declared by the implemented interfaces, as are the two methods below.
     */
    @Override
    public void datanotsaved(String code, String value) {


    }

    @Override
    public void userNameNotPresent() {

    }

    @Override
    public void passwordNotPresent() {

    }

    /**
     * The title goes to Calender and comes back with the picked date. It is forwarded unchanged,
     * so it must match a case in setDate.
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

    @Override
    public void setDate(String date, String title) {
        // An existing answer makes the prompt an Update, none makes it a Save. Code 31 or 38 and
        // the picked date travel with the prompt to dataSaved.
        switch (title) {


            case "Date of Layout":

                if (list31.size() > 0) {
                    new AlertMsg(getActivity()).deleteAndSaveMsg("Update", "Update this?", "Yes", "No", "Success", "Successfully Updated", "Ok", true, "31", TrenchFragment.this, date);
                } else {
                    new AlertMsg(getActivity()).deleteAndSaveMsg("Save", "Save this?", "Yes", "No", "Success", "Successfully Saved", "Ok", true, "31", TrenchFragment.this, date);
                }
                break;

            // Must match the text passed from onViewClicked exactly, misspelling included, or the
            // pick does nothing.
            case "Complition Date":

                if (list38.size() > 0) {
                    new AlertMsg(getActivity()).deleteAndSaveMsg("Update", "Update this?", "Yes", "No", "Success", "Successfully Updated", "Ok", true, "38", TrenchFragment.this, date);
                } else {
                    new AlertMsg(getActivity()).deleteAndSaveMsg("Save", "Save this?", "Yes", "No", "Success", "Successfully Saved", "Ok", true, "38", TrenchFragment.this, date);
                }
                break;


                }

    }


    /**
     * Pairs: imageView5 opens the date for 31 and imageView20 the date for 38; imageView10, 9, 11,
     * 19, 12 and 14 are the photos for 32, 33, 34, 35, 36 and 37.
     */
    @OnClick({R.id.imageView10, R.id.imageView19, R.id.imageView9, R.id.imageView11,R.id.imageView12,R.id.imageView14,R.id.imageView5,R.id.imageView20})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.imageView5:
                presenter.openCalender("Date of Layout");

                break;

            case R.id.imageView20:

                presenter.openCalender("Complition Date");

                break;



            case R.id.imageView10:



                // A first row in list32 means the picture exists, so the picked file will replace
                // it rather than add a row.
                if (list32.size() > 0) {

                    new AlertMsg(getActivity()).deleteAndSaveMsg1("Update", "Update this?", "Yes", "No", "Success", "Successfully Updated", "Ok", true, "32", TrenchFragment.this, "");
                    // onActivityResult keys its switch on this exact string, so the names here and
                    // there must stay in step.
                    clickedImageViewName = "imageView10";
                    clickedImageMessage ="update";
                } else {
                    new AlertMsg(getActivity()).deleteAndSaveMsg1("Save", "Save this?", "Yes", "No", "Success", "Successfully Saved", "Ok", true, "32", TrenchFragment.this, "");
                    clickedImageViewName = "imageView10" ;
                    clickedImageMessage = "save";
                }
                break;

            case R.id.imageView9:
                // Same pattern as imageView10, for question 33.
                if (list33.size() > 0) {
                    new AlertMsg(getActivity()).deleteAndSaveMsg1("Update", "Update this?", "Yes", "No", "Success", "Successfully Updated", "Ok", true, "33", TrenchFragment.this, "");
                    clickedImageViewName = "imageView9";
                    clickedImageMessage = "update";
                } else {
                    new AlertMsg(getActivity()).deleteAndSaveMsg1("Save", "Save this?", "Yes", "No", "Success", "Successfully Saved", "Ok", true, "33", TrenchFragment.this, "");
                    clickedImageViewName = "imageView9";
                    clickedImageMessage = "save";
                }
                break;

            case R.id.imageView11:

                // Same pattern, for question 34.
                if (list34.size() > 0) {
                    new AlertMsg(getActivity()).deleteAndSaveMsg1("Update", "Update this?", "Yes", "No", "Success", "Successfully Updated", "Ok", true, "34", TrenchFragment.this, "");
                      clickedImageViewName = "imageView11";
                      clickedImageMessage = "update";
                } else {
                    new AlertMsg(getActivity()).deleteAndSaveMsg1("Save", "Save this?", "Yes", "No", "Success", "Successfully Saved", "Ok", true, "34", TrenchFragment.this, "");
                    clickedImageViewName = "imageView11";
                    clickedImageMessage = "save";
                }

                break;

            case R.id.imageView19:
                // Same pattern, for question 35.
                if (list35.size() > 0) {
                    new AlertMsg(getActivity()).deleteAndSaveMsg1("Update", "Update this?", "Yes", "No", "Success", "Successfully Updated", "Ok", true, "35", TrenchFragment.this, "");
                    clickedImageViewName = "imageView19";
                    clickedImageMessage = "update";
                } else {
                    new AlertMsg(getActivity()).deleteAndSaveMsg1("Save", "Save this?", "Yes", "No", "Success", "Successfully Saved", "Ok", true, "35", TrenchFragment.this, "");
                    clickedImageViewName = "imageView19" ;
                    clickedImageMessage = "save";
                }
                break;

            case R.id.imageView12:


                // Same pattern, for question 36.
                if (list36.size() > 0) {
                    new AlertMsg(getActivity()).deleteAndSaveMsg1("Update", "Update this?", "Yes", "No", "Success", "Successfully Updated", "Ok", true, "36", TrenchFragment.this, "");
                     clickedImageViewName = "imageView12";
                     clickedImageMessage = "update";
                } else {
                    new AlertMsg(getActivity()).deleteAndSaveMsg1("Save", "Save this?", "Yes", "No", "Success", "Successfully Saved", "Ok", true, "36", TrenchFragment.this, "");
                    clickedImageViewName = "imageView12";
                    clickedImageMessage = "save";

                }
                break;

            case R.id.imageView14:

                // Same pattern, for question 37.
                if (list37.size() > 0) {
                    new AlertMsg(getActivity()).deleteAndSaveMsg1("Update", "Update this?", "Yes", "No", "Success", "Successfully Updated", "Ok", true, "37", TrenchFragment.this, "");
                    clickedImageViewName = "imageView14";
                    clickedImageMessage = "update";
                } else {
                    new AlertMsg(getActivity()).deleteAndSaveMsg1("Save", "Save this?", "Yes", "No", "Success", "Successfully Saved", "Ok", true, "37", TrenchFragment.this, "");
                    clickedImageViewName = "imageView14";
                    clickedImageMessage = "save";
                }
                break;
        }
    }

    /**
     * Paints stored answers into the views. Each block reads only the first row and skips a
     * question that has no answer.
     */
    @Override
    public void setData() {
        if (list31.size() > 0) {
            date1.setText(list31.get(0).getAnswer());

            // An exported row ("1") turns the date green and disables its calendar icon, so it can
            // no longer be changed here.
            if(list31.get(0).getIsexported().equals("1")) {
               date1.setTextColor(getResources().getColor(R.color.main_green_color));
               imageView5.setEnabled(false);
            }
        }



        if (list32.size() > 0) {

            // Photo answers hold only a file name, resolved under AppConstant.imagePath, where
            // loadandsaveimage wrote the copy.
            setImg(AppConstant.imagePath+"/"+list32.get(0).getAnswer(),imageView10);

            // Disabling the view blocks its click, so an exported photo cannot be replaced.
            if (list32.get(0).getIsexported().equals("1")) {
                imageView10.setEnabled(false);
            }

        }
        if(list33.size()>0)
        {
            setImg(AppConstant.imagePath+"/"+list33.get(0).getAnswer(),imageView9);

            if (list33.get(0).getIsexported().equals("1")) {
                imageView9.setEnabled(false);
            }


        }
        if(list34.size()>0)
        {
            setImg(AppConstant.imagePath+"/"+list34.get(0).getAnswer(),imageView11);

            if (list34.get(0).getIsexported().equals("1")) {
                imageView11.setEnabled(false);
            }


        }
        if(list35.size()>0)
        {
            setImg(AppConstant.imagePath+"/"+list35.get(0).getAnswer(),imageView19);


            if (list35.get(0).getIsexported().equals("1")) {
                imageView19.setEnabled(false);
            }
        }

        if(list36.size()>0)
        {
            setImg(AppConstant.imagePath+"/"+list36.get(0).getAnswer(),imageView12);

            if (list36.get(0).getIsexported().equals("1")) {
                imageView12.setEnabled(false);
            }
        }
        if(list37.size()>0)
        {
            setImg(AppConstant.imagePath+"/"+list37.get(0).getAnswer(),imageView14);

            if (list37.get(0).getIsexported().equals("1")) {
                imageView14.setEnabled(false);
            }
        }

        // Same handling as question 31, for date2 and imageView20.
        if (list38.size() > 0) {
            date2.setText(list38.get(0).getAnswer());

            if(list38.get(0).getIsexported().equals("1")) {
               date2.setTextColor(getResources().getColor(R.color.main_green_color));
                imageView20.setEnabled(false);
            }
        }


    }



    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

    }

    /**
     * Fills the reused dialog with the camera/gallery layout and wires both the icons and their
     * labels to the two sources.
     */
    @Override
    public void openCameraGalleryDialog() {

        LayoutInflater layoutInflater
                = (LayoutInflater) getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent because the dialog becomes its container through
        // setContentView.
        View popupview = layoutInflater.inflate(R.layout.camera_gallery_option_popup, null, false);

        // Tapping outside closes it with no pick; clickedImageViewName keeps its value until the
        // next tap.
        dilogCamPopUp.setCanceledOnTouchOutside(true);
        dilogCamPopUp.setContentView(popupview);
        // A transparent window background lets only the popup layout's own background show.
        dilogCamPopUp.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dilogCamPopUp.show();
        // The lookups go through the dialog, so they must follow setContentView.
        ImageView camera = dilogCamPopUp.findViewById(R.id.newsfeedcamera);
        ImageView gallery = dilogCamPopUp.findViewById(R.id.newsfeedgallery);

        TextView cameraText = dilogCamPopUp.findViewById(R.id.textView3);
        TextView galleryText = dilogCamPopUp.findViewById(R.id.textView4);

        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing the fragment makes the result arrive in this fragment's
                // onActivityResult. The popup is dismissed after launch either way.
                easyImage.openCameraForImage(TrenchFragment.this);
                dilogCamPopUp.dismiss();
            }
        });

        gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                easyImage.openGallery(TrenchFragment.this);
                dilogCamPopUp.dismiss();
            }
        });

        cameraText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                easyImage.openCameraForImage(TrenchFragment.this);
                dilogCamPopUp.dismiss();
            }
        });

        galleryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                easyImage.openGallery(TrenchFragment.this);
                dilogCamPopUp.dismiss();
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // EasyImage then checks whether the result belongs to it and calls one of the three
        // callbacks.
        super.onActivityResult(requestCode, resultCode, data);


        easyImage.handleActivityResult(requestCode, resultCode, data, getActivity(), new DefaultCallback() {
            @Override
            public void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source) {
                // The stored answer is the picked file's own name, and the copy in
                // AppConstant.imagePath is written under the same name.
                String imagename = imageFiles[0].getFile().getName();
                String imagepath = imageFiles[0].getFile().getPath();

                // Each case names the question in its trailing comment. A new photo view needs a
                // case here as well as in onViewClicked.
                switch (clickedImageViewName) {

                    case "imageView10": //32
                        // Runs before the rows are written, which follow only once the copy is
                        // made. It copies the picked file into AppConstant.imagePath under the
                        // stored name, which is where setImg looks for it on the next load.
                        if (!loadandsaveimage(imagename,imagepath,imageView10)) {
                            break;
                        }

                       if(clickedImageMessage.equals("save"))
                       {
                           // One UUID keys both the answer row and the image row, which is how the
                           // update branch later finds the image row.
                           String uuid = UUID.randomUUID().toString();


                               new Questionanswertranstbl(uuid, "32", categorycode,imagename , new GetCurrentDate().getDate(), AppConstant.useruuid,"0",MainActivity.dprno).save();
                           new Imagetbl(uuid, imagename, "0", MainActivity.dprno, AppConstant.useruuid).save();
                        gettingData();
                       }else {

                           // Update overwrites the first answer row with the new name and today's
                           // date instead of adding a row.
                           list32.get(0).setAnswer(imagename);
                           list32.get(0).setCreateddate(new GetCurrentDate().getDate());
                           list32.get(0).save();
                           // The image row is found through the answer row's UUID, then renamed to
                           // match.
                           List<Imagetbl> list = Select.from(Imagetbl.class).where(Condition.prop("uuid").eq(list32.get(0).getUuid())).list();
                           list.get(0).setImagename(imagename);
                           list.get(0).save();
                           // Refreshes list32 so later taps see the current row.
                           gettingData();

                       }


                        break;
                    case "imageView9": //33
                        // Same copy-then-write steps as imageView10, for question 33.
                        if (!loadandsaveimage(imagename,imagepath,imageView9)) {
                            break;
                        }

                        if(clickedImageMessage.equals("save"))
                        {
                            String uuid = UUID.randomUUID().toString();


                            new Questionanswertranstbl(uuid, "33", categorycode,imagename , new GetCurrentDate().getDate(), AppConstant.useruuid,"0",MainActivity.dprno).save();
                            new Imagetbl(uuid, imagename, "0", MainActivity.dprno, AppConstant.useruuid).save();
                            gettingData();
                        }else {

                            list33.get(0).setAnswer(imagename);
                            list33.get(0).setCreateddate(new GetCurrentDate().getDate());
                            list33.get(0).save();
                            List<Imagetbl> list = Select.from(Imagetbl.class).where(Condition.prop("uuid").eq(list33.get(0).getUuid())).list();
                            list.get(0).setImagename(imagename);
                            list.get(0).save();
                            gettingData();

                        }


                        break;

                    case "imageView11": //34
                        // Same steps, for question 34.
                        if (!loadandsaveimage(imagename,imagepath,imageView11)) {
                            break;
                        }

                        if(clickedImageMessage.equals("save"))
                        {
                            String uuid = UUID.randomUUID().toString();


                            new Questionanswertranstbl(uuid, "34", categorycode,imagename , new GetCurrentDate().getDate(), AppConstant.useruuid,"0",MainActivity.dprno).save();
                            new Imagetbl(uuid, imagename, "0", MainActivity.dprno, AppConstant.useruuid).save();
                            gettingData();
                        }else {

                            list34.get(0).setAnswer(imagename);
                            list34.get(0).setCreateddate(new GetCurrentDate().getDate());
                            list34.get(0).save();
                            List<Imagetbl> list = Select.from(Imagetbl.class).where(Condition.prop("uuid").eq(list34.get(0).getUuid())).list();
                            list.get(0).setImagename(imagename);
                            list.get(0).save();
                            gettingData();

                        }


                        break;

                    case "imageView19": //35
                        // Same steps, for question 35.
                        if (!loadandsaveimage(imagename,imagepath,imageView19)) {
                            break;
                        }

                        if(clickedImageMessage.equals("save"))
                        {
                            String uuid = UUID.randomUUID().toString();


                       new Questionanswertranstbl(uuid, "35", categorycode,imagename , new GetCurrentDate().getDate(), AppConstant.useruuid,"0",MainActivity.dprno).save();
                              new Imagetbl(uuid, imagename, "0", MainActivity.dprno, AppConstant.useruuid).save();
                            gettingData();
                        }else {

                            list35.get(0).setAnswer(imagename);
                            list35.get(0).setCreateddate(new GetCurrentDate().getDate());
                            list35.get(0).save();
                            List<Imagetbl> list = Select.from(Imagetbl.class).where(Condition.prop("uuid").eq(list35.get(0).getUuid())).list();
                            list.get(0).setImagename(imagename);
                            list.get(0).save();
                            gettingData();

                        }


                        break;

                    case "imageView12": //36
                        // Same steps, for question 36.
                        if (!loadandsaveimage(imagename,imagepath,imageView12)) {
                            break;
                        }

                        if(clickedImageMessage.equals("save"))
                        {
                            String uuid = UUID.randomUUID().toString();


                            new Questionanswertranstbl(uuid, "36", categorycode,imagename , new GetCurrentDate().getDate(), AppConstant.useruuid,"0",MainActivity.dprno).save();
                            new Imagetbl(uuid, imagename, "0", MainActivity.dprno, AppConstant.useruuid).save();
                            gettingData();
                        }else {

                            list36.get(0).setAnswer(imagename);
                            list36.get(0).setCreateddate(new GetCurrentDate().getDate());
                            list36.get(0).save();
                            List<Imagetbl> list = Select.from(Imagetbl.class).where(Condition.prop("uuid").eq(list36.get(0).getUuid())).list();
                            list.get(0).setImagename(imagename);
                            list.get(0).save();
                            gettingData();

                        }


                        break;

                    case "imageView14": //37
                        // Same steps, for question 37.
                        if (!loadandsaveimage(imagename,imagepath,imageView14)) {
                            break;
                        }

                        if(clickedImageMessage.equals("save"))
                        {
                            String uuid = UUID.randomUUID().toString();


                            new Questionanswertranstbl(uuid, "37", categorycode,imagename , new GetCurrentDate().getDate(), AppConstant.useruuid,"0",MainActivity.dprno).save();
                            new Imagetbl(uuid, imagename, "0", MainActivity.dprno, AppConstant.useruuid).save();
                            gettingData();
                        }else {

                            // Renames the answer and its linked image row, keeping their shared
                            // UUID.
                            list37.get(0).setAnswer(imagename);
                            list37.get(0).setCreateddate(new GetCurrentDate().getDate());
                            list37.get(0).save();
                            List<Imagetbl> list = Select.from(Imagetbl.class).where(Condition.prop("uuid").eq(list37.get(0).getUuid())).list();
                            list.get(0).setImagename(imagename);
                            list.get(0).save();
                            gettingData();

                        }


                        break;



                }
            }

            // A picker failure only logs; no rows are written and the view keeps its old image.
            @Override
            public void onImagePickerError(@NonNull Throwable error, @NonNull MediaSource source) {
                error.printStackTrace();
            }

            // A cancel leaves rows and views as they were.
            @Override
            public void onCanceled(@NonNull MediaSource source) {
            }
        });
    }

    /**
     * Re-encodes the picked image as JPEG at quality 100 and writes it to AppConstant.imagePath as
     * filename, replacing any file with that name. A file that can't be read or written is told in a
     * toast and false is returned, so the caller saves no answer for it. The ImageView is filled
     * from the picked file filepath, not from the copy.
     */
    private boolean loadandsaveimage(String filename,String filepath,ImageView imageView) {
        // decodeFile returns null for a missing or undecodable file, which stops here before any
        // folder or file is touched.
        Bitmap bm = BitmapFactory.decodeFile(filepath);
        if (bm == null) {
            Toast.makeText(getActivity(), "Image not saved, please pick it again", Toast.LENGTH_LONG).show();
            return false;
        }

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The stored bytes are JPEG whatever the picked file's name suggests, since the image is
        // re-encoded rather than copied byte for byte.
        bm.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

        File folder = new File(AppConstant.imagePath);

        // Creates the image folder on first use, along with any missing parents.
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // Same name as an earlier copy means the old file is overwritten below.
        File f = new File(folder, filename);
        boolean saved = false;
        try {
            if (!f.exists()) {
                f.createNewFile();
            }


            // try-with-resources closes the stream even when the write throws.
            try (FileOutputStream fo = new FileOutputStream(f)) {
                fo.write(bytes.toByteArray());
            }
            // Reached only after the whole buffer is written; every exception path leaves saved
            // false.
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

        // Shown from the picked file; fit plus centerCrop fills the view's bounds without
        // distortion.
        Picasso.get()
                .load(new File(filepath))
                .fit()
                .centerCrop()
                .into(imageView);
        return true;
    }



    /**
     * Loads a stored photo by full path. Picasso's fit waits until the view has been measured
     * before scaling.
     */
    private void setImg(String path,ImageView view) {

        Picasso.get().load(new File(path))
                .fit()
                .centerCrop().into(view);


    }


}
