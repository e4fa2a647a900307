/*
 * Connects the trench screen to TrenchInteractor through its interactor interface. All four
 * methods are marked @Override: the two list lookups return the interactor's results unchanged,
 * and the refresh and camera dialog requests are passed to the view.
 */
package com.zenvarex.monitor.presenter;

import com.zenvarex.monitor.database.Questionanswertranstbl;
import com.zenvarex.monitor.database.Questionsmsttbl;
import com.zenvarex.monitor.interator.TrenchInteractor;
import com.zenvarex.monitor.view.TreanchView;

import java.util.List;

public class TreanchPresenter implements TrenchInteractor.interactor {

    private TrenchInteractor interactor;
    private TreanchView view;

    public TreanchPresenter(TrenchInteractor interactor, TreanchView view) {
        this.interactor = interactor;
        this.view = view;
    }


    @Override
    public List<Questionanswertranstbl> getlist(String useruuid, String questioncode, String dprno) {
        return interactor.getlist(useruuid, questioncode, dprno);
    }

    @Override
    public void setData() {
        view.setData();
    }

    @Override
    public void openCameraGalleryDialog() {
        view.openCameraGalleryDialog();
    }

    @Override
    public List<Questionsmsttbl> getlisttype(int quescode) {
        // Looks up question master rows by an int code, unlike getlist, which takes a String
        // question code.
        return interactor.getlisttype(quescode);
    }
}
