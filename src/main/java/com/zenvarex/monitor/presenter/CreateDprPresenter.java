/*
 * Sits between the create-DPR view and its interactor: each list lookup hands a user uuid and one
 * code straight to the interactor and returns its list unchanged and synchronously. In the other
 * direction, the interactor calls setSpinner through the CreateDprInteractor.interactor interface,
 * and the presenter forwards the text to the view. No state is kept apart from the two
 * collaborators given to the constructor.
 */
package com.zenvarex.monitor.presenter;

import com.zenvarex.monitor.database.Blocktbl;
import com.zenvarex.monitor.database.Clustertbl;
import com.zenvarex.monitor.database.Districttbl;
import com.zenvarex.monitor.database.Pgtbl;
import com.zenvarex.monitor.database.Villagetbl;
import com.zenvarex.monitor.interator.CreateDprInteractor;
import com.zenvarex.monitor.view.CreateDprView;

import java.util.List;

public class CreateDprPresenter implements CreateDprInteractor.interactor {

    /**
     * Both references are set only in the constructor, so passing null there leads to a
     * NullPointerException on the first call that uses it.
     */
    private CreateDprInteractor interactor;
    private CreateDprView view;

    public CreateDprPresenter(CreateDprInteractor interactor, CreateDprView view) {
        this.interactor = interactor;
        this.view = view;
    }

    /**
     * Returns the interactor's list as it comes, with no copy, filtering or null check.
     */
    public List<Districttbl> getDistricttbllist(String useruuid) {
        return interactor.getDistricttbllist(useruuid);
    }

    @Override
    public void setSpinner(String text) {
        view.setSpinner(text);
    }


    public List<Blocktbl> getBlockList(String useruuid, String discode) {
        return interactor.getBlockList(useruuid, discode);
    }

    public List<Clustertbl> getClusterList(String useruuid, String blockcode) {
        return interactor.getClusterList(useruuid, blockcode);
    }

    /**
     * Both arguments are passed through in the same order, without checks.
     */
    public List<Villagetbl> getVillageList(String useruuid, String clustercode) {
        return interactor.getVillageList(useruuid, clustercode);
    }

    /**
     * Forwards to interactor.getPgList; the extra List in this method's name is not part of the
     * interactor's name.
     */
    public List<Pgtbl> getPgListList(String useruuid, String villagecode) {
        return interactor.getPgList(useruuid, villagecode);
    }
}
