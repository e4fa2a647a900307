/*
 * Declares callbacks shared across screens for date picking and for a missing username or
 * password.
 */
package com.zenvarex.monitor.interator;

public class GlobalInteractor {


    public interface modelCommunication {
        void openCalender(String title);
        void setDate(String date, String title);
        void userNameNotPresent();
        void passwordNotPresent();
    }
}
