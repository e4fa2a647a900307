package com.zenvarex.monitor.presenter;

import com.zenvarex.monitor.interator.GlobalInteractor;
import com.zenvarex.monitor.view.GlobalView;

public class GlobalPresenter implements GlobalInteractor.modelCommunication{

    private GlobalView view;
    private GlobalInteractor interactor;


    /**
     * The view comes first and the interactor second, which is the reverse of most presenters
     * here.
     */
    public GlobalPresenter(GlobalView  mainActivity, GlobalInteractor mainInteractor) {
        this.view=mainActivity;
        this.interactor=mainInteractor;
    }

    @Override
    public void openCalender(String format) {
        view.openCalender(format);
    }

    /**
     * The year and month stay Strings and are not parsed here.
     */
    @Override
    public void setDate(String year, String monthOfYear) {
        view.setDate(year, monthOfYear);
    }
    @Override
    public void userNameNotPresent() {
        view.userNameNotPresent();
    }
    @Override
    public void passwordNotPresent() {
        view.passwordNotPresent();
    }
}
