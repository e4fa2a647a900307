/*
 * Links the payment screen to its interactor and view through PaymentInteractor.interactor. Both
 * the data lookup and the refresh are interface methods: getlist returns the interactor's list
 * unchanged, and setData is forwarded to the view.
 */
package com.zenvarex.monitor.presenter;

import com.zenvarex.monitor.database.Questionanswertranstbl;
import com.zenvarex.monitor.interator.PaymentInteractor;
import com.zenvarex.monitor.view.Paymentview;

import java.util.List;

public class Paymentpresenter implements PaymentInteractor.interactor {

    private PaymentInteractor interactor;
    private Paymentview view;

    public Paymentpresenter(PaymentInteractor interactor, Paymentview view) {
        this.interactor = interactor;
        this.view = view;
    }

    @Override
    public void setData() {
        view.setData();
    }

    @Override
    public List<Questionanswertranstbl> getlist(String useruuid, String questioncode, String dprno) {
        // The three String arguments are passed through in the order user uuid, question code, DPR
        // number.
        return interactor.getlist(useruuid, questioncode, dprno);
    }
}
