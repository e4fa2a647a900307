/*
 * Drives the log-in screen: a new user is checked against the web service started in AppTest and
 * the master data is then downloaded, a known user may log in offline, and wrong, blank or
 * unreadable input ends in an alert with no user stored. Outcomes are read from dialog titles, the
 * started intent and table counts.
 */
package com.zenvarex.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;

import com.orm.query.Select;
import com.zenvarex.monitor.database.Districttbl;
import com.zenvarex.monitor.database.Dprtbl;
import com.zenvarex.monitor.database.Pgtbl;
import com.zenvarex.monitor.database.Questionsmsttbl;
import com.zenvarex.monitor.database.Usertbl;
import com.zenvarex.monitor.util.AppConstant;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class LoginTest extends AppTest {

    /** Types the credentials on a new log-in screen and taps Login. */
    static LoginActivity logIn(String user, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.editText)).setText(user);
        ((EditText) activity.findViewById(R.id.editText2)).setText(password);
        ((Button) activity.findViewById(R.id.button)).performClick();
        return activity;
    }

    @Test
    public void newUserLogsInThroughTheWebService() {
        // Typed with a capital R; the started list is expected to get the name as ravi.
        LoginActivity activity = logIn("Ravi", "ravi@123");
        // Waits twice: the screen finishes first, and the master download that clears
        // AppConstant.fetchMaster and fills Pgtbl is expected to end only afterwards.
        idleUntil(() -> activity.isFinishing());
        idleUntil(() -> !AppConstant.fetchMaster && Select.from(Pgtbl.class).count() > 0);
        Intent next = nextStarted(activity);
        assertEquals(DPRListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ravi", next.getStringExtra("username"));
        // A new log-in passes download true, while the offline log-in below passes false.
        assertEquals("true", next.getStringExtra("download"));
        assertEquals(1, Select.from(Usertbl.class).count());
        assertEquals(2, Select.from(Dprtbl.class).count());
        assertEquals(2, Select.from(Districttbl.class).count());
        assertEquals(47, Select.from(Questionsmsttbl.class).count());
    }

    @Test
    public void wrongPasswordGetsInvalidUser() {
        LoginActivity activity = logIn("ravi", "wrong");
        // The alert comes after the service answers on another thread, hence the wait.
        idleUntil(() -> "Invalid User".equals(dialogTitle()));
        assertEquals(0, Select.from(Usertbl.class).count());
    }

    @Test
    public void unreadableLogInAnswerKeepsNoUser() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.editText)).setText("ravi");
        ((EditText) activity.findViewById(R.id.editText2)).setText("not checked");
        // Shows the progress dialog and hands an HTML page straight to onResponseSuccess with tag
        // 1, as if the service had answered with a page that is not the expected answer.
        activity.showprogress();
        activity.onResponseSuccess("1", "<html>Service Unavailable</html>");
        idleUntil(() -> "Error".equals(dialogTitle()));
        assertEquals(0, Select.from(Usertbl.class).count());
        // fetchMaster stays false when the answer could not be read.
        assertFalse(AppConstant.fetchMaster);
    }

    @Test
    public void blankUserNameGetsAnAlert() {
        logIn("", "x");
        assertEquals("Username", dialogTitle());
    }

    @Test
    public void storedUserLogsInOfflineAndIsRemembered() {
        new Usertbl("u1", "ravi", "ravi@123").save();
        // Without an active network, only a user already in Usertbl can log in.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((Switch) activity.findViewById(R.id.switch1)).setChecked(true);
        ((EditText) activity.findViewById(R.id.editText)).setText("ravi");
        ((EditText) activity.findViewById(R.id.editText2)).setText("ravi@123");
        activity.findViewById(R.id.button).performClick();
        assertEquals("false", nextStarted(activity).getStringExtra("download"));

        // A fresh log-in screen comes up with the credentials filled in, since switch1 was on when
        // logging in.
        LoginActivity next = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("ravi", ((EditText) next.findViewById(R.id.editText)).getText().toString());
        assertEquals("ravi@123", ((EditText) next.findViewById(R.id.editText2)).getText().toString());
    }

    @Test
    public void newUserWithoutConnectionGetsAnAlert() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        LoginActivity activity = logIn("ravi", "ravi@123");
        assertEquals("No Internet", dialogTitle());
        // No activity is started when a user unknown locally has no connection.
        assertNull(nextStarted(activity));
    }
}
