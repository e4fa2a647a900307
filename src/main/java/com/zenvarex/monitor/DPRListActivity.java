/*
 * Shows the signed-in user's DPR records from the local Sugar ORM tables, lets the user filter
 * them by DPR number, block or a colour status, and moves data to and from a web service. Every
 * server reply comes back through onResponseSuccess or onResponseFailure, and a tag string chosen
 * when the request was made selects the handler: "1" re-downloads DPRs, "2" and "3" confirm
 * uploads, and "4" and "5" download answers. hideUnhideUploadButton must run before alertUpload,
 * because it fills the lists of unexported rows that alertUpload sends and that tags "2" and "3"
 * later mark as exported. onResume runs it on every return to the screen, then rebuilds the list
 * and the colour counts.
 */
package com.zenvarex.monitor;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.toolbox.Volley;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.zenvarex.monitor.adapter.DprListAdapter;
import com.zenvarex.monitor.database.Blocktbl;
import com.zenvarex.monitor.database.Dprtbl;
import com.zenvarex.monitor.database.Imagetbl;
import com.zenvarex.monitor.database.Questionanswertranstbl;
import com.zenvarex.monitor.database.Usertbl;
import com.zenvarex.monitor.interator.DPRListInteractor;
import com.zenvarex.monitor.model.CreateDprUploadModel;
import com.zenvarex.monitor.model.QuestionAnswerUploadModel;
import com.zenvarex.monitor.presenter.DPRListPresenter;
import com.zenvarex.monitor.util.AlertMsg;
import com.zenvarex.monitor.util.AppConstant;
import com.zenvarex.monitor.util.CheckConnectivity;
import com.zenvarex.monitor.util.GetCurrentDate;
import com.zenvarex.monitor.util.GetUrlLogin;
import com.zenvarex.monitor.util.ImageDownloadService;
import com.zenvarex.monitor.util.ImageUploadService;
import com.zenvarex.monitor.util.Progress;
import com.zenvarex.monitor.util.VolleyString;
import com.zenvarex.monitor.view.DPRListView;
import com.orm.query.Condition;
import com.orm.query.Select;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the presenter's view, the Volley reply listener, the listener for the upload
 * confirmation dialog and the block spinner's selection listener, so all of these callbacks arrive
 * on this one instance.
 */
public class DPRListActivity extends AppCompatActivity implements DPRListView, VolleyString.VolleyListner, AlertMsg.warningMsglistner, AdapterView.OnItemSelectedListener {


    @BindView(R.id.list)
    RecyclerView list;

    /**
     * DPR rows currently loaded for AppConstant.useruuid. init, onResume and the tag "1" handler
     * replace this list, and the "all" label and the colour sorting in onResume read it.
     */
    public static List<Dprtbl> dprtblList;
    /**
     * Unexported image rows. alertUpload starts the image upload service only when this list is
     * not empty.
     */
    public static List<Imagetbl> imagetblList;
    DprListAdapter aAdapter;
    @BindView(R.id.button2)
    Button btnCreateDPR;
    @BindView(R.id.spinner6)
    SearchableSpinner blockSpin;

    /**
     * Rebuilt by each answer download (tags "4" and "5") and holds only image answers that have no
     * file yet under AppConstant.imagePath.
     */
    public static List<String> imagenametodownload;
    /**
     * Dialog shown during the log-in answer download and during uploads; those reply handlers
     * dismiss it.
     */
    SweetAlertDialog loader;
    @BindView(R.id.textView59)
    TextView textView59;
    @BindView(R.id.textView62)
    TextView textView62;
    @BindView(R.id.floatingActionButton)
    FloatingActionButton floatingActionButton;
    /**
     * Dialog shown by the two menu downloads and closed by the tag "1" and "5" handlers.
     */
    Progress progress;
    /**
     * Copied from the launching intent in init; download must be "true" for the answer download to
     * start.
     */
    String username, password, download;

    /**
     * Filled by hideUnhideUploadButton with unexported rows. alertUpload sends these exact
     * objects, and the success handlers mark them exported.
     */
    List<Dprtbl> newCreatedDprList;
    List<Questionanswertranstbl> questionanswertranstblList;

    @BindView(R.id.searchByDPRNO)
    TextInputEditText searchByDPRNO;


    public ArrayAdapter<Blocktbl> spinAdapterBlock;
    Blocktbl blocktblSelectedItemSpinner;

    /**
     * Colour groups built in onResume; the green, orange and red labels swap the list to one of
     * them.
     */
    List<Dprtbl> GreenDPRList;

    @BindView(R.id.textView66)
    TextView green;
    @BindView(R.id.textView64)
    TextView orange;
    @BindView(R.id.textView63)
    TextView red;
    List<Dprtbl> OrangeDPRList;
    List<Dprtbl> RedDPRList;

    List<Blocktbl> blocktblList;


    @BindView(R.id.textView67)
    TextView textView67;


    int PERMISSION_ALL = 1;
    /**
     * Checked on every create. Only the ones not yet granted cause a system request.
     */
    String[] PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA

    };
    DPRListPresenter dprListPresenter;

    /**
     * ButterKnife.bind has to run before init, because init sets listeners and text on the bound
     * views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dprlist);

        ButterKnife.bind(this);

        overridePendingTransition(R.anim.fadein, R.anim.fadeout);

        // The permission request does not block, so init and the backup run at once, whatever the
        // user answers.
        if (!hasPermissions(this, PERMISSIONS)) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_ALL);
        }
        init();
        // Copies the database each time the activity is created, overwriting the previous copy.
        backupDatabase();
    }


    private void backupDatabase() {
        File currentDB = getDatabasePath("MONITORR.db");
        backup(currentDB);

    }

    /**
     * Resolves the user, loads the DPR and block lists, fills the list and spinner through the
     * presenter, starts the optional answer download and wires the search box and colour labels.
     */
    private void init() {

        Intent intent = getIntent();
        username = intent.getStringExtra("username");
        password = intent.getStringExtra("password");
        download = intent.getStringExtra("download");
        dprListPresenter = new DPRListPresenter(new DPRListInteractor(), this);
        // When both extras are empty, AppConstant.useruuid keeps the value it already had, so the
        // lists below load for that earlier user.
        if (!username.equals("") || !password.equals(""))
            AppConstant.useruuid = dprListPresenter.getuseruuid(username, password);

        dprtblList = dprListPresenter.getDprList(AppConstant.useruuid);
        blocktblList = dprListPresenter.getBlockList(AppConstant.useruuid);


        blockSpin.setTitle("...Block...");

        // The presenter asks for the list first and then for the spinner, so aAdapter exists
        // before onItemSelected can call filter on it.
        dprListPresenter.setRecyclerView();
        dprListPresenter.setSpinner();

        blockSpin.setOnItemSelectedListener(this);


        // Runs only when the launching intent asked for it, sending a request with tag "4".
        downloadQuestionansdata();

        // Filters on every keystroke against whatever adapter is current, so a colour selection or
        // block filter stays the base for the text filter.
        searchByDPRNO.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                aAdapter.filter(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // These lists exist by the time of a click, because onResume builds them before the screen
        // takes input.
        green.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setColorWiseRecyclerView(GreenDPRList);
            }
        });
        orange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setColorWiseRecyclerView(OrangeDPRList);
            }
        });
        red.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setColorWiseRecyclerView(RedDPRList);
            }
        });

        // This label resets the list to every loaded DPR, undoing a colour selection.
        textView67.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setColorWiseRecyclerView(dprtblList);
            }
        });

    }

    /**
     * Compares with the string "true", so any other value, including "false", skips the download.
     */
    private void downloadQuestionansdata() {
        if (download.equals("true")) {
            // The loader is created before the request, because the tag "4" handler dismisses it.
            loader = new AlertMsg(this).showLoader("#2F2F2F", "Downloading some more datas, Please Wait", false);
            Volley.newRequestQueue(this)
                    .add(new VolleyString(new GetUrlLogin("http://dpr-service.example/Webservices/WebService.asmx", "LogInDPRQUS", username, "").getUrl(), "4", this)
                            .getString());


        }
    }

    /**
     * Opens the create screen with the same credentials, but not while AppConstant.fetchMaster is
     * true.
     */
    @OnClick(R.id.button2)
    public void onViewClicked() {

        if (!AppConstant.fetchMaster) {
            Intent intent = new Intent(DPRListActivity.this, CreateDpr.class);
            intent.putExtra("username",
                    username);
            intent.putExtra("password",
                    password);
            startActivity(intent);
        } else
            Toast.makeText(this, "Master Data are downloading please wait and than click", Toast.LENGTH_LONG).show();

    }

    /**
     * Builds a new adapter on each call, so any block or text filter on the previous adapter is
     * gone. onResume clears the search box afterwards to match.
     */
    @Override
    public void setRecyclerView() {
        // With no rows, textView59 becomes visible as the empty-list message.
        if (dprtblList.size() == 0) {
            textView59.setVisibility(View.VISIBLE);
        } else {
            textView59.setVisibility(View.GONE);
        }

        // The total always counts the full list, even while a colour group is shown.
        textView62.setText("Total DPR: " + dprtblList.size());

        aAdapter = new DprListAdapter(this, dprtblList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        list.setLayoutManager(layoutManager);
        list.setAdapter(aAdapter);

    }


    /**
     * The parameter hides the field, so the shown adapter changes but dprtblList and the total
     * label stay as they were.
     */
    public void setColorWiseRecyclerView(List<Dprtbl> dprtblList) {

        aAdapter = new DprListAdapter(this, dprtblList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        list.setLayoutManager(layoutManager);
        list.setAdapter(aAdapter);

    }

    @Override
    public void error(String errorHeader, String errorMsg) {
        new AlertMsg(DPRListActivity.this).aAdvanceMsg(errorHeader, errorMsg);
    }

    /**
     * Only unexported answers and DPRs decide the button. Pending images alone leave it hidden, so
     * they go up only together with one of the other two.
     */
    @Override
    public void hideUnhideUploadButton() {

        questionanswertranstblList = Select.from(Questionanswertranstbl.class)
                .where(Condition.prop("isexported").eq("0"))
                .where(Condition.prop("useruuid").eq(AppConstant.useruuid)).list();

        newCreatedDprList = Select.from(Dprtbl.class).where(Condition.prop("isexported").eq("0"))
                .where(Condition.prop("useruuid").eq(AppConstant.useruuid)).list();

        // While AppConstant.imageuploading is not 0, the earlier image list is kept instead of
        // being queried again.
        if (AppConstant.imageuploading == 0) {
            imagetblList = Select.from(Imagetbl.class).where(Condition.prop("isexported").eq("0"))
                    .where(Condition.prop("useruuid").eq(AppConstant.useruuid)).list();
        }

        // For example, 0 pending answers and 2 pending DPRs show the button; 0 and 0 hide it.
        if (questionanswertranstblList.size() <= 0 && newCreatedDprList.size() <= 0) {
            dprListPresenter.hide();
        } else {
            dprListPresenter.unhide();
        }

    }


    @Override
    public void unhide() {
        floatingActionButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {
        floatingActionButton.setVisibility(View.GONE);
    }

    @Override
    public void setSpinner() {

        // ArrayAdapter labels each row with Blocktbl's toString, and onItemSelected reads the
        // selected row back as a Blocktbl.
        spinAdapterBlock = new ArrayAdapter<Blocktbl>(this, android.R.layout.simple_spinner_dropdown_item, blocktblList) {

        };


        blockSpin.setAdapter(spinAdapterBlock);
    }

    /**
     * Checks connectivity first. The dialog receives this activity as its listener, and the upload
     * itself starts in alertUpload.
     */
    @OnClick(R.id.floatingActionButton)
    public void onViewClicked1() {

        if (new CheckConnectivity().CheckConnection(this)) {
            new AlertMsg(this).warningMsg("Are You Sure to upload!", "Data once uploaded can't be edited through app", "Yes, Upload it", this);

        } else {
            dprListPresenter.error(getString(R.string.internet), getString(R.string.msginternet));
        }

    }


    /**
     * A "-99" reply is handled before the tag is read, so any request that gets it shows the
     * duplicate message instead of its own handler.
     */
    @Override
    public void onResponseSuccess(String responseTag, String result) {


        if (result.equals("-99")) {
            new AlertMsg(this).aAdvanceMsg("Duplicate DPR", "Please Check the dpr created");
            loader.dismissWithAnimation();
        } else {
            switch (responseTag) {
                // Success counts only when the body is the quoted JSON string "1" (with the quote
                // marks). Then every row in questionanswertranstblList is marked exported and
                // saved.
                case "2":

                    //questionupload
                    if (result.equals("\"1\"")) {
                        for (int i = 0; i < questionanswertranstblList.size(); i++) {
                            questionanswertranstblList.get(i).setIsexported("1");
                            questionanswertranstblList.get(i).save();

                        }
                        new AlertMsg(this).aAdvanceMsg("Success", "Data successfully uploaded");
                        // Re-querying here hides the button once nothing unexported is left.
                        dprListPresenter.hideUnhideUploadButton();
                        loader.dismissWithAnimation();
                    } else {
                        new AlertMsg(this).aAdvanceMsg("Failed", "Data not uploaded because result is other than 1");
                        loader.dismissWithAnimation();
                    }


                    break;
                // The DPR upload reply is read as an integer, and any value above 0 marks every
                // sent DPR exported.
                case "3":

                    //dprupload
                    if (Integer.parseInt(result) > 0) {
                        for (int i = 0; i < newCreatedDprList.size(); i++) {
                            newCreatedDprList.get(i).setIsexported("1");
                            newCreatedDprList.get(i).save();
                        }
                        new AlertMsg(this).aAdvanceMsg("Success", "Data successfully uploaded for dprs");
                        dprListPresenter.hideUnhideUploadButton();
                        loader.dismissWithAnimation();
                    } else {
                        new AlertMsg(this).aAdvanceMsg("Failed", "Data not uploaded for newly created dprs");
                        loader.dismissWithAnimation();
                    }


                    break;

                // The invalid-user reply is matched as the whole exact JSON text. Any other body
                // is parsed as the DPR list.
                case "1":

                    //userloginstatus
                    if (result.equals("{\"MSG\":[{\"Error\":\"Invalid User\"}]}")) {
                        new AlertMsg(this).errorMsg("Invalid User", "Username or Password is incorrect");
                        progress.close();
                    } else {
                        try {

                            JSONArray job = new JSONObject(result).getJSONArray("DPR");
                            // the list is replaced only once the answer reads; DPRs made here and
                            // not yet uploaded stay
                            Dprtbl.deleteAll(Dprtbl.class, "useruuid = ? and isexported = ?", AppConstant.useruuid, "1");
                            // The fields are declared outside the loop, but each one is assigned
                            // again for every element before use.
                            String totalamt = "", panchayetname = "", villagename = "",
                                    blockname = "";
                            for (int i = 0; i < job.length(); i++) {
                                JSONObject json = job.getJSONObject(i);
                                String dprcode = json.optString("Dpr.ID");
                                panchayetname = json.optString("Dpr.panchayat");
                                String tola = json.optString("Dpr.tola");
                                String pgcode = json.optString("Dpr.PGCode");
                                String pgname = json.optString("Dpr.UtpadakSamuh");
                                String welltypecode = json.optString("Dpr.Patch");
                                totalamt = json.optString("Dpr.TotalAmt");
                                villagename = json.optString("Dpr.VillageName");
                                blockname = json.optString("Dpr.BlockName");
                                String districtname = json.optString("Dpr.DistrictName");

                                // Each downloaded DPR gets a new random uuid, is saved as already
                                // exported ("1") and carries today's date. The columns the reply
                                // does not supply are empty strings.
                                Dprtbl dpr = new Dprtbl(UUID.randomUUID().toString(), dprcode, panchayetname, pgcode, pgname, welltypecode, totalamt,
                                        "1", AppConstant.useruuid, new GetCurrentDate().getDate(), villagename, blockname, districtname, "", "",
                                        "", "", "", "", "", "");
                                dpr.save();

                            }

                            // Reloads from the table instead of the parsed array, so locally
                            // created unexported DPRs appear alongside the downloaded ones.
                            dprtblList = dprListPresenter.getDprList(AppConstant.useruuid);
                            dprListPresenter.setRecyclerView();
                            progress.close();


                        } catch (JSONException e) {
                            progress.close();
                            Toast.makeText(this, "Server Error", Toast.LENGTH_LONG).show();
                        }
                    }


                    break;

                // Tag "4" saves the downloaded answers on top of what is stored. Tag "5" below
                // first deletes the user's exported answers.
                case "4":

                    //questionanswerdownload
                    if (result.equals("{\"MSG\":[{\"Error\":\"Invalid User\"}]}")) {
                        new AlertMsg(this).errorMsg("Error", "Something went wrong in data download ");
                        loader.dismissWithAnimation();

                    } else {
                        try {
                            JSONArray job = new JSONObject(result).getJSONArray("DPR");
                            String answer = "", questioncode = "", categorycode = "";
                            imagenametodownload = new ArrayList<>();
                            for (int i = 0; i < job.length(); i++) {
                                JSONObject json = job.getJSONObject(i);

                                String uuid = json.optString("uuid");
                                // An answer without a uuid gets a random one so that every saved
                                // row has one.
                                if (uuid.equals("")) {
                                    uuid = UUID.randomUUID().toString();
                                }
                                questioncode = json.optString("questioncode");
                                categorycode = json.optString("categorycode");
                                // Removes every backslash from the answer text before it is saved
                                // and checked for an image name.
                                answer = (json.optString("answer")).replace("\\","");
                                String date = json.optString("createddate");

                                // Reorders a dash-separated date: yyyy-mm-dd becomes dd/mm/yyyy.
                                // Empty dates are saved empty.
                                if (!date.equals("")) {
                                    String[] datearray = date.split("-");
                                    date = datearray[2] + "/" + datearray[1] + "/" + datearray[0];
                                }

                                String dprno = json.optString("dprno");

                                Questionanswertranstbl questionanswertranstbl = new Questionanswertranstbl(uuid,
                                        questioncode, categorycode, answer, date, AppConstant.useruuid, "1", dprno);
                                questionanswertranstbl.save();

                                // An answer counts as an image when it contains one of these
                                // extensions in the listed cases. Only names whose file is absent
                                // are queued.
                                if (answer.contains(".jpg") || answer.contains(".jpeg") || answer.contains(".JPG") || answer.contains(".JPEG") || answer.contains(".png") || answer.contains(".PNG")) {
                                    File images = new File(AppConstant.imagePath + "/" + answer);
                                    if (!isFileExist(images)) {
                                        imagenametodownload.add(answer);
                                    }

                                }


                            }

                            loader.dismissWithAnimation();
                            // The download service is started only when at least one name was
                            // queued.
                            if (imagenametodownload.size() > 0) {
                                Intent intent = new Intent(DPRListActivity.this, ImageDownloadService.class);
                                startService(intent);
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();

                            loader.dismissWithAnimation();

                        }

                    }


                    break;
                // The same parsing as tag "4", but reached from the menu, so it closes progress
                // instead of the loader.
                case "5":

                    //questionanswerdownload
                    if (result.equals("{\"MSG\":[{\"Error\":\"Invalid User\"}]}")) {
                        new AlertMsg(this).errorMsg("Error", "Something went wrong in data download ");
                        progress.close();

                    } else {
                        try {
                            JSONArray job = new JSONObject(result).getJSONArray("DPR");
                            // This local list hides the field, so the rows waiting for upload are
                            // not replaced. Only exported answers are deleted, and unexported ones
                            // survive the refresh.
                            List<Questionanswertranstbl> questionanswertranstblList = Select.from(Questionanswertranstbl.class).
                                    where(Condition.prop("useruuid").eq(AppConstant.useruuid)).
                                    where(Condition.prop("isexported").eq("1")).list();

                            for (int i = 0; i < questionanswertranstblList.size(); i++) {
                                questionanswertranstblList.get(i).delete();
                            }

                            String answer = "", questioncode = "", categorycode = "";
                            imagenametodownload = new ArrayList<>();
                            for (int i = 0; i < job.length(); i++) {
                                JSONObject json = job.getJSONObject(i);

                                String uuid = json.optString("uuid");
                                if (uuid.equals("")) {
                                    uuid = UUID.randomUUID().toString();
                                }
                                questioncode = json.optString("questioncode");
                                categorycode = json.optString("categorycode");
                                answer = (json.optString("answer")).replace("\\","");
                                String date = json.optString("createddate");

                                if (!date.equals("")) {
                                    String[] datearray = date.split("-");
                                    date = datearray[2] + "/" + datearray[1] + "/" + datearray[0];
                                }

                                String dprno = json.optString("dprno");

                                Questionanswertranstbl questionanswertranstbl = new Questionanswertranstbl(uuid,
                                        questioncode, categorycode, answer, date, AppConstant.useruuid, "1", dprno);
                                questionanswertranstbl.save();

                                if (answer.contains(".jpg") || answer.contains(".jpeg") || answer.contains(".JPG") || answer.contains(".JPEG") || answer.contains(".png") || answer.contains(".PNG")) {
                                    File images = new File(AppConstant.imagePath + "/" + answer);
                                    if (!isFileExist(images)) {
                                        imagenametodownload.add(answer);
                                    }

                                }


                            }

                            progress.close();

                            if (imagenametodownload.size() > 0) {
                                Intent intent = new Intent(DPRListActivity.this, ImageDownloadService.class);
                                startService(intent);
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();

                            progress.close();

                        }

                    }


                    break;
            }
        }

    }

    @Override
    public void onResponseFailure(String error) {
        // the menu's downloads show progress, the log-in download and the upload the loader
        if (loader != null) {
            loader.dismissWithAnimation();
        }
        if (progress != null) {
            progress.close();
        }
        // The same message is shown whichever request failed, because the failure callback carries
        // no tag.
        new AlertMsg(this).errorMsg("Error", "Server error, please check internet connection and try again");
    }

    /**
     * Runs after onCreate and after every return from another screen, so DPRs created elsewhere
     * appear and the counts update.
     */
    @Override
    protected void onResume() {
        super.onResume();
        dprListPresenter.hideUnhideUploadButton();
        dprtblList = dprListPresenter.getDprList(AppConstant.useruuid);
        dprListPresenter.setRecyclerView();

        // setText triggers the watcher, so the new adapter is filtered with an empty string.
        searchByDPRNO.setText("");

        GreenDPRList = new ArrayList<>();
        OrangeDPRList = new ArrayList<>();
        RedDPRList = new ArrayList<>();

        int tempgreen = 0;
        int temporange = 0;
        int tempred = 0;


        // Two queries run per DPR, so the cost grows with the number of rows.
        for (int i = 0; i < dprtblList.size(); i++) {

            List<Questionanswertranstbl> questionanswertranstblList47 = Select.from(Questionanswertranstbl.class).
                    where(Condition.prop("useruuid").eq(AppConstant.useruuid)).
                    where(Condition.prop("dprno").eq(dprtblList.get(i).getDprcode())).
                    where(Condition.prop("questioncode").eq("47")).
                    where(Condition.prop("isexported").eq("1")).
                    list();

            List<Questionanswertranstbl> questionorange = Select.from(Questionanswertranstbl.class).
                    where(Condition.prop("useruuid").eq(AppConstant.useruuid)).
                    where(Condition.prop("dprno").eq(dprtblList.get(i).getDprcode())).
                    where(Condition.prop("isexported").eq("1")).
                    list();


            // The groups are exclusive. A DPR with an exported answer to question code 47 is
            // green. Otherwise it is orange if it has any exported answer, and red if it has none.
            // For example, exported answers to codes 12 and 47 give green, only 12 gives orange,
            // and none gives red.
            if (questionanswertranstblList47.size() > 0) {
                tempgreen = tempgreen + 1;
                GreenDPRList.add(dprtblList.get(i));

            } else {
                if (questionorange.size() > 0) {
                    temporange = temporange + 1;
                    OrangeDPRList.add(dprtblList.get(i));

                } else {
                    tempred = tempred + 1;
                    RedDPRList.add(dprtblList.get(i));
                }
            }

        }

        green.setText("" + tempgreen);
        orange.setText("" + temporange);
        red.setText("" + tempred);


    }

    /**
     * Starts up to three independent sends, one per non-empty pending list. Each reply comes back
     * separately under its own tag.
     */
    @Override
    public void alertUpload() {

        //alertloader
        loader = new AlertMsg(this).showLoader("#2F2F2F", "Uploading, Please Wait", false);

        //questionanswerdatas
        if (questionanswertranstblList.size() > 0) {

            List<QuestionAnswerUploadModel> questionAnswerUploadModels = new ArrayList<>();

            for (int i = 0; i < questionanswertranstblList.size(); i++) {

                QuestionAnswerUploadModel questionAnswerUploadModel = new QuestionAnswerUploadModel();


                questionAnswerUploadModel.setUuid(questionanswertranstblList.get(i).getUuid());
                questionAnswerUploadModel.setCategorycode(questionanswertranstblList.get(i).getCategorycode());
                questionAnswerUploadModel.setQuestioncode(questionanswertranstblList.get(i).getQuestioncode());
                questionAnswerUploadModel.setAnswer(questionanswertranstblList.get(i).getAnswer());
                questionAnswerUploadModel.setCreateddate(questionanswertranstblList.get(i).getCreateddate());
                questionAnswerUploadModel.setDprno(questionanswertranstblList.get(i).getDprno());

                questionAnswerUploadModels.add(questionAnswerUploadModel);

            }


            // Gson produces the array text, and org.json re-parses it so it can be nested under
            // the "Questionanswertranstbl" key.
            Gson gson = new Gson();
            String json = gson.toJson(questionAnswerUploadModels);


            JSONObject uploadJson = new JSONObject();
            try {
                JSONArray answers = new JSONArray(json);

                uploadJson.put("Questionanswertranstbl", answers);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // org.json writes "/" as "\/" in toString, so this undoes it. An answer "a/b" leaves
            // as "a/b", not "a\/b".
            String datajson = uploadJson.toString().replace("\\/", "/");

            // Posted with tag "2". The matching handler marks questionanswertranstblList exported
            // only on a "1" reply.
            Volley.newRequestQueue(this)
                    .add(new VolleyString("http://dpr-service.example/Webservices/WebService.asmx/UploadDPRQUS", "2", this)
                            .postStringlongstringquestion(datajson, "DPRQus"));
        }


        //newlycreateddprdata
        if (newCreatedDprList.size() > 0) {

            List<CreateDprUploadModel> createDprUploadModels = new ArrayList<>();

            for (int i = 0; i < newCreatedDprList.size(); i++) {

                CreateDprUploadModel createDprUploadModel = new CreateDprUploadModel();

                createDprUploadModel.setUuid(newCreatedDprList.get(i).getUuid());
                createDprUploadModel.setDprcode(newCreatedDprList.get(i).getDprcode());
                createDprUploadModel.setPgcode(newCreatedDprList.get(i).getPgcode());
                createDprUploadModel.setCostofdpr(newCreatedDprList.get(i).getCostofdpr());
                createDprUploadModel.setDistrictCode(newCreatedDprList.get(i).getDistrictcode());
                createDprUploadModel.setBlockCode(newCreatedDprList.get(i).getBlockcode());
                createDprUploadModel.setClusterCode(newCreatedDprList.get(i).getPanchayetcode());
                createDprUploadModel.setVillageCode(newCreatedDprList.get(i).getVillagecode());
                createDprUploadModel.setSchemecode(newCreatedDprList.get(i).getSchemecode());
                createDprUploadModel.setWelltypecode(newCreatedDprList.get(i).getWelltypecode());
                createDprUploadModel.setPatchname(newCreatedDprList.get(i).getPatchname());
                // Every DPR in the batch is attributed to the user name from the intent, not to a
                // value stored on the row.
                createDprUploadModel.setCreatedBy(username);


                createDprUploadModels.add(createDprUploadModel);

            }

            Gson gson = new Gson();
            String json = gson.toJson(createDprUploadModels);

            // Stays empty if the Gson text fails to parse, and the request is still sent with it.
            String datajson = "";

            try {

                JSONArray jsonArr = new JSONArray(json);
                datajson = jsonArr.toString().replace("\\/", "/");


            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Posted with tag "3". The DPR list is sent as a bare array, unlike the wrapped answer
            // payload.
            Volley.newRequestQueue(this)
                    .add(new VolleyString("http://dpr-service.example/Webservices/WebService.asmx/DPRforDIC_Upload", "3", DPRListActivity.this)
                            .postStringnewlycreateddpr(datajson));
        }

        //images to upload
        if (imagetblList.size() > 0) {

            // Setting the flag stops hideUnhideUploadButton from re-querying imagetblList while
            // the upload runs.
            AppConstant.imageuploading = 1;

            // The service starts one second after the other requests were queued.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(DPRListActivity.this, ImageUploadService.class);
                    startService(intent);
                }
            }, 1000);


        }


    }

    /**
     * Position 0 is drawn in the hint colour.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        if (position == 0) {
            ((TextView) view).setTextColor(ContextCompat.getColor(this, R.color.colorGrayHint));
        }

        // The "Select Block" entry applies no filter, so picking it leaves the current list as it
        // is. Any other block filters the adapter by its name.
        blocktblSelectedItemSpinner = (Blocktbl) parent.getSelectedItem();
        if (!blocktblSelectedItemSpinner.getBlockname().equals("Select Block")) {
            aAdapter.filter(blocktblSelectedItemSpinner.getBlockname());

        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


    /**
     * Decides whether a downloaded image name needs queuing; true means the file already exists.
     */
    public boolean isFileExist(File referenceFile) {

        if (referenceFile.exists()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns true below API 23 or when the context or array is null, because runtime checks apply
     * only from API 23. Otherwise it returns false at the first permission not granted.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Copies the file in 1024-byte chunks. An IOException is printed and then rethrown as an
     * Error.
     */
    public void backup(File currentDB) {
        try {


            // the app's own folder: no other app reads it, and it needs no storage permission
            File sd = getExternalFilesDir(null);

            String backupDBPath = "DPRMONITORDATABACKUP.db";
            File backupDB = new File(sd, backupDBPath);

            // FileOutputStream truncates an existing file, so each backup replaces the previous
            // contents.
            if (!backupDB.exists()) {
                backupDB.createNewFile();
            }

            InputStream is = new FileInputStream(currentDB);
            OutputStream os = new FileOutputStream(backupDB);

            byte[] buff = new byte[1024];
            int length;
            while ((length = is.read(buff)) > 0) {
                os.write(buff, 0, length);
            }

            os.flush();
            os.close();
            is.close();

        } catch (IOException e) {
            e.printStackTrace();
            throw new Error("Copying Failed");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // The user row is looked up by uuid, and both downloads take its first match for the
        // stored credentials.
        List<Usertbl> usertblList = Select.from(Usertbl.class).where(Condition.prop("uuid").eq(AppConstant.useruuid)).list();

        // Posts the stored credentials with tag "1". The handler replaces the exported DPRs and
        // then reloads the list.
        if (id == R.id.downloadDPRAgain) {


            if (new CheckConnectivity().CheckConnection(this)) {
                progress = new Progress(this, "Please Wait Downloading", false);
                progress.show();
                Volley.newRequestQueue(this)
                        .add(new VolleyString("http://dpr-service.example/Webservices/WebService.asmx/LogInDPRMo", "1", this)
                                .postStringlogin(usertblList.get(0).getUsername(), usertblList.get(0).getPassword()));
            } else {
                // progress can be null here when no download has run yet, so it is checked first.
                if (progress != null) {
                    progress.close();
                }
                Toast.makeText(this, "Internet Error", Toast.LENGTH_LONG).show();
            }

            return true;
        }

        // Requests the answers again with tag "5", which replaces exported answers and queues
        // missing images.
        if (id == R.id.downloadUploadedData) {


            if (new CheckConnectivity().CheckConnection(this)) {
                progress = new Progress(this, "Please Wait Downloading", false);
                progress.show();
                Volley.newRequestQueue(this)
                        .add(new VolleyString(new GetUrlLogin("http://dpr-service.example/Webservices/WebService.asmx",
                                "LogInDPRQUS", usertblList.get(0).getUsername(), "").getUrl(), "5", this)
                                .getString());
            } else {
                if (progress != null) {
                    progress.close();
                }
                Toast.makeText(this, "Internet Error", Toast.LENGTH_LONG).show();
            }

            return true;
        }


        return super.onOptionsItemSelected(item);
    }

}
