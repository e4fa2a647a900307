/*
 * Runs the login flow between view and interactor: calls that go down pass this presenter to the
 * interactor along with their data. The interactor then replies through the modelCommunication
 * callbacks (getCredentials, getUserData, dataSaved, error), and each reply is forwarded to the
 * matching view method. showprogress skips the interactor and goes straight to the view.
 */
package com.zenvarex.monitor.presenter;

import com.zenvarex.monitor.database.Usertbl;
import com.zenvarex.monitor.interator.LoginInteractor;
import com.zenvarex.monitor.view.LoginView;

import java.util.List;

public class LoginPresenter implements LoginInteractor.modelCommunication{

    private LoginView loginView;
    private LoginInteractor loginInteractor;

    public LoginPresenter(LoginView loginView, LoginInteractor loginInteractor) {
        this.loginView = loginView;
        this.loginInteractor = loginInteractor;
    }

    /**
     * Passes this presenter along so that the interactor can report back, for example through
     * dataSaved or error.
     */
    public void saveLoginCredentials(String username, String password) {
        loginInteractor.saveUsernamepasswordPref(this,username, password);
    }
    /**
     * This no-argument version asks the interactor for stored credentials; the two-argument
     * overload below receives its answer.
     */
    public void getCredentials() {
        loginInteractor.getCredentials(this);
    }

    @Override
    public void getCredentials(String username, String password) {
        loginView.getCredentials( username, password);
    }
    @Override
    public void getUserData(List<Usertbl> usertbl) {
        loginView.getUsers(usertbl);
    }

    @Override
    public void dataSaved() {
        loginView.dataSaved();
    }

    /**
     * Starts the user lookup; the result comes back asynchronously or synchronously through
     * getUserData, depending on the interactor.
     */
    public void getUsers(String username, String password) {
        loginInteractor.getUserData(this,username, password);
    }

    @Override
    public void error(String title, String errorMessage) {
        loginView.error(title,errorMessage);
    }

    /**
     * Calls the view directly, without going through the interactor.
     */
    public void showprogress() {
        loginView.showprogress();
    }

    /**
     * The log-in answer is forwarded unchanged together with the credentials.
     */
    public void consumeData(String msg, String username, String password) {
        loginInteractor.consumeData(this,msg, username, password);
    }

}
