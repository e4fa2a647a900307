/*
 * Shows and stores three answers for one category: text answers for question ids "67" and "69" and
 * a photo for "68", each scoped to the user uuid and MainActivity.dprno. On creation the fragment
 * binds its views, loads the stored rows and fills the form. A tap on a save icon asks for
 * confirmation through AlertMsg, which reports back through dataSaved(). Text answers are written
 * there. For the photo, a camera or gallery chooser opens first, and the row is written in
 * onActivityResult() after the file has been copied into AppConstant.imagePath. After each write
 * the lists are reloaded.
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
import android.widget.EditText;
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
import com.zenvarex.monitor.interator.IssuesInteractor;
import com.zenvarex.monitor.presenter.IssuesPresenter;
import com.zenvarex.monitor.util.AlertMsg;
import com.zenvarex.monitor.util.AppConstant;
import com.zenvarex.monitor.util.GetCurrentDate;
import com.zenvarex.monitor.view.IssuesView;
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

public class IssuesFragment extends Fragment implements IssuesView, AlertMsg.alertListner {

    @BindView(R.id.imageView43)
    ImageView imageView43;
    @BindView(R.id.imageView50)
    ImageView imageView50;
    @BindView(R.id.imageView51)
    ImageView imageView51;
    @BindView(R.id.forest)
    EditText forest;
    @BindView(R.id.social)
    TextInputEditText social;
    @BindView(R.id.textInputLayout15)
    TextInputLayout textInputLayout15;
    @BindView(R.id.stone)
    TextInputEditText stone;
    @BindView(R.id.textView61)
    TextView textView61;
    @BindView(R.id.imageView52)
    ImageView imageView52;
    /**
     * Supplies the stored rows. It is created in init() before anything reads it.
     */
    private IssuesPresenter presenter;
    /**
     * Rows for questions 67 and 69 (text) and 68 (photo file name). Only index 0 of each list is
     * ever read or changed, so one row per question is what this fragment works with.
     */
    private List<Questionanswertranstbl> list67;
    private List<Questionanswertranstbl> list68;
    private List<Questionanswertranstbl> list69;
    /**
     * Written as the category of every row this fragment inserts.
     */
    public static String categorycode = "9";
    private EasyImage easyImage;
    Dialog dilogCamPopUp;
    /**
     * These remember which view started a photo pick and whether the pick should insert or update,
     * because the chooser result arrives later in onActivityResult with no such context. Here
     * "save" is lower case, unlike the "Save" that dataSaved() checks.
     */
    String clickedImageViewName = "",clickedImageMessage="";

    public IssuesFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_issues, container, false);
        // Binding must come before init(), because setData() writes into the bound views.
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    private void init() {
        presenter = new IssuesPresenter(new IssuesInteractor(), this);
        // The three lists are loaded before the presenter is asked to fill the form, so setData()
        // finds them already set.
        gettingData();
        presenter.setData();
        // A single-file picker that offers both camera and gallery and keeps picked images out of
        // the public gallery. The fragment copies the file itself in loadandsaveimage().
        easyImage = new EasyImage.Builder(getActivity())
                .setChooserTitle("Pick media")
                .setCopyImagesToPublicGalleryFolder(false)
                .setChooserType(ChooserType.CAMERA_AND_GALLERY)
                .setFolderName("Hellosonu")
                .allowMultiple(false)
                .build();
        // One dialog is created here and reused each time the chooser opens.
        dilogCamPopUp = new Dialog(getActivity());
    }

    private void gettingData() {
        // The same three queries, filtered by question id, user uuid and the current dprno, run
        // again after every write so the lists match the database.
        list67 = presenter.getlist(AppConstant.useruuid, "67",  MainActivity.dprno);
        list68 = presenter.getlist(AppConstant.useruuid, "68", MainActivity.dprno);
        list69 = presenter.getlist(AppConstant.useruuid, "69",MainActivity.dprno);
    }

    @OnClick({R.id.imageView43, R.id.imageView52, R.id.imageView51})
    public void onViewClicked(View view) {
        // Each icon offers Update when a stored row for its question exists and Save when none
        // does.
        switch (view.getId()) {

            case R.id.imageView43:
                String forestText = forest.getText().toString();
                // Empty text is ignored: no dialog appears and nothing is stored.
                if (!forestText.equals("")) {
                    if (list67.size() > 0) {
                        new AlertMsg(getActivity()).deleteAndSaveMsg("Update", "Update this?", "Yes", "No", "Success", "Successfully Updated", "Ok", true, "67", this, forestText);
                    } else {
                        new AlertMsg(getActivity()).deleteAndSaveMsg("Save", "Save this?", "Yes", "No", "Success", "Successfully Saved", "Ok", true, "67", this, forestText);
                    }
                }
                break;
            case R.id.imageView51:
                String stoneText = stone.getText().toString();
                if (!stoneText.equals("")) {
                    if (list69.size() > 0) {
                        new AlertMsg(getActivity()).deleteAndSaveMsg("Update", "Update this?", "Yes", "No", "Success", "Successfully Updated", "Ok", true, "69", this, stoneText);
                    } else {
                        new AlertMsg(getActivity()).deleteAndSaveMsg("Save", "Save this?", "Yes", "No", "Success", "Successfully Saved", "Ok", true, "69", this, stoneText);
                    }
                }
                break;
            case R.id.imageView52:
                // The photo has no text yet, so an empty answer is passed. The stored value is the
                // file name picked later.
                if (list68.size() > 0) {
                    new AlertMsg(getActivity()).deleteAndSaveMsg1("Update", "Update this?", "Yes", "No", "Success", "Successfully Updated", "Ok", true, "68", this, "");
                    clickedImageViewName ="imageView52";
                    clickedImageMessage = "update";
                } else {
                    new AlertMsg(getActivity()).deleteAndSaveMsg1("Save", "Save this?", "Yes", "No", "Success", "Successfully Saved", "Ok", true, "68", this, "");
                    clickedImageViewName = "imageView52";
                    clickedImageMessage = "save";
                }
                break;
        }
    }

    @Override
    public void setData() {

        // A row whose isexported is "1" is shown in green and its save icon is disabled, so it
        // can't be edited from here. Rows this fragment writes start at "0".
        if (list67.size() > 0) {
            forest.setText(list67.get(0).getAnswer());

            if (list67.get(0).getIsexported().equals("1")) {
                forest.setTextColor(getResources().getColor(R.color.main_green_color));
                //enabling disabling
                imageView43.setEnabled(false);
            }
        }
        if (list68.size() > 0) {
            // The answer holds only the file name. The image is read from AppConstant.imagePath,
            // where loadandsaveimage() wrote it under that same name; for example, answer "a.jpg"
            // loads AppConstant.imagePath + "/a.jpg".
            setImg(AppConstant.imagePath + "/" + list68.get(0).getAnswer(), imageView52);
            if (list68.get(0).getIsexported().equals("1")) {

                //enabling disabling
                imageView52.setEnabled(false);
            }
        }
        if (list69.size() > 0) {
            stone.setText(list69.get(0).getAnswer());
            if (list69.get(0).getIsexported().equals("1")) {
                stone.setTextColor(getResources().getColor(R.color.main_green_color));
                imageView51.setEnabled(false);
            }
        }
    }

    @Override
    public void openCameraGalleryDialog() {
        // The popup layout is inflated again on each call and replaces the dialog's earlier
        // content.
        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.camera_gallery_option_popup, null, false);
        dilogCamPopUp.setCanceledOnTouchOutside(true);
        dilogCamPopUp.setContentView(popupView);
        // The window background is made transparent so that only the popup layout's own shape
        // shows.
        dilogCamPopUp.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dilogCamPopUp.show();


        // The views are looked up after setContentView, since the dialog has no content before
        // that.
        ImageView camera = dilogCamPopUp.findViewById(R.id.newsfeedcamera);
        ImageView gallery = dilogCamPopUp.findViewById(R.id.newsfeedgallery);
        TextView cameraText = dilogCamPopUp.findViewById(R.id.textView3);
        TextView galleryText = dilogCamPopUp.findViewById(R.id.textView4);

        // attaching OnClick Listners:
        camera.setOnClickListener(new View.OnClickListener() {
            // Icon and label both start the same picker. The picker is launched with this fragment
            // as receiver, so its result comes to onActivityResult(). The dialog is then
            // dismissed.
            public void onClick(View v) {
                easyImage.openCameraForImage(IssuesFragment.this);
                dilogCamPopUp.dismiss();
            }
        });
        gallery.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                easyImage.openGallery(IssuesFragment.this);
                dilogCamPopUp.dismiss();
            }
        });
        cameraText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                easyImage.openCameraForImage(IssuesFragment.this);
                dilogCamPopUp.dismiss();
            }
        });
        galleryText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                easyImage.openGallery(IssuesFragment.this);
                dilogCamPopUp.dismiss();
            }
        });
    }

    @Override
    public void dataSaved(String type, String answer, String msg) {
        // Text answers are written here at once. For the photo only the chooser opens, and its row
        // is written in onActivityResult().
        switch (type) {
            case "67":
                forest.setText(answer);
                if (msg.equals("Save")) {
                    // A new row gets a random uuid, the current date, the user uuid, isexported
                    // "0" and the current dprno.
                    new Questionanswertranstbl(UUID.randomUUID().toString(), "67", categorycode, answer, new GetCurrentDate().getDate(), AppConstant.useruuid, "0", MainActivity.dprno).save();
                    // Reloading makes list67 non-empty, so the next tap offers Update instead of
                    // inserting a second row.
                    gettingData();
                } else {
                    // The update path edits the first stored row in place. It refreshes the date
                    // and keeps the uuid and the export flag.
                    list67.get(0).setAnswer(answer);
                    list67.get(0).setCreateddate(new GetCurrentDate().getDate());
                    list67.get(0).save();
                    gettingData();
                }
                break;
            case "68":
                presenter.openCameraGalleryDialog();
                break;
            case "69":
                stone.setText(answer);
                if (msg.equals("Save")) {
                    new Questionanswertranstbl(UUID.randomUUID().toString(), "69", categorycode, answer, new GetCurrentDate().getDate(), AppConstant.useruuid, "0", MainActivity.dprno).save();
                    gettingData();
                } else {
                    list69.get(0).setAnswer(answer);
                    list69.get(0).setCreateddate(new GetCurrentDate().getDate());
                    list69.get(0).save();
                    gettingData();
                }
                break;
        }
    }

    @Override
    public void datanotsaved(String type, String answer) {

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        easyImage.handleActivityResult(requestCode, resultCode, data, getActivity(), new DefaultCallback() {
            @Override
            public void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source) {
                //Some images have been picked
                String filename = imageFiles[0].getFile().getName();
                // Only imageFiles[0] is used, which matches allowMultiple(false) in init().
                String imgpath = imageFiles[0].getFile().getPath();
                // An empty or unknown clickedImageViewName leaves the index at -1, so no case
                // matches and nothing is stored.
                int clickedindex = -1;
                switch (clickedImageViewName) {
                    case "imageView52":
                        clickedindex = 0;
                        break;
                }
                switch (clickedindex) {
                    case 0:
                        // If the copy fails, break leaves the switch before any row is written; a
                        // toast has already told the user.
                        if (!loadandsaveimage(filename, imgpath, imageView52)) {
                            break;
                        }
                        if (clickedImageMessage.equals("save")) {
                            String uuid;
                            // The same uuid links the answer row to its Imagetbl row, and the
                            // update branch below relies on it to find the image record.
                            new Questionanswertranstbl(uuid = UUID.randomUUID().toString(), "68", categorycode, filename, new GetCurrentDate().getDate(), AppConstant.useruuid, "0", MainActivity.dprno).save();
                            new Imagetbl(uuid, filename, "0", MainActivity.dprno,AppConstant.useruuid).save();
                            gettingData();
                        } else {
                            // An update keeps the row's uuid and replaces only its file name and
                            // date.
                            list68.get(0).setAnswer(filename);
                            list68.get(0).setCreateddate(new GetCurrentDate().getDate());
                            list68.get(0).save();
                            // Finds the image record by the answer row's uuid, as linked on
                            // insert, and renames it to match.
                            List<Imagetbl> imagetbl = Select.from(Imagetbl.class).where(Condition.prop("uuid").eq(list68.get(0).getUuid())).list();
                            imagetbl.get(0).setImagename(filename);
                            imagetbl.get(0).save();
                            gettingData();
                        }
                        break;
                }
            }



            // Errors are only printed. No row is written, and clickedImageViewName and
            // clickedImageMessage stay as they are for the next pick.
            @Override
            public void onImagePickerError(Throwable error, MediaSource source) {
                //Some error handling
                error.printStackTrace();
            }

            // Cancelling leaves both tables unchanged.
            @Override
            public void onCanceled(MediaSource source) {
            }
        });
    }
    private boolean loadandsaveimage(String imagename, String imgpath, ImageView image) {
        // Re-encodes the picked file as JPEG at quality 100 and writes it into
        // AppConstant.imagePath under the same name, overwriting any existing file. setData()
        // later loads it from there. A file that can't be read or written is told in a toast and
        // false is returned, so no answer is saved for it.
        Bitmap bitmap = BitmapFactory.decodeFile(imgpath);
        // decodeFile returns null for a missing or undecodable file.
        if (bitmap == null) {
            Toast.makeText(getActivity(), "Image not saved, please pick it again", Toast.LENGTH_LONG).show();
            return false;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

        File folder = new File(AppConstant.imagePath);
        // mkdirs also creates any missing parent folders.
        if (!folder.exists()) {
            folder.mkdirs();
        }

        File f = new File(folder, imagename);

        boolean saved = false;
        try {
            if (!f.exists())
                f.createNewFile();
            // try-with-resources closes the stream even when write throws, and saved turns true
            // only after a full write.
            try (FileOutputStream fo = new FileOutputStream(f)) {
                fo.write(bytes.toByteArray());
            }
            saved = true;

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            // Any other failure also ends here with saved still false.
            e.printStackTrace();
        }
        if (!saved) {
            Toast.makeText(getActivity(), "Image not saved, please pick it again", Toast.LENGTH_LONG).show();
            return false;
        }

        // The preview is loaded from the picked file's original path, not from the copy in
        // AppConstant.imagePath.
        Picasso.get().load(new File(imgpath)).fit()
                .centerCrop().into(image);
        return true;
    }
    private void setImg(String imagaepath,ImageView imageview){
        // fit() resizes the image to the view's measured size, and centerCrop() fills the view by
        // cropping what overflows.
        Picasso.get().load(new File(imagaepath)).fit().centerCrop().into(imageview);

    }
}
