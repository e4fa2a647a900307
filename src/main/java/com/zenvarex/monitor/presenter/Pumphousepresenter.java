package com.zenvarex.monitor.presenter;

import com.zenvarex.monitor.database.Questionanswertranstbl;
import com.zenvarex.monitor.database.Questionsmsttbl;
import com.zenvarex.monitor.interator.Pumphouseinteractor;
import com.zenvarex.monitor.view.Pumphouseview;

import java.util.List;

/**
 * Only setData is marked as an override. The other methods are ordinary public ones with the same
 * shape as in the other section presenters.
 */
public class Pumphousepresenter implements Pumphouseinteractor.interactor {

    private Pumphouseinteractor interactor;
    private Pumphouseview view;

    public Pumphousepresenter(Pumphouseinteractor interactor, Pumphouseview view) {
        this.interactor = interactor;
        this.view = view;
    }

    public List<Questionanswertranstbl> getlist(String uuid, String userType, String machinetype) {
        return interactor.getlist(uuid, userType, machinetype);
    }

    @Override
    public void setData() {
        view.setData();
    }

    public void openCameraGalleryDialog() {
        view.openCameraGalleryDialog();
    }

    /**
     * The parameter is named userType but is forwarded as getlisttype's int argument.
     */
    public List<Questionsmsttbl> getlisttype(int userType) {
        return interactor.getlisttype(userType);
    }
}
