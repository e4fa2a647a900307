package com.zenvarex.monitor.presenter;

import com.zenvarex.monitor.database.Dprtbl;
import com.zenvarex.monitor.database.Questionanswertranstbl;
import com.zenvarex.monitor.database.Questionsmsttbl;
import com.zenvarex.monitor.interator.GeneralInformationInteractor;
import com.zenvarex.monitor.view.GeneralInformationView;

import java.util.List;

/**
 * Unlike most presenters here, this one implements no interactor callback interface. The view
 * changes only when a caller invokes setBasicGeneralDprInfo or setData.
 */
public class GeneralnformationPresenter {

    private GeneralInformationInteractor interactor;
    private GeneralInformationView view;

    public GeneralnformationPresenter(GeneralInformationInteractor interactor, GeneralInformationView view) {
        this.interactor = interactor;
        this.view = view;
    }

    public List<Dprtbl> getDprInfo(String Uuid) {
        return interactor.getDprInfo(Uuid);
    }

    public void setBasicGeneralDprInfo() {
        view.setBasicGeneralDprInfo();
    }

    public List<Questionanswertranstbl> getlist1(String uuid, String createddate, String lastmodifieddate) {
        return interactor.getlist1(uuid, createddate, lastmodifieddate);
    }

    public void setData() {
        view.setData();
    }

    /**
     * The int type is forwarded unchanged.
     */
    public List<Questionsmsttbl> getlisttype(int type) {
        return interactor.getlisttype(type);
    }
}
