/*
 * Passes the vendor screen's lookups to VendorInteractor and its refresh and camera dialog
 * requests to Vendorview. None of its methods is marked @Override, even though the class
 * implements VendorInteractor.intertactor.
 */
package com.zenvarex.monitor.presenter;

import com.zenvarex.monitor.database.Questionanswertranstbl;
import com.zenvarex.monitor.database.Questionsmsttbl;
import com.zenvarex.monitor.interator.VendorInteractor;
import com.zenvarex.monitor.view.Vendorview;

import java.util.List;

public class VendorPresenter implements VendorInteractor.intertactor {

    private VendorInteractor interactor;
    private Vendorview view;

    public VendorPresenter(VendorInteractor interactor, Vendorview view) {
        this.interactor = interactor;
        this.view = view;
    }

    /**
     * Returns the answer list unchanged for the given user uuid, question code and DPR number.
     */
    public List<Questionanswertranstbl> getlist(String useruuid, String questioncode, String dprno) {
        return interactor.getlist(useruuid, questioncode, dprno);
    }

    public void setData() {
        view.setData();
    }

    public void openCameraGalleryDialog() {
        view.openCameraGalleryDialog();
    }

    /**
     * Takes the question code as an int and returns the interactor's question master rows
     * unchanged.
     */
    public List<Questionsmsttbl> getlisttype(int quescode) {
        return interactor.getlisttype(quescode);
    }
}
