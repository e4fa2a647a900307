package com.zenvarex.monitor.interator;

public class GlobalInteractor {


    public interface modelCommunication {
        void openCalender(String format);
        void setDate(String year, String monthOfYear);
        void userNameNotPresent();
        void passwordNotPresent();
    }
}
