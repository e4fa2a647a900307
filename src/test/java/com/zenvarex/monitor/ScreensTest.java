/*
 * Logs in, opens the first DPR of the list in MainActivity and walks its drawer screens, checking
 * that each date, toggle, text or photo answer is confirmed through a Save or Update dialog and
 * stored as a Questionanswertranstbl row for the open DPR. Due dates shown after -DTC: are checked
 * against earlier answers, some of them saved straight into the table. open is the entry point of
 * every test and must run before the helpers, which read MainActivity.dprno and the current
 * activity.
 */
package com.zenvarex.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.orm.query.Condition;
import com.orm.query.Select;
import com.squareup.picasso.PicassoProvider;
import com.zenvarex.monitor.database.Imagetbl;
import com.zenvarex.monitor.database.Questionanswertranstbl;
import com.zenvarex.monitor.util.AppConstant;
import com.zenvarex.monitor.util.GetCurrentDate;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** The nine DPR screens of MainActivity, opened from a row of the DPR list. */
public class ScreensTest extends AppTest {

    /**
     * Rebuilt by every open call, so views are read from the latest MainActivity.
     */
    private MainActivity main;
    /**
     * Cached intent of the first DPR; JUnit makes a new instance per test, so each test logs in
     * once.
     */
    private Intent dprIntent;

    /**
     * The first time, logs in and taps the first DPR of the list; opens that DPR's screens and,
     * from the drawer, the given one.
     */
    private Fragment open(int drawerItem) {
        if (dprIntent == null) {
            // Picasso's provider is registered by hand before any screen that may load pictures.
            Robolectric.setupContentProvider(PicassoProvider.class);
            DPRListActivity list = UploadDownloadTest.logIn("ravi", "ravi@123");
            // Waits for the list's loader to close, so the list has its rows before one is
            // clicked.
            idleUntil(() -> !list.loader.isShowing());
            RecyclerView rows = list.findViewById(R.id.list);
            // Layout binds the rows so the first one has a view holder to click.
            rows.measure(0, 0);
            rows.layout(0, 0, 1080, 4000);
            rows.findViewHolderForAdapterPosition(0).itemView.performClick();
            dprIntent = nextStarted(list);
        }
        main = Robolectric.buildActivity(MainActivity.class, dprIntent).setup().get();
        // The general screen is the one MainActivity opens on; any other screen is chosen from the
        // drawer menu.
        if (drawerItem != R.id.nav_gen) {
            ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(drawerItem, 0);
        }
        idleUntil(() -> true);
        // The visible screen is the nav host's primary navigation fragment.
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * First row for the question in the DPR now open; null when there is none.
     */
    private Questionanswertranstbl row(String question) {
        return Select.from(Questionanswertranstbl.class)
                .where(Condition.prop("questioncode").eq(question)).where(Condition.prop("dprno").eq(MainActivity.dprno)).first();
    }

    private String answer(String question) {
        Questionanswertranstbl row = row(question);
        return row == null ? null : row.getAnswer();
    }

    /** Clicks the calendar button, picks the date, confirms; the confirm's title. */
    private String pickDate(int button, int year, int month, int day) {
        main.findViewById(button).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so pickDate(…, 2026, 3, 5) becomes updateDate(2026, 2,
        // 5) and is saved as 05/03/2026.
        picker.updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return confirm();
    }

    private String confirm() {
        idleUntil(() -> "Save".equals(dialogTitle()) || "Update".equals(dialogTitle()));
        // The title is read before pressing, since once the dialog closes dialogTitle returns
        // null.
        String title = dialogTitle();
        press(cn.pedant.SweetAlert.R.id.confirm_button);
        return title;
    }

    /** Taps a photo question, confirms and picks the file from the gallery. */
    private void pickPhoto(int button, File picked) {
        main.findViewById(button).performClick();
        confirm();
        // After the confirm a chooser dialog is expected, with a gallery entry that starts a
        // GET_CONTENT pick.
        idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.newsfeedgallery) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.newsfeedgallery).performClick();
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The activity result is delivered by hand, carrying the file's URI as if the gallery had
        // returned it.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
    }

    private File jpeg() throws Exception {
        File picked = new File(main.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // A real 8 by 8 JPEG, so decoding succeeds where the invalid-data test expects it to
            // fail.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return picked;
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private String hint(int id) {
        // String.valueOf turns a missing hint into the text null rather than throwing.
        return String.valueOf(((TextInputLayout) main.findViewById(id)).getHint());
    }

    @Test
    public void generalInformation() {
        Fragment screen = open(R.id.nav_gen);
        assertTrue(screen instanceof com.zenvarex.monitor.ui.GeneralInformationFragment);
        assertEquals("DPR NO: " + MainActivity.dprno, text(R.id.textView));
        assertEquals("Save", pickDate(R.id.imageView2, 2026, 3, 5));
        assertEquals("05/03/2026", answer("1"));
        // 05/03/2026 plus 8 days gives the 13/03/2026 in the question 3 label checked next.
        assertEquals("05/03/2026", text(R.id.date1));
        // question 3 is due 8 days after question 1
        assertEquals("JCB/Civil material finalized-DTC:13/03/2026", text(R.id.textView15));
        main.findViewById(R.id.toggleButton).performClick();
        confirm();
        assertEquals("yes", answer("3"));
        // declining puts the toggle back
        main.findViewById(R.id.toggleButton2).performClick();
        idleUntil(() -> "Save".equals(dialogTitle()));
        // Cancel is pressed instead of confirm, so no row for question 4 is written.
        press(cn.pedant.SweetAlert.R.id.cancel_button);
        assertFalse(((android.widget.ToggleButton) main.findViewById(R.id.toggleButton2)).isChecked());
        assertNull(answer("4"));

        main.findViewById(R.id.toggleButton5).performClick();
        assertEquals(android.view.View.GONE, main.findViewById(R.id.constraintLayout2).getVisibility());

        // reopened, the screen shows the saved answers; a new date updates the answer
        open(R.id.nav_gen);
        assertEquals("05/03/2026", text(R.id.date1));
        assertTrue(((android.widget.ToggleButton) main.findViewById(R.id.toggleButton)).isChecked());
        // The second date for question 1 prompts Update and rewrites the one row instead of adding
        // another.
        assertEquals("Update", pickDate(R.id.imageView2, 2026, 3, 7));
        assertEquals(1, Select.from(Questionanswertranstbl.class).where(Condition.prop("questioncode").eq("1")).count());
        assertEquals("07/03/2026", answer("1"));
    }

    @Test
    public void issues() throws Exception {
        open(R.id.nav_issue);
        ((TextView) main.findViewById(R.id.forest)).setText("Trees to be cut");
        main.findViewById(R.id.imageView43).performClick();
        confirm();
        assertEquals("Trees to be cut", answer("67"));

        // Question 68 takes the photo: its answer is the stored file's name, the file lies under
        // AppConstant.imagePath, and an Imagetbl row marks it as not yet exported.
        pickPhoto(R.id.imageView52, jpeg());
        idleUntil(() -> answer("68") != null);
        String name = answer("68");
        assertTrue(name.endsWith(".jpg"));
        assertTrue(new File(AppConstant.imagePath, name).exists());
        assertEquals("0", Select.from(Imagetbl.class).where(Condition.prop("imagename").eq(name)).first().getIsexported());
    }

    /** A photo that can't be read or kept is told, and no answer names it. */
    @Test
    public void photosThatCannotBeKeptAreNotAnswered() throws Exception {
        // With invalid image data disallowed, Robolectric's BitmapFactory can no longer decode the
        // text file, so it acts as an unreadable photo.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        open(R.id.nav_pum);
        File notAPhoto = new File(main.getCacheDir(), "notes.jpg");
        java.nio.file.Files.write(notAPhoto.toPath(), "not a photo".getBytes());
        assertNotKept(R.id.imageView8, notAPhoto, "12");
        // The same unreadable file is tried on the well screen's photo question 22.
        open(R.id.nav_well);
        assertNotKept(R.id.imageView31, notAPhoto, "22");

        // a photo folder that can't be made
        String folder = AppConstant.imagePath;
        // A path beneath a regular file, so no folder can be created there.
        AppConstant.imagePath = notAPhoto.getPath() + "/DPRMonitor";
        try {
            open(R.id.nav_tren);
            assertNotKept(R.id.imageView10, jpeg(), "32");
        } finally {
            // imagePath is static and would otherwise carry into later tests.
            AppConstant.imagePath = folder;
        }
    }

    /**
     * Clears old toasts first so that only this pick's message counts.
     */
    private void assertNotKept(int button, File picked, String question) {
        ShadowToast.reset();
        pickPhoto(button, picked);
        // The toast may come after the pick returns, hence the wait.
        idleUntil(() -> "Image not saved, please pick it again".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(answer(question));
    }

    /** An answer saved earlier, that a screen's due dates count from. */
    private void answered(String question, String date) {
        // Answer and answer date are both the given date, unexported, for the current user and the
        // DPR now open.
        new Questionanswertranstbl("dep-" + question, question, "1", date, date, AppConstant.useruuid, "0", MainActivity.dprno).save();
    }

    @Test
    public void pumpHouse() {
        open(R.id.nav_gen);
        answered("1", "01/03/2026");
        open(R.id.nav_pum);
        // Question 1 answered on 01/03/2026, plus 20 days, gives 21/03/2026.
        assertEquals("Date of Layout-DTC:21/03/2026", hint(R.id.textInputLayout2));
        pickDate(R.id.imageView2, 2026, 3, 9);
        assertEquals("09/03/2026", answer("9"));
        main.findViewById(R.id.toggleButton8).performClick();
        confirm();
        assertEquals("yes", answer("17"));
    }

    @Test
    public void well() {
        open(R.id.nav_well);
        pickDate(R.id.imageView2, 2026, 4, 1);
        assertEquals("01/04/2026", answer("21"));
        // 01/04/2026 plus 2 days.
        assertEquals("Pic Upto 5'-DTC:03/04/2026", text(R.id.textView51));
        main.findViewById(R.id.toggleButton19).performClick();
        confirm();
        assertEquals("yes", answer("23"));
    }

    @Test
    public void exportedAnswersAreLocked() {
        open(R.id.nav_gen);
        // An exported row, flag 1, for question 21 is expected to show in green with its calendar
        // button disabled.
        new Questionanswertranstbl("x21", "21", "3", "01/04/2026", "01/04/2026", AppConstant.useruuid, "1", MainActivity.dprno).save();
        open(R.id.nav_well);
        assertEquals("01/04/2026", text(R.id.date1));
        assertEquals(main.getColor(R.color.main_green_color), ((TextView) main.findViewById(R.id.date1)).getCurrentTextColor());
        assertFalse(main.findViewById(R.id.imageView2).isEnabled());

        // Question 15 on the pump-house screen and 62 on the water user group screen are locked
        // the same way.
        new Questionanswertranstbl("x15", "15", "2", "02/04/2026", "02/04/2026", AppConstant.useruuid, "1", MainActivity.dprno).save();
        open(R.id.nav_pum);
        assertFalse(main.findViewById(R.id.imageView13).isEnabled());
        new Questionanswertranstbl("x62", "62", "8", "03/04/2026", "03/04/2026", AppConstant.useruuid, "1", MainActivity.dprno).save();
        open(R.id.nav_wug);
        assertFalse(main.findViewById(R.id.imageView27).isEnabled());
    }

    @Test
    public void trench() {
        open(R.id.nav_tren);
        pickDate(R.id.imageView5, 2026, 4, 28);
        assertEquals("28/04/2026", answer("31"));
        // 28/04/2026 plus 7 days crosses April's 30 days into 05/05/2026.
        assertEquals("Complition Date-DTC:05/05/2026", hint(R.id.textInputLayout6));
    }

    @Test
    public void vendor() {
        open(R.id.nav_gen);
        answered("26", "10/05/2026");
        open(R.id.nav_vendor);
        // Question 26 answered on 10/05/2026, plus 2 days.
        assertEquals("Solar Grouting-DTC:12/05/2026", hint(R.id.textInputLayout21));
        pickDate(R.id.imageView2, 2026, 5, 11);
        assertEquals("11/05/2026", answer("39"));
    }

    @Test
    public void paymentStatus() {
        open(R.id.nav_pay);
        main.findViewById(R.id.toggleButton9).performClick();
        confirm();
        assertEquals("yes", answer("48"));
    }

    @Test
    public void utilisationCertificate() {
        open(R.id.nav_uc);
        pickDate(R.id.imageView22, 2026, 6, 1);
        assertEquals("01/06/2026", answer("54"));
        assertEquals("01/06/2026", text(R.id.date1));
    }

    @Test
    public void waterUserGroup() {
        open(R.id.nav_wug);
        pickDate(R.id.imageView21, 2026, 6, 2);
        assertEquals("02/06/2026", answer("58"));
        ((TextView) main.findViewById(R.id.date2)).setText("Ramesh");
        main.findViewById(R.id.imageView25).performClick();
        confirm();
        assertEquals("Ramesh", answer("60"));
        // The row's created date is expected to be today's, as GetCurrentDate gives it.
        assertEquals(new GetCurrentDate().getDate(), row("60").getCreateddate());
    }
}
