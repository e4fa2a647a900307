/*
 * Links the UC screen to its interactor through UCInteractor.interactor. The answer lookup returns
 * the interactor's list unchanged, and setData is forwarded to the view; no state is kept.
 */
package com.zenvarex.monitor.presenter;

import com.zenvarex.monitor.database.Questionanswertranstbl;
import com.zenvarex.monitor.interator.UCInteractor;
import com.zenvarex.monitor.view.UCView;

import java.util.List;

public class UCPresenter implements UCInteractor.interactor {

    private UCInteractor interactor;
    private UCView view;

    public UCPresenter(UCInteractor interactor, UCView view) {
        this.interactor = interactor;
        this.view = view;
    }

    @Override
    public List<Questionanswertranstbl> getlist(String useruuid, String questioncode, String dprno) {
        // The arguments are passed through in the order user uuid, question code, DPR number,
        // without checks.
        return interactor.getlist(useruuid, questioncode, dprno);
    }

    @Override
    public void setData() {
        view.setData();
    }
}
