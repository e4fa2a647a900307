/*
 * Declares two argument-free void callbacks for basic general information and data.
 */
package com.zenvarex.monitor.view;

public interface GeneralInformationView {
    void setBasicGeneralDprInfo();
    void setData();

}
