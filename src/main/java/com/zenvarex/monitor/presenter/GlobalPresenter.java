/*
 * Relays calendar, date and missing-credential events from GlobalInteractor to the view through
 * the modelCommunication interface. Every method forwards its arguments unchanged and keeps no
 * state of its own.
 */
package com.zenvarex.monitor.presenter;

import com.zenvarex.monitor.interator.GlobalInteractor;
import com.zenvarex.monitor.view.GlobalView;

public class GlobalPresenter implements GlobalInteractor.modelCommunication{

    private GlobalView view;
    private GlobalInteractor interactor;


    /**
     * The parameter order is view first, then interactor, which is the reverse of most other
     * presenters here.
     */
    public GlobalPresenter(GlobalView  view, GlobalInteractor interactor) {
        this.view=view;
        this.interactor=interactor;
    }

    @Override
    public void openCalender(String title) {
        view.openCalender(title);
    }

    /**
     * The date stays a String and is not parsed here.
     */
    @Override
    public void setDate(String date, String title) {
        view.setDate(date, title);
    }
    @Override
    public void userNameNotPresent() {
        // Carries no arguments; the view decides how to report the missing name.
        view.userNameNotPresent();
    }
    @Override
    public void passwordNotPresent() {
        view.passwordNotPresent();
    }
}
