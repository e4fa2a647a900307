/*
 * Connects the DPR list screen to its interactor in both directions. The user uuid, DPR list and
 * block list are fetched synchronously from the interactor and returned unchanged. The screen
 * actions (hide, unhide, setRecyclerView, error, hideUnhideUploadButton, setSpinner) come in as
 * DPRListInteractor.intractor callbacks and are passed straight to the view.
 */
package com.zenvarex.monitor.presenter;

import com.zenvarex.monitor.database.Blocktbl;
import com.zenvarex.monitor.database.Dprtbl;
import com.zenvarex.monitor.interator.DPRListInteractor;
import com.zenvarex.monitor.view.DPRListView;

import java.util.List;

public class DPRListPresenter implements DPRListInteractor.intractor {

    /**
     * Package-private rather than private, so other classes in this package can read or replace
     * these references.
     */
    DPRListInteractor interactor;
    DPRListView view;

    public DPRListPresenter(DPRListInteractor interactor, DPRListView view) {
        this.interactor = interactor;
        this.view = view;
    }

    @Override
    public void unhide() {
        view.unhide();
    }

    /**
     * Hands the username and password to the interactor unchanged and returns whatever uuid string
     * it produces.
     */
    public String getuseruuid(String username, String password) {
        return interactor.getuseruuid(username, password);
    }

    public List<Dprtbl> getDprList(String useruuid) {
        return interactor.getDprList(useruuid);
    }

    @Override
    public void setRecyclerView() {
        view.setRecyclerView();
    }

    @Override
    public void error(String title, String errorMessage) {
        view.error(title, errorMessage);
    }

    @Override
    public void hideUnhideUploadButton() {
        view.hideUnhideUploadButton();
    }

    @Override
    public void hide() {
        view.hide();
    }

    @Override
    public List<Blocktbl> getBlockList(String useruuid) {
        return interactor.getBlockList(useruuid);
    }

    @Override
    public void setSpinner() {
        view.setSpinner();
    }

}
