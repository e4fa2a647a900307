/*
 * Runs the login screen: after both fields are filled in, it saves or clears the remembered
 * credentials and asks the presenter for local users matching the typed pair. Presenter results
 * come back through view callbacks: getUsers sets usertblList, and getCredentials fills the
 * fields. If a local user matches, DPRListActivity opens at once with download "false". Otherwise,
 * if the device is online, the pair is posted with Volley, and the response ends in an
 * invalid-user alert or in consumeData. A successful consumeData calls back dataSaved, which opens
 * the list with download "true" and finishes this screen.
 */
package com.zenvarex.monitor;

import android.Manifest;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.zenvarex.monitor.database.Usertbl;
import com.zenvarex.monitor.interator.GlobalInteractor;
import com.zenvarex.monitor.interator.LoginInteractor;
import com.zenvarex.monitor.presenter.GlobalPresenter;
import com.zenvarex.monitor.presenter.LoginPresenter;
import com.zenvarex.monitor.util.AlertMsg;
import com.zenvarex.monitor.util.CheckConnectivity;
import com.zenvarex.monitor.util.Progress;
import com.zenvarex.monitor.util.VolleyString;
import com.zenvarex.monitor.view.GlobalView;
import com.zenvarex.monitor.view.LoginView;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.List;

public class LoginActivity extends AppCompatActivity implements GlobalView, LoginView, VolleyString.VolleyListner {

    /**
     * Both presenters are created in init; loginPresenter covers credentials, users and login
     * data, and presenter only reports blank fields.
     */
    private LoginPresenter loginPresenter;
    private GlobalPresenter presenter;

    @BindView(R.id.editText)
    EditText et_user_name;
    @BindView(R.id.editText2)
    EditText et_password;
    @BindView(R.id.button)
    Button btn_login;
    @BindView(R.id.switch1)
    Switch swt_remember_me;
    /**
     * Set only by the getUsers callback; onViewClicked reads it right after asking for users, so
     * it must be set by then or size() throws NullPointerException.
     */
    List<Usertbl> usertblList;
    /**
     * Created by showprogress; error null-checks it, while dataSaved, onResponseSuccess and
     * onResponseFailure close it directly.
     */
    Progress progress;

    String[] PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
    };

    /**
     * Request code sent with the permission request in onCreate.
     */
    int PERMISSION_ALL = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_login);
        // Binding needs the inflated layout, so it comes after setContentView; it fills the four
        // view fields and wires the button to onViewClicked.
        ButterKnife.bind(this);
        // check app permission
        if (!hasPermissions(this, PERMISSIONS)) {
            // The request is asynchronous, so init runs without waiting for the user's answer.
            ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_ALL);
        }
        init();
    }


    private void init() {
        presenter = new GlobalPresenter(this,new GlobalInteractor());
        loginPresenter=new LoginPresenter(this,new LoginInteractor());
        // Prefs is configured before getCredentials on the next line, so the stored login can be
        // read on the first call.
        new Prefs.Builder()
                .setContext(this)
                .setMode(ContextWrapper.MODE_PRIVATE)
                .setPrefsName(getPackageName())
                .setUseDefaultSharedPreference(true)
                .build();
        loginPresenter.getCredentials();
    }

    @OnClick(R.id.button)
    public void onViewClicked() {
        // Continues only when both fields are non-empty; validation shows the alert otherwise.
        if(validation(et_user_name.getText().toString(), et_password.getText().toString())) {
            if(swt_remember_me.isChecked()) {
                loginPresenter.saveLoginCredentials(et_user_name.getText().toString(), et_password.getText().toString());
            }else{
                // With the switch off, empty strings overwrite any saved pair, so the next start
                // shows blank fields.
                loginPresenter.saveLoginCredentials("","");
            }
            loginPresenter.getUsers(et_user_name.getText().toString(), et_password.getText().toString());
            // A local match skips the network; "false" is passed as the download extra.
            if(usertblList.size() > 0){
                moveNextActivity("false");
            }else{
                if(new CheckConnectivity().CheckConnection(this)) {
                    loginPresenter.showprogress();
                    RequestQueue requestQueue = Volley.newRequestQueue(this);
                    // Tag "1" is passed as the response tag, and this activity receives
                    // onResponseSuccess or onResponseFailure.
                    VolleyString vs = new VolleyString("https://monitor.example/Webservices/WebService.asmx/LogInDPRMo", "1", this);
                    requestQueue.add(vs.postStringlogin(et_user_name.getText().toString(), et_password.getText().toString()));
                }else{
                    // No local user and no connection: only an alert, with no progress dialog.
                    loginPresenter.error(getString(R.string.internet),getString(R.string.msginternet));
                }
            }
        }
    }

    /**
     * Checks the username first, so with both blank only the username alert shows; whitespace-only
     * text passes because only "" is rejected.
     */
    private boolean validation(String userName, String password){
        if(userName.equals("")){
            presenter.userNameNotPresent();
            return false;
        }else if(password.equals("")) {
            presenter.passwordNotPresent();
            return false;
        }
        else{
                return true;
        }
    }

    @Override
    public void openCalender(String title) {

    }

    @Override
    public void setDate(String date, String title) {

    }

    @Override
    public void userNameNotPresent() {
        new AlertMsg(this).aAdvanceMsg(getString(R.string.userheading), "Username Can't be Blank, Please Enter Username");

    }

    @Override
    public void passwordNotPresent() {
        new AlertMsg(this).aAdvanceMsg(getString(R.string.passwordheading), "Password Can't be Blank, Please Enter Password");

    }

    /**
     * Fills the fields with what the presenter returns; empty strings leave them blank.
     */
    @Override
    public void getCredentials(String userName, String password) {
        et_user_name.setText(userName);
        et_password.setText(password);
    }

    @Override
    public void error(String title, String msg) {
        // also called from the thread that stores a log-in answer the app could not read
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Null when no online check has started, e.g. when the offline alert is the first
                // error.
                if (progress != null) {
                    progress.close();
                }
                new AlertMsg(LoginActivity.this).aAdvanceMsg(title, msg);
            }
        });
    }

    @Override
    public void getUsers(List<Usertbl> usertblList) {
        this.usertblList = usertblList;
    }

    @Override
    public void showprogress() {
        progress = new Progress(LoginActivity.this, "Please Wait Checking User", false);
        progress.show();
    }

    /**
     * Reached once consumeData has stored the server data; finish after startActivity keeps Back
     * from returning to login.
     */
    @Override
    public void dataSaved() {
        moveNextActivity("true");
        progress.close();
        finish();
    }

    private void moveNextActivity(String fromLogin){
        Intent intent = new Intent(this, DPRListActivity.class);
        // The username is sent lowercased and the password as typed; download is the string "true"
        // or "false", not a boolean.
        intent.putExtra("username", et_user_name.getText().toString().toLowerCase());
        intent.putExtra("password", et_password.getText().toString());
        intent.putExtra("download", fromLogin);
        startActivity(intent);
    }

    @Override
    public void onResponseSuccess(String responseTag, String response) {
        // Exact match against the server's invalid-user body; any other text, including other
        // error shapes, goes to consumeData.
        if(response.equals("{\"MSG\":[{\"Error\":\"Invalid User\"}]}")){
            new AlertMsg(this).errorMsg("Invalid User","Username or Password is incorrect");
            progress.close();
        }else{
            loginPresenter.consumeData(response, et_user_name.getText().toString(),et_password.getText().toString());
        }
    }

    @Override
    public void onResponseFailure(String msg) {
        // The failure message is not shown; the same fixed alert appears for every failure.
        progress.close();
        new AlertMsg(this).errorMsg("Error","Server error, please check internet connection and try again");
    }

    /**
     * Returns true below API 23 or when context or permissions is null; otherwise returns false at
     * the first permission not granted, e.g. CAMERA denied gives false.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }
}
