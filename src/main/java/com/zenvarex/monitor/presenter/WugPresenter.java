/*
 * Links the WUG screen to WugInteractor: setData is forwarded to the view, and getlist returns the
 * interactor's answer list unchanged. Neither method is marked @Override, and no state is kept
 * beyond the two collaborators.
 */
package com.zenvarex.monitor.presenter;

import com.zenvarex.monitor.database.Questionanswertranstbl;
import com.zenvarex.monitor.interator.WugInteractor;
import com.zenvarex.monitor.view.WugView;

import java.util.List;

public class WugPresenter implements WugInteractor.interactor {

    private WugInteractor interactor;
    private WugView view;

    public WugPresenter(WugInteractor interactor, WugView view) {
        this.interactor = interactor;
        this.view = view;
    }

    public void setData() {
        view.setData();
    }

    /**
     * The user uuid, question code and DPR number are passed through in that order, without
     * checks.
     */
    public List<Questionanswertranstbl> getlist(String useruuid, String questioncode, String dprno) {
        return interactor.getlist(useruuid, questioncode, dprno);
    }
}
