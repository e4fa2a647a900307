package com.zenvarex.monitor.interator;

public class GlobalInteractor {


    public interface modelCommunication {

    }
}
