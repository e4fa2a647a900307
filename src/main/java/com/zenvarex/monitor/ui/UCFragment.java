/*
 * Shows and records four date answers, question codes 54 to 57, for the current user and dprno,
 * each read from and written to Questionanswertranstbl rows. A tap on one of four image buttons
 * asks GlobalPresenter to open a date picker. The picked date comes back with its label to
 * setDate, which offers a Save confirmation when that question has no loaded row and an Update
 * confirmation otherwise. dataSaved then writes the row and reloads the lists. The lists list54 to
 * list57 are the shared state: they start null, are filled by gettingData, and decide both the
 * dialog wording and which row an update edits.
 */
package com.zenvarex.monitor.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
import com.zenvarex.monitor.interator.UCInteractor;
import com.zenvarex.monitor.presenter.GlobalPresenter;
import com.zenvarex.monitor.presenter.UCPresenter;
import com.zenvarex.monitor.util.AlertMsg;
import com.zenvarex.monitor.util.AppConstant;
import com.zenvarex.monitor.util.Calender;
import com.zenvarex.monitor.util.Globall;
import com.zenvarex.monitor.view.GlobalView;
import com.zenvarex.monitor.view.UCView;

import java.util.List;
import java.util.UUID;

/**
 * Serves as the view for both presenters and as the AlertMsg listener, so the overrides below are
 * entered by callbacks rather than called directly here.
 */
public class UCFragment extends Fragment implements GlobalView,UCView, AlertMsg.alertListner {
    @BindView(R.id.date1)
    TextInputEditText date1;
    @BindView(R.id.textInputLayout7)
    TextInputLayout textInputLayout7;
    @BindView(R.id.imageView22)
    ImageView imageView22;
    @BindView(R.id.imageView39)
    ImageView imageView39;
    @BindView(R.id.date2)
    TextInputEditText date2;
    @BindView(R.id.textInputLayout9)
    TextInputLayout textInputLayout9;
    @BindView(R.id.date3)
    TextInputEditText date3;
    @BindView(R.id.textInputLayout10)
    TextInputLayout textInputLayout10;
    @BindView(R.id.imageView23)
    ImageView imageView23;
    @BindView(R.id.date4)
    TextInputEditText date4;
    @BindView(R.id.textInputLayout12)
    TextInputLayout textInputLayout12;
    @BindView(R.id.imageView24)
    ImageView imageView24;
    /**
     * Category code stamped on every new row this fragment inserts; since it is a public static, a
     * change made elsewhere affects all later saves.
     */
    public  static  String categorycode="7";

    private GlobalPresenter presenter;
    private UCPresenter ucPresenter;
    /**
     * One query result per question code; this class only ever shows or updates element 0, and a
     * size above zero is what marks an answer as already saved.
     */
    private List<Questionanswertranstbl> list54,list55,list56,list57;
    public UCFragment() {
        // Required empty public constructor
    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_uc, container, false);
        // Views are bound before init() so anything it triggers can already reach date1 to date4
        // and the image views.
        ButterKnife.bind(this,view);
        init();
        return view;
    }

    private void init() {
        // presenter is used here for openCalender and setDate, ucPresenter for getlist and
        // setData; both are built before gettingData, which needs ucPresenter.
        presenter=new GlobalPresenter(this,new GlobalInteractor());
        ucPresenter=new UCPresenter(new UCInteractor(),this);
        // Loading comes first because the lists are null until gettingData runs and setData calls
        // size() on all four.
        gettingData();
        ucPresenter.setData();
    }

    /**
     * Re-queries all four questions each time, not just the one that changed; every query is keyed
     * by AppConstant.useruuid, the question code and MainActivity.dprno, so it reflects whatever
     * those statics hold at the moment of the call.
     */
    private void gettingData() {
        list54=ucPresenter.getlist(AppConstant.useruuid,"54",MainActivity.dprno);
        list55=ucPresenter.getlist(AppConstant.useruuid,"55",MainActivity.dprno);
        list56=ucPresenter.getlist(AppConstant.useruuid,"56",MainActivity.dprno);
        list57=ucPresenter.getlist(AppConstant.useruuid,"57",MainActivity.dprno);
    }

    /**
     * Writes a confirmed date for one question. The field text is set first; an action of exactly
     * "Save" then inserts a new row with a random UUID, the date as both answer and created date
     * and "0" in the seventh position, while any other action overwrites answer and created date
     * on the first loaded row. A code other than 54 to 57 does nothing.
     */
    @Override
    public void dataSaved(String questionCode, String value, String action) {
        switch (questionCode){
            case "54":
                date1.setText(value);
                // The comparison is case-sensitive, and a null action would throw here.
                if(action.equals("Save")) {
                    new Questionanswertranstbl(UUID.randomUUID().toString(),"54",categorycode,value,value,AppConstant.useruuid,"0",MainActivity.dprno).save();
                    // Reload so list54 now holds the new row; for example, on the first pick
                    // list54 is empty, so the Save dialog appears, a row is inserted, the reload
                    // gives size 1, and the next pick is offered as Update.
                    gettingData();
                }else{
                    // The update branch needs list54 to be non-empty; setDate offers Update only
                    // when list54.size() > 0.
                    list54.get(0).setAnswer(value);
                    list54.get(0).setCreateddate(value);
                    list54.get(0).save();
                    gettingData();
                }
                break;
            // Same insert-or-update flow as question 54, applied to date2 and list55.
            case "55":
                date2.setText(value);
                if(action.equals("Save")) {
                    new Questionanswertranstbl(UUID.randomUUID().toString(),"55",categorycode,value,value,AppConstant.useruuid,"0",MainActivity.dprno).save();
                    gettingData();
                }else{
                    list55.get(0).setAnswer(value);
                    list55.get(0).setCreateddate(value);
                    list55.get(0).save();
                    gettingData();
                }
                break;
            // Same flow for date3 and list56.
            case "56":
                date3.setText(value);
                if(action.equals("Save")) {
                    new Questionanswertranstbl(UUID.randomUUID().toString(),"56",categorycode,value,value,AppConstant.useruuid,"0",MainActivity.dprno).save();
                    gettingData();
                }else{
                    list56.get(0).setAnswer(value);
                    list56.get(0).setCreateddate(value);
                    list56.get(0).save();
                    gettingData();
                }
                break;
            // Same flow for date4 and list57.
            case "57":
                date4.setText(value);
                if(action.equals("Save")) {
                    new Questionanswertranstbl(UUID.randomUUID().toString(),"57",categorycode,value,value,AppConstant.useruuid,"0",MainActivity.dprno).save();
                    gettingData();
                }else{
                    list57.get(0).setAnswer(value);
                    list57.get(0).setCreateddate(value);
                    list57.get(0).save();
                    gettingData();
                }
                break;
        }
    }

    /**
     * The Globall callback hands the picked date and the same label to presenter.setDate, so the
     * label is the only link between the tap and the question it answers.
     */
    @Override
    public void openCalender(String label) {
        new Calender(getActivity(), getFragmentManager(), label, new Globall() {
            @Override
            public void date(String date, String label) {
                presenter.setDate(date,label);
            }
        });
    }

    /**
     * Maps the label back to a question code and chooses the dialog wording: Update when that
     * question's list already holds a row, Save when it is empty. The code and date travel with
     * the dialog, and this fragment is passed as the listener; a label matching no case is dropped
     * without a dialog.
     */
    @Override
    public void setDate(String date, String label) {
        switch (label) {
            case "Date of partial UC Submission":
                if(list54.size()>0){
                    new AlertMsg(getActivity()).deleteAndSaveMsg("Update","Update this?","Yes","No","Success","Successfully Updated","Ok",true,"54",this,date);
                }else{
                    new AlertMsg(getActivity()).deleteAndSaveMsg("Save","Save this?","Yes","No","Success","Successfully Saved","Ok",true,"54",this,date);
                }
                break;
            case "Date of Second Installment Given to PG(from mis)":
                if(list55.size()>0){
                    new AlertMsg(getActivity()).deleteAndSaveMsg("Update","Update this?","Yes","No","Success","Successfully Updated","Ok",true,"55",this,date);
                }else{
                    new AlertMsg(getActivity()).deleteAndSaveMsg("Save","Save this?","Yes","No","Success","Successfully Saved","Ok",true,"55",this,date);
                }
                break;
            case "Final payment to Vendor":
                if(list56.size()>0){
                    new AlertMsg(getActivity()).deleteAndSaveMsg("Update","Update this?","Yes","No","Success","Successfully Updated","Ok",true,"56",this,date);
                }else{
                    new AlertMsg(getActivity()).deleteAndSaveMsg("Save","Save this?","Yes","No","Success","Successfully Saved","Ok",true,"56",this,date);
                }
                break;
            case "Final UC Submission":
                if(list57.size()>0){
                    new AlertMsg(getActivity()).deleteAndSaveMsg("Update","Update this?","Yes","No","Success","Successfully Updated","Ok",true,"57",this,date);
                }else{
                    new AlertMsg(getActivity()).deleteAndSaveMsg("Save","Save this?","Yes","No","Success","Successfully Saved","Ok",true,"57",this,date);
                }
                break;
        }
    }

    /**
     * Fills each field from the first row of its list and leaves fields with empty lists
     * untouched. A row whose isexported value is "1" turns the text green and disables its picker
     * image, so that date can no longer be changed from this screen.
     */
    @Override
    public void setData() {
        if(list54.size()>0){
            date1.setText(list54.get(0).getAnswer());
            if(list54.get(0).getIsexported().equals("1")) {
                date1.setTextColor(getResources().getColor(R.color.main_green_color));
                imageView22.setEnabled(false);
            }
        }
        if(list55.size()>0) {
            date2.setText(list55.get(0).getAnswer());
            if(list55.get(0).getIsexported().equals("1")) {
                date2.setTextColor(getResources().getColor(R.color.main_green_color));
                imageView39.setEnabled(false);
            }
        }
        if(list56.size()>0) {
            date3.setText(list56.get(0).getAnswer());
            if(list56.get(0).getIsexported().equals("1")) {
                date3.setTextColor(getResources().getColor(R.color.main_green_color));
                imageView23.setEnabled(false);
            }
        }
        if(list57.size()>0) {
            date4.setText(list57.get(0).getAnswer());
            if(list57.get(0).getIsexported().equals("1")) {
                date4.setTextColor(getResources().getColor(R.color.main_green_color));
                imageView24.setEnabled(false);
            }
        }

    }


    /**
     * The four picker images share this handler, and each sends the label that setDate switches
     * on; a label changed here must be changed in setDate too, or picked dates for it are ignored.
     */
    @OnClick({R.id.imageView22, R.id.imageView39, R.id.imageView23, R.id.imageView24})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageView22:
                presenter.openCalender("Date of partial UC Submission");
                break;
            case R.id.imageView39:
                presenter.openCalender("Date of Second Installment Given to PG(from mis)");
                break;
            case R.id.imageView23:
                presenter.openCalender("Final payment to Vendor");
                break;
            case R.id.imageView24:
                presenter.openCalender("Final UC Submission");
                break;
        }
    }

    /**
     * Required by an implemented interface; this screen has nothing to do for it.
     */
    @Override
    public void userNameNotPresent() {

    }

    @Override
    public void passwordNotPresent() {

    }

    /**
     * Left empty, so nothing on this screen reacts when an unsaved answer is reported.
     */
    @Override
    public void datanotsaved(String questionCode, String value) {

    }
}
