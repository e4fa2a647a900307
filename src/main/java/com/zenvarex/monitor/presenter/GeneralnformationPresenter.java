/*
 * Forwards the general information screen's data requests to its interactor and its refresh
 * requests to its view. It implements no interface, so all calls come in through this class's own
 * public methods. Query results are returned unchanged, and no state is kept beyond the two
 * collaborators.
 */
package com.zenvarex.monitor.presenter;

import com.zenvarex.monitor.database.Dprtbl;
import com.zenvarex.monitor.database.Questionanswertranstbl;
import com.zenvarex.monitor.database.Questionsmsttbl;
import com.zenvarex.monitor.interator.GeneralInformationInteractor;
import com.zenvarex.monitor.view.GeneralInformationView;

import java.util.List;

public class GeneralnformationPresenter {

    private GeneralInformationInteractor interactor;
    private GeneralInformationView view;

    public GeneralnformationPresenter(GeneralInformationInteractor interactor, GeneralInformationView view) {
        this.interactor = interactor;
        this.view = view;
    }

    public List<Dprtbl> getDprInfo(String uuid) {
        return interactor.getDprInfo(uuid);
    }

    public void setBasicGeneralDprInfo() {
        view.setBasicGeneralDprInfo();
    }

    /**
     * Takes the user uuid, question code and DPR number in that order and passes them to the
     * interactor unchanged.
     */
    public List<Questionanswertranstbl> getlist1(String useruuid, String questioncode, String dprno) {
        return interactor.getlist1(useruuid, questioncode, dprno);
    }

    public void setData() {
        view.setData();
    }

    /**
     * Unlike getlist1, this takes the question code as an int rather than a String.
     */
    public List<Questionsmsttbl> getlisttype(int quescode) {
        return interactor.getlisttype(quescode);
    }
}
