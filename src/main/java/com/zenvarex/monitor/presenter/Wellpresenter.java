/*
 * Links the well screen to WellInteractor, forwarding list lookups to the interactor and refresh
 * and camera dialog requests to the view. Everything except setData is marked @Override from
 * WellInteractor.interactor.
 */
package com.zenvarex.monitor.presenter;

import com.zenvarex.monitor.database.Questionanswertranstbl;
import com.zenvarex.monitor.database.Questionsmsttbl;
import com.zenvarex.monitor.interator.WellInteractor;
import com.zenvarex.monitor.view.Wellview;

import java.util.List;

public class Wellpresenter implements WellInteractor.interactor {

    private WellInteractor interactor;
    private Wellview view;

    public Wellpresenter(WellInteractor interactor, Wellview view) {
        this.interactor = interactor;
        this.view = view;
    }

    public void setData() {
        view.setData();
    }

    @Override
    public List<Questionanswertranstbl> getlist(String useruuid, String questioncode, String dprno) {
        return interactor.getlist(useruuid, questioncode, dprno);
    }

    @Override
    public void openCameraGalleryDialog() {
        view.openCameraGalleryDialog();
    }

    @Override
    public List<Questionsmsttbl> getlisttype(int quescode) {
        // Takes an int question code, while getlist takes the code as a String.
        return interactor.getlisttype(quescode);
    }
}
