/*
 * Collects the fields of a new DPR record on one screen and saves it. Five location spinners form
 * a cascade: picking a real entry in one loads the next level's list through the presenter, using
 * AppConstant.useruuid and the picked item's code. The next spinner is then refilled, and only
 * after that does this activity listen to it. Two further spinners record a scheme and a well type
 * by position. The button runs the checks in validation in order; if all pass, a Dprtbl row is
 * built from the selections and saved, and the app returns to DPRListActivity.
 */
package com.zenvarex.monitor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenvarex.monitor.database.Blocktbl;
import com.zenvarex.monitor.database.Clustertbl;
import com.zenvarex.monitor.database.Districttbl;
import com.zenvarex.monitor.database.Dprtbl;
import com.zenvarex.monitor.database.Pgtbl;
import com.zenvarex.monitor.database.Villagetbl;
import com.zenvarex.monitor.interator.CreateDprInteractor;
import com.zenvarex.monitor.presenter.CreateDprPresenter;
import com.zenvarex.monitor.util.AppConstant;
import com.zenvarex.monitor.util.GetCurrentDate;
import com.zenvarex.monitor.view.CreateDprView;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class CreateDpr extends AppCompatActivity implements CreateDprView, AdapterView.OnItemSelectedListener {
    /**
     * Credentials passed in by the starting Intent; they are only carried back to DPRListActivity
     * after a save, and are null if the Intent lacks those extras.
     */
    String username = "", password = "";

    @BindView(R.id.textInputLayout17)
    TextInputLayout textInputLayout17;
    @BindView(R.id.textInputLayout19)
    TextInputLayout textInputLayout19;
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.spinner2)
    Spinner spinner2;
    @BindView(R.id.spinner3)
    Spinner spinner3;
    @BindView(R.id.spinner4)
    Spinner spinner4;
    @BindView(R.id.button3)
    Button button3;
    @BindView(R.id.spinner7)
    Spinner schmeSpin;
    @BindView(R.id.spinner8)
    Spinner wellSpin;
    @BindView(R.id.dpr_no)
    TextInputEditText dprNo;
    @BindView(R.id.patch_name)
    TextInputEditText patchName;
    @BindView(R.id.totalcost)
    TextInputEditText totalcost;

    CreateDprPresenter presenter;
    List<Districttbl> districttblList;
    List<Blocktbl> blocktblList;
    List<Clustertbl> clustertblList;
    List<Villagetbl> villagetblList;
    List<Pgtbl> pgtblList;

    /**
     * Latest item picked at each level of the cascade; validation and the save both read these,
     * and each stays null until its spinner reports a selection.
     */
    Districttbl districttblSelectedItemSpinner;
    Blocktbl blocktblSelectedItemSpinner;
    Clustertbl clustertblSelectedItemSpinner;
    Villagetbl villagetblSelectedItemSpinner;
    Pgtbl pgtblSelectedItemSpinner;
    /**
     * Filled once in init from DPRListActivity's static list, so a later change to that list is
     * not seen here.
     */
    List<String> dprnos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_dpr);
        ButterKnife.bind(this);
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        init();
    }

    private void init() {
        Intent intent = getIntent();
        username = intent.getStringExtra("username");
        password = intent.getStringExtra("password");


        // Only the first spinner and the two type spinners get a listener now; spinner2 to
        // spinner5 get theirs in onItemSelected, once their adapter has been set.
        spinner.setOnItemSelectedListener(this);
        schmeSpin.setOnItemSelectedListener(this);
        wellSpin.setOnItemSelectedListener(this);
        presenter = new CreateDprPresenter(new CreateDprInteractor(), this);
        // The district list must be assigned before the adapter is built, because the "spinner"
        // case of setSpinner reads districttblList.
        districttblList = presenter.getDistricttbllist(AppConstant.useruuid);
        presenter.setSpinner("spinner");

        // DPR numbers already in the list, used to reject duplicates
        dprnos = new ArrayList<>();
        for (int i = 0; i < DPRListActivity.dprtblList.size(); i++) {
            dprnos.add(DPRListActivity.dprtblList.get(i).getDprcode());
        }

    }

    /**
     * Scheme and well picks: the item text plus its position as a string, e.g. picking the third
     * entry stores code "2". Both stay null until their spinner fires.
     */
    private String schemeSelectedItem;
    private String schemeSelectedCode;
    private String wellSelectedItem;
    private String wellSelectedCode;

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Dispatches on which spinner fired. At each level, position 0 has its text greyed as a
        // hint. A real pick loads the child list and refills the next spinner; picking the
        // placeholder again leaves the lower levels as they were.
        switch (parent.getId()) {
            case R.id.spinner:
                if (position == 0) {
                    ((TextView) view).setTextColor(ContextCompat.getColor(this, R.color.colorGrayHint));
                }
                districttblSelectedItemSpinner = (Districttbl) parent.getSelectedItem();
                // The check compares names, not positions, so it relies on the placeholder item's
                // name being exactly this string.
                if (!districttblSelectedItemSpinner.getDisname().equals("Select District")) {
                    blocktblList = presenter.getBlockList(AppConstant.useruuid, districttblSelectedItemSpinner.getDiscode());
                    presenter.setSpinner("spinner2");
                    // Attached only after the adapter is set; on later picks this just sets the
                    // same listener again.
                    spinner2.setOnItemSelectedListener(this);
                }
                break;
            case R.id.spinner2:
                if (position == 0) {
                    ((TextView) view).setTextColor(ContextCompat.getColor(this, R.color.colorGrayHint));
                }
                blocktblSelectedItemSpinner = (Blocktbl) parent.getSelectedItem();
                if (!blocktblSelectedItemSpinner.getBlockname().equals("Select Block")) {
                    clustertblList = presenter.getClusterList(AppConstant.useruuid, blocktblSelectedItemSpinner.getBlockcode());
                    presenter.setSpinner("spinner3");
                    spinner3.setOnItemSelectedListener(this);
                }
                break;
            case R.id.spinner3:
                if (position == 0) {
                    ((TextView) view).setTextColor(ContextCompat.getColor(this, R.color.colorGrayHint));
                }
                clustertblSelectedItemSpinner = (Clustertbl) parent.getSelectedItem();
                if (!clustertblSelectedItemSpinner.getClustername().equals("Select Panchayat")) {
                    villagetblList = presenter.getVillageList(AppConstant.useruuid, clustertblSelectedItemSpinner.getClustercode());
                    presenter.setSpinner("spinner4");
                    spinner4.setOnItemSelectedListener(this);
                }
                break;
            case R.id.spinner4:
                if (position == 0) {
                    ((TextView) view).setTextColor(ContextCompat.getColor(this, R.color.colorGrayHint));
                }
                villagetblSelectedItemSpinner = (Villagetbl) parent.getSelectedItem();
                if (!villagetblSelectedItemSpinner.getVillagename().equals("Select Village")) {
                    pgtblList = presenter.getPgListList(AppConstant.useruuid, villagetblSelectedItemSpinner.getVillagecode());
                    presenter.setSpinner("spinner5");
                    spinner5.setOnItemSelectedListener(this);
                }
                break;
            case R.id.spinner5:
                if (position == 0) {
                    ((TextView) view).setTextColor(ContextCompat.getColor(this, R.color.colorGrayHint));
                }
                // Last level of the cascade: there is nothing further to load, so only the pick is
                // stored.
                pgtblSelectedItemSpinner = (Pgtbl) parent.getSelectedItem();
                break;
            case R.id.spinner7:
                schemeSelectedItem = parent.getSelectedItem().toString();
                // The position becomes the code, so the first entry gives "0", which validation
                // rejects as no choice made.
                schemeSelectedCode = position + "";
                break;
            case R.id.spinner8:
                wellSelectedItem = parent.getSelectedItem().toString();
                wellSelectedCode = position + "";
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * One adapter per cascade level; each is replaced with a new one whenever its level is
     * refilled.
     */
    public ArrayAdapter<Districttbl> spinAdapterDistrict;
    public ArrayAdapter<Blocktbl> spinAdapterBlock;
    public ArrayAdapter<Clustertbl> spinAdapterCluster;
    public ArrayAdapter<Villagetbl> spinAdapterVillage;
    public ArrayAdapter<Pgtbl> spinAdapterPg;
    @BindView(R.id.spinner5)
    Spinner spinner5;

    @Override
    public void setSpinner(String spinnerName) {
        // Builds a fresh ArrayAdapter over the list field for the named level and attaches it, so
        // that list field must be filled first. A name matching no case does nothing.
        switch (spinnerName) {
            case "spinner":
                spinAdapterDistrict = new ArrayAdapter<Districttbl>(this, android.R.layout.simple_spinner_dropdown_item, districttblList) {

                };
                spinner.setAdapter(spinAdapterDistrict);


                break;
            case "spinner2":
                spinAdapterBlock = new ArrayAdapter<Blocktbl>(this, android.R.layout.simple_spinner_dropdown_item, blocktblList) {

                };
                spinner2.setAdapter(spinAdapterBlock);


                break;
            case "spinner3":
                spinAdapterCluster = new ArrayAdapter<Clustertbl>(this, android.R.layout.simple_spinner_dropdown_item, clustertblList) {
                };
                spinner3.setAdapter(spinAdapterCluster);

                break;
            case "spinner4":
                spinAdapterVillage = new ArrayAdapter<Villagetbl>(this, android.R.layout.simple_spinner_dropdown_item, villagetblList) {

                };
                spinner4.setAdapter(spinAdapterVillage);

                break;


            case "spinner5":
                spinAdapterPg = new ArrayAdapter<Pgtbl>(this, android.R.layout.simple_spinner_dropdown_item, pgtblList) {

                };
                spinner5.setAdapter(spinAdapterPg);


                break;
        }

    }


    @OnClick(R.id.button3)
    public void onViewClicked() {
        // Nothing is saved unless every check in validation passes.
        if (validation()) {
            // New row: a random UUID as its id, the typed DPR number, names and codes from each
            // level, the typed patch name and cost, "0" as the eighth argument, the user id,
            // today's date and the scheme and well picks; save() writes it.
            new Dprtbl(UUID.randomUUID().toString(), dprNo.getText().toString(),
                    clustertblSelectedItemSpinner.getClustername(), pgtblSelectedItemSpinner.getPgcode(),
                    pgtblSelectedItemSpinner.getPgname(), patchName.getText().toString(),
                    totalcost.getText().toString(), "0", AppConstant.useruuid, new GetCurrentDate().getDate(),
                    villagetblSelectedItemSpinner.getVillagename(), blocktblSelectedItemSpinner.getBlockname(), districttblSelectedItemSpinner.getDisname(),
                    districttblSelectedItemSpinner.getDiscode(),
                    blocktblSelectedItemSpinner.getBlockcode(),
                    villagetblSelectedItemSpinner.getVillagecode(),
                    clustertblSelectedItemSpinner.getClustercode(),
                    schemeSelectedItem, schemeSelectedCode, wellSelectedItem, wellSelectedCode).save();

            Toast.makeText(CreateDpr.this, "DPR added Successfully", Toast.LENGTH_LONG).show();
            // Returns to the list with the same credentials and download set to "false".
            // finishAffinity then finishes this activity and those below it in the task that share
            // its affinity, so Back does not reopen the form.
            Intent intent = new Intent(CreateDpr.this, DPRListActivity.class);
            intent.putExtra("username", username);
            intent.putExtra("password", password);
            intent.putExtra("download", "false");
            startActivity(intent);
            finishAffinity();
        }
    }

    private boolean validation() {
        // Checks run in order and stop at the first failure, which shows its own toast; e.g. an
        // empty DPR number reports only that, even when the cost is blank too.
        boolean isValidate = false;

        if (dprNo.getText().toString().equals("")) {
            Toast.makeText(CreateDpr.this, "Dpr no can't be empty", Toast.LENGTH_SHORT).show();
        } else if (dprnos.contains(dprNo.getText().toString())) {
            Toast.makeText(CreateDpr.this, "This DPR Already Exits, Please Enter Unique DPR No.", Toast.LENGTH_SHORT).show();
        } else if (patchName.getText().toString().equals("")) {
            Toast.makeText(CreateDpr.this, "Patch name can't be empty", Toast.LENGTH_SHORT).show();
        } else if (districttblSelectedItemSpinner.getDisname() == null || districttblSelectedItemSpinner.getDisname().equals("Select District")) {
            Toast.makeText(CreateDpr.this, "Please Select District", Toast.LENGTH_SHORT).show();
        } else if (blocktblSelectedItemSpinner.getBlockname() == null || blocktblSelectedItemSpinner.getBlockname().equals("Select Block")) {
            Toast.makeText(CreateDpr.this, "Please Select Block", Toast.LENGTH_SHORT).show();
        } else if (clustertblSelectedItemSpinner.getClustername() == null || clustertblSelectedItemSpinner.getClustername().equals("Select Panchayat")) {
            Toast.makeText(CreateDpr.this, "Please Select Panchayt", Toast.LENGTH_SHORT).show();
        } else if (villagetblSelectedItemSpinner.getVillagename() == null || villagetblSelectedItemSpinner.getVillagename().equals("Select Village")) {
            Toast.makeText(CreateDpr.this, "Please Select Village", Toast.LENGTH_SHORT).show();
        } else if (pgtblSelectedItemSpinner.getPgname() == null || pgtblSelectedItemSpinner.getPgname().equals("Select Pg")) {
            Toast.makeText(CreateDpr.this, "Please Select Pg", Toast.LENGTH_SHORT).show();
        } else if (schemeSelectedCode.equals("0")) {
            Toast.makeText(CreateDpr.this, "Please Select Scheme Type", Toast.LENGTH_SHORT).show();
        } else if (wellSelectedCode.equals("0")) {
            Toast.makeText(CreateDpr.this, "Please Select Well Type", Toast.LENGTH_SHORT).show();
        } else if (totalcost.getText().toString().equals("")) {
            Toast.makeText(CreateDpr.this, "Cost of dpr can't be blank", Toast.LENGTH_SHORT).show();
        } else {
            isValidate = true;
        }

        return isValidate;
    }

}
