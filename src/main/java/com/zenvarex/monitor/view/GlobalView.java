/*
 * Declares calendar, date and missing-credential callbacks, where setDate pairs a date with a
 * title.
 */
package com.zenvarex.monitor.view;

public interface GlobalView {


    void openCalender(String title);

    void setDate(String date, String title);

    void userNameNotPresent();
    void passwordNotPresent();
}
