/*
 * Declares login callbacks for receiving Usertbl records, showing progress, reporting errors,
 * passing user name and password strings, and confirming a save.
 */
package com.zenvarex.monitor.view;

import com.zenvarex.monitor.database.Usertbl;

import java.util.List;

public interface LoginView {
    void getUsers(List<Usertbl> userList);
    void showprogress();
    void error(String title, String message);
    void getCredentials(String userName,String password);
    void dataSaved();

}
