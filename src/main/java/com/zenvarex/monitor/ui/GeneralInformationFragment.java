/*
 * Shows the header of the open DPR and lets the user answer questions 1 to 8 of category 1, stored
 * as Questionanswertranstbl rows scoped by AppConstant.useruuid and MainActivity.dprno. A calendar
 * pick or a toggle change goes through confirm to an AlertMsg Save/Update dialog. Its confirm
 * lands in dataSaved, which inserts or updates the row and reloads every answer through
 * gettingData. Its cancel lands in datanotsaved, which undoes a toggle. init must load the answers
 * before setData restores them, and the flag listen keeps toggle changes made by code from raising
 * a prompt.
 */
package com.zenvarex.monitor.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenvarex.monitor.MainActivity;
import com.zenvarex.monitor.R;
import com.zenvarex.monitor.database.Dprtbl;
import com.zenvarex.monitor.database.Questionanswertranstbl;
import com.zenvarex.monitor.database.Questionsmsttbl;
import com.zenvarex.monitor.interator.GeneralInformationInteractor;
import com.zenvarex.monitor.interator.GlobalInteractor;
import com.zenvarex.monitor.presenter.GeneralnformationPresenter;
import com.zenvarex.monitor.presenter.GlobalPresenter;
import com.zenvarex.monitor.util.Adddate;
import com.zenvarex.monitor.util.AlertMsg;
import com.zenvarex.monitor.util.AppConstant;
import com.zenvarex.monitor.util.Calender;
import com.zenvarex.monitor.util.GetCurrentDate;
import com.zenvarex.monitor.util.Globall;
import com.zenvarex.monitor.view.GeneralInformationView;
import com.zenvarex.monitor.view.GlobalView;

import java.util.List;
import java.util.UUID;

/**
 * General information of the DPR opened in MainActivity, and its questions 1 to 8: two dates from
 * a calendar (1 and 2) and six yes/no toggles (3 to 8) whose labels show the due date counted
 * from question 1.
 */
public class GeneralInformationFragment extends Fragment implements GlobalView, GeneralInformationView, AlertMsg.alertListner, CompoundButton.OnCheckedChangeListener {
    /**
     * Extra toggle outside the question set: it only shows or hides constraintLayout2.
     */
    ToggleButton toggleButton5;
    ImageView imageView2;
    TextView textView15, textView16, textView17, textView18, textView19, textView20;
    ToggleButton toggleButton, toggleButton2, toggleButton3, toggleButton4, toggleButton6, toggleButton7;
    TextView textView, textView2, textView4, textView5, textView6, textView7, textView9;
    ConstraintLayout constraintLayout2;
    TextInputLayout textInputLayout;
    TextView textView22, textView23, textView24, textView25, textView26;
    TextInputEditText etdate1;
    ImageView imageView45;
    TextInputEditText date2;

    /**
     * Category written into each answer this screen saves.
     */
    public static String categorycode = "1";
    private GlobalPresenter presenter;
    private GeneralnformationPresenter generalnformationPresenter;
    /**
     * Saved answers to questions 1 and 2; an empty list means the next save inserts a row rather
     * than updating one.
     */
    private List<Questionanswertranstbl> list1, list2;
    /** Answers to the toggle questions 3 to 8, in the order of toggles() and labels(). */
    private List<Questionanswertranstbl>[] toggleLists;
    /**
     * While false, onCheckedChanged ignores the question toggles; datanotsaved clears it while it
     * flips a toggle back.
     */
    private boolean listen = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_general_information, container, false);
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    private void init() {
        presenter = new GlobalPresenter(this, new GlobalInteractor());
        generalnformationPresenter = new GeneralnformationPresenter(new GeneralInformationInteractor(), this);
        generalnformationPresenter.setBasicGeneralDprInfo();
        // Must run before setData, which reads list1, list2 and toggleLists and would find them
        // null otherwise.
        gettingData();
        generalnformationPresenter.setData();
        // Attached after setData, so restoring the saved answers raises no prompt.
        for (ToggleButton toggle : toggles()) {
            toggle.setOnCheckedChangeListener(this);
        }
        toggleButton5.setOnCheckedChangeListener(this);
    }

    /**
     * Index i stands for question i + 3 in toggles(), labels() and toggleLists alike, so the three
     * orders must stay in step.
     */
    private ToggleButton[] toggles() {
        return new ToggleButton[]{toggleButton, toggleButton2, toggleButton3, toggleButton4, toggleButton6, toggleButton7};
    }

    private TextView[] labels() {
        return new TextView[]{textView15, textView16, textView17, textView18, textView19, textView20};
    }

    @SuppressWarnings("unchecked")
    private void gettingData() {
        // Each list holds this user's answers to one question of the open DPR; this screen reads
        // only its first row.
        list1 = generalnformationPresenter.getlist1(AppConstant.useruuid, "1", MainActivity.dprno);
        list2 = generalnformationPresenter.getlist1(AppConstant.useruuid, "2", MainActivity.dprno);
        toggleLists = new List[6];
        for (int i = 0; i < 6; i++) {
            // Question code is i + 3: index 0 loads question 3, index 5 loads question 8.
            toggleLists[i] = generalnformationPresenter.getlist1(AppConstant.useruuid, (i + 3) + "", MainActivity.dprno);
        }
        // Labels are refreshed on every reload, so a newly saved date shows in the due dates at
        // once.
        checkDependency();
    }

    /**
     * A "d" question's label gets "-DTC:" and the createddate of the answer it depends on plus
     * its daysgap, once that answer exists.
     */
    private void checkDependency() {
        TextView[] labels = labels();
        for (int i = 0; i < 6; i++) {
            // Takes the first question row for the code; an empty result would throw here.
            Questionsmsttbl question = generalnformationPresenter.getlisttype(i + 3).get(0);
            if (question.getQuestype().equals("d")) {
                // Dependentonques is a question code; the createddate of its first answer is the
                // start of the count.
                List<Questionanswertranstbl> dependent = generalnformationPresenter.getlist1(AppConstant.useruuid, question.getDependentonques() + "", MainActivity.dprno);
                // With no answer yet, the label keeps whatever text it had.
                if (dependent.size() > 0) {
                    String dueDate = new Adddate().addDate(dependent.get(0).getCreateddate(), question.getDaysgap());
                    labels[i].setText(question.getQuestion() + "-DTC:" + dueDate);
                }
            }
        }
    }

    @Override
    public void setBasicGeneralDprInfo() {
        // Header comes from the first DPR row matching MainActivity.uuid; with none, the header
        // fields keep their layout text.
        List<Dprtbl> dprtbls = generalnformationPresenter.getDprInfo(MainActivity.uuid);
        if (dprtbls.size() > 0) {
            Dprtbl dpr = dprtbls.get(0);
            textView.setText("DPR NO: " + dpr.getDprcode());
            textView2.setText("Panchayat: " + dpr.getPanchayet());
            textView4.setText("PG Code: " + dpr.getPgcode());
            textView5.setText("PG Name: " + dpr.getPgName());
            textView6.setText("Patch Name: " + dpr.getPatchname());
            textView7.setText("DPR Cost: Rs. " + dpr.getCostofdpr());
            textView9.setText("Created Date: " + dpr.getCreateddate());
            textView22.setText("Village: " + dpr.getVillage());
            textView23.setText("Block: " + dpr.getBlock());
            textView24.setText("District: " + dpr.getDistrict());
            textView25.setText("Scheme: " + dpr.getSchemename());
            textView26.setText("Well Type: " + dpr.getWelltype());
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageView2:
                // The title is also the key setDate switches on, so the strings here and there
                // must match exactly or the picked date is dropped.
                presenter.openCalender("Date of initiation of installation");
                break;
            case R.id.imageView45:
                presenter.openCalender("Meeting With PG on Procurement & Installation");
                break;
        }
    }

    @Override
    public void openCalender(String title) {
        // Calender shows the picker at once; the picked date is handed to the presenter with the
        // same title.
        new Calender(getActivity(), getFragmentManager(), title, new Globall() {
            @Override
            public void date(String date, String title) {
                presenter.setDate(date, title);
            }
        });
    }

    @Override
    public void setDate(String date, String title) {
        switch (title) {
            case "Date of initiation of installation":
                confirm(list1, "1", date);
                break;
            case "Meeting With PG on Procurement & Installation":
                confirm(list2, "2", date);
                break;
        }
    }

    private void confirm(List<Questionanswertranstbl> list, String code, String value) {
        // The title "Update" or "Save" comes back as the flag of dataSaved and chooses between
        // updating the first row and inserting a new one.
        if (list.size() > 0) {
            new AlertMsg(getActivity()).deleteAndSaveMsg("Update", "Update this?", "Yes", "No", "Success", "Successfully Updated", "Ok", true, code, this, value);
        } else {
            new AlertMsg(getActivity()).deleteAndSaveMsg("Save", "Save this?", "Yes", "No", "Success", "Successfully Saved", "Ok", true, code, this, value);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // This toggle saves nothing, so it acts even while listen is off.
        if (buttonView == toggleButton5) {
            constraintLayout2.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            return;
        }
        if (listen) {
            ToggleButton[] toggles = toggles();
            for (int i = 0; i < 6; i++) {
                if (toggles[i] == buttonView) {
                    // Turning a toggle on proposes "yes"; turning it off proposes "no".
                    confirm(toggleLists[i], (i + 3) + "", isChecked ? "yes" : "no");
                }
            }
        }
    }

    /**
     * Dates (1 and 2) are stored as answer and createddate; toggles (3 to 8) take today's date.
     */
    @Override
    public void dataSaved(String code, String value, String flag) {
        List<Questionanswertranstbl> list;
        String createddate;
        switch (code) {
            case "1":
                etdate1.setText(value);
                list = list1;
                // The picked date is also stored as createddate, so due dates of questions that
                // depend on this one count from it.
                createddate = value;
                break;
            case "2":
                date2.setText(value);
                list = list2;
                createddate = value;
                break;
            default:
                // Codes "3" to "8" map to indexes 0 to 5; for example "5" selects toggleLists[2].
                list = toggleLists[Integer.parseInt(code) - 3];
                createddate = new GetCurrentDate().getDate();
                break;
        }
        if (flag.equals("Save")) {
            // A new row starts with isexported "0".
            new Questionanswertranstbl(UUID.randomUUID().toString(), code, categorycode, value, createddate,
                    AppConstant.useruuid, "0", MainActivity.dprno).save();
        } else {
            // Update is only proposed when the list had a row, so get(0) exists.
            list.get(0).setAnswer(value);
            list.get(0).setCreateddate(createddate);
            list.get(0).save();
        }
        // Reloading means a second change to the same question is offered as an Update of the row
        // just saved.
        gettingData();
    }

    /**
     * A declined toggle goes back; listen stays off meanwhile, so that raises no second prompt.
     */
    @Override
    public void datanotsaved(String code, String value) {
        // A cancelled date leaves its field unchanged, so there is nothing to undo.
        if (code.equals("1") || code.equals("2")) {
            return;
        }
        listen = false;
        // The toggle is set opposite to the proposed value; a declined "yes" switches it back off.
        toggles()[Integer.parseInt(code) - 3].setChecked(!value.equals("yes"));
        // Listening resumes 500 ms later on this thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                listen = true;
            }
        }, 500);
    }

    @Override
    public void setData() {
        if (list1.size() > 0) {
            etdate1.setText(list1.get(0).getAnswer());
            // An exported answer turns green and its calendar button or toggle is disabled, so it
            // can no longer be changed from here.
            if (list1.get(0).getIsexported().equals("1")) {
                etdate1.setTextColor(getResources().getColor(R.color.main_green_color));
                imageView2.setEnabled(false);
            }
        }
        if (list2.size() > 0) {
            date2.setText(list2.get(0).getAnswer());
            if (list2.get(0).getIsexported().equals("1")) {
                date2.setTextColor(getResources().getColor(R.color.main_green_color));
                imageView45.setEnabled(false);
            }
        }
        ToggleButton[] toggles = toggles();
        TextView[] labels = labels();
        for (int i = 0; i < 6; i++) {
            if (toggleLists[i].size() > 0) {
                toggles[i].setChecked(toggleLists[i].get(0).getAnswer().equals("yes"));
                if (toggleLists[i].get(0).getIsexported().equals("1")) {
                    labels[i].setTextColor(getResources().getColor(R.color.main_green_color));
                    toggles[i].setEnabled(false);
                }
            }
        }
    }

    /**
     * Left empty: this screen has no user name or password field.
     */
    @Override
    public void userNameNotPresent() {

    }

    @Override
    public void passwordNotPresent() {

    }
}
