/*
 * Forwards the pump house screen's list lookups to its interactor and its refresh and camera
 * dialog requests to its view, keeping no state of its own. Of these methods, only setData is
 * marked @Override from Pumphouseinteractor.interactor.
 */
package com.zenvarex.monitor.presenter;

import com.zenvarex.monitor.database.Questionanswertranstbl;
import com.zenvarex.monitor.database.Questionsmsttbl;
import com.zenvarex.monitor.interator.Pumphouseinteractor;
import com.zenvarex.monitor.view.Pumphouseview;

import java.util.List;

public class Pumphousepresenter implements Pumphouseinteractor.interactor {

    private Pumphouseinteractor interactor;
    private Pumphouseview view;

    public Pumphousepresenter(Pumphouseinteractor interactor, Pumphouseview view) {
        this.interactor = interactor;
        this.view = view;
    }

    /**
     * Returns the answer list unchanged for the given user uuid, question code and DPR number.
     */
    public List<Questionanswertranstbl> getlist(String useruuid, String questioncode, String dprno) {
        return interactor.getlist(useruuid, questioncode, dprno);
    }

    @Override
    public void setData() {
        view.setData();
    }

    public void openCameraGalleryDialog() {
        view.openCameraGalleryDialog();
    }

    /**
     * The question code is an int here, while getlist takes it as a String.
     */
    public List<Questionsmsttbl> getlisttype(int quescode) {
        return interactor.getlisttype(quescode);
    }
}
