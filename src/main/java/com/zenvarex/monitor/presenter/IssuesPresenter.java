/*
 * Passes the issues screen's answer lookup to its interactor and its display requests to its view.
 * Of its three methods, only openCameraGalleryDialog is marked as an implementation of
 * IssuesInteractor.interactor.
 */
package com.zenvarex.monitor.presenter;

import com.zenvarex.monitor.database.Questionanswertranstbl;
import com.zenvarex.monitor.interator.IssuesInteractor;
import com.zenvarex.monitor.view.IssuesView;

import java.util.List;

public class IssuesPresenter implements IssuesInteractor.interactor {

    private IssuesInteractor interactor;
    private IssuesView view;

    public IssuesPresenter(IssuesInteractor interactor, IssuesView view) {
        this.interactor = interactor;
        this.view = view;
    }

    public void setData() {
        view.setData();
    }

    /**
     * Returns the interactor's list unchanged for the given user uuid, question code and DPR
     * number.
     */
    public List<Questionanswertranstbl> getlist(String useruuid, String questioncode, String dprno) {
        return interactor.getlist(useruuid, questioncode, dprno);
    }

    @Override
    public void openCameraGalleryDialog() {
        view.openCameraGalleryDialog();
    }
}
