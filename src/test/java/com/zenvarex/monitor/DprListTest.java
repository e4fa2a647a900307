/*
 * Checks the DPR list screen against DPR and answer rows saved straight into the database: the
 * totals and counters, each row's status colour, filtering by counter, search text and block
 * spinner, the empty state, where the database backup is written, and how a failed menu download
 * ends. Its static helpers also seed and open the list for CreateDprTest.
 */
package com.zenvarex.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvarex.monitor.database.Blocktbl;
import com.zenvarex.monitor.database.Dprtbl;
import com.zenvarex.monitor.database.Questionanswertranstbl;
import com.zenvarex.monitor.database.Usertbl;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

public class DprListTest extends AppTest {

    /**
     * One user u1 and two blocks, Kanke in district D01 and Torpa in D02, which CreateDprTest's
     * master data builds on.
     */
    static void seedUser() {
        new Usertbl("u1", "ravi", "ravi@123").save();
        new Blocktbl("b1", "B01", "Kanke", "D01", "u1").save();
        new Blocktbl("b2", "B03", "Torpa", "D02", "u1").save();
    }

    /**
     * Only the number, block and export flag vary; the uuid is the number plus -uuid.
     */
    static void dpr(String code, String block, String isexported) {
        new Dprtbl(code + "-uuid", code, "Pithoria", "PG01", "Jagriti PG", "North patch", "1000", isexported, "u1",
                "01/01/2026", "Kathitand", block, "Ranchi", "", "", "", "", "", "", "", "").save();
    }

    /**
     * The row id joins DPR number and question code, keeping ids distinct per DPR and question.
     */
    static void answer(String dprno, String question, String isexported) {
        new Questionanswertranstbl(dprno + question, question, "1", "yes", "01/01/2026", "u1", isexported, dprno).save();
    }

    static DPRListActivity openList(String download) {
        Intent intent = new Intent().putExtra("username", "ravi").putExtra("password", "ravi@123").putExtra("download", download);
        return Robolectric.buildActivity(DPRListActivity.class, intent).setup().get();
    }

    private static String text(DPRListActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Measure and layout make the RecyclerView bind its rows; without them no view holder exists
     * and the lookup returns null.
     */
    private static String status(RecyclerView list, int row) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.textView65)).getText().toString();
    }

    @Test
    public void listsTheUsersDprsWithTheirStatus() {
        seedUser();
        dpr("DPR-1", "Kanke", "1");
        dpr("DPR-2", "Kanke", "1");
        dpr("DPR-3", "Torpa", "1");
        answer("DPR-1", "47", "1");
        answer("DPR-2", "5", "1");
        answer("DPR-3", "5", "0");
        DPRListActivity activity = openList("false");
        RecyclerView list = activity.findViewById(R.id.list);

        // Rows are listed newest first, so row 0 is DPR-3, the only one with an answer still
        // unexported, and row 2 is DPR-1, the only one answered for question 47.
        assertEquals("Total DPR: 3", text(activity, R.id.textView62));
        assertEquals("1", text(activity, R.id.textView66));
        assertEquals("1", text(activity, R.id.textView64));
        assertEquals("1", text(activity, R.id.textView63));
        // newest first
        assertEquals("RED", status(list, 0));
        assertEquals("ORANGE", status(list, 1));
        assertEquals("GREEN", status(list, 2));
        // an answer not yet exported shows the upload button
        assertEquals(View.VISIBLE, activity.findViewById(R.id.floatingActionButton).getVisibility());

        activity.findViewById(R.id.textView66).performClick();
        // Clicking counter textView66 narrows the list to one row, and textView67 brings back all
        // three.
        assertEquals(1, list.getAdapter().getItemCount());
        activity.findViewById(R.id.textView67).performClick();
        assertEquals(3, list.getAdapter().getItemCount());

        ((TextView) activity.findViewById(R.id.searchByDPRNO)).setText("dpr-2");
        // Search ignores case and matches part of a DPR number.
        assertEquals(1, list.getAdapter().getItemCount());
        // a block must match whole, a DPR number in part
        ((TextView) activity.findViewById(R.id.searchByDPRNO)).setText("kan");
        assertEquals(0, list.getAdapter().getItemCount());
        ((TextView) activity.findViewById(R.id.searchByDPRNO)).setText("KANKE");
        assertEquals(2, list.getAdapter().getItemCount());
        ((TextView) activity.findViewById(R.id.searchByDPRNO)).setText("");
        assertEquals(3, list.getAdapter().getItemCount());

        Spinner blocks = activity.findViewById(R.id.spinner6);
        assertEquals("Select Block", blocks.getItemAtPosition(0).toString());
        // Position 2, counted after the Select Block prompt at 0, is expected to leave two rows.
        blocks.setSelection(2, false);
        idleUntil(() -> true);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void emptyListSaysSo() {
        seedUser();
        DPRListActivity activity = openList("false");
        // With no DPRs the empty message shows and, with no answers to send, the upload button
        // stays hidden.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.textView59).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.floatingActionButton).getVisibility());
    }

    @Test
    public void databaseBackupStaysInTheAppsOwnFolder() {
        seedUser();
        DPRListActivity activity = openList("false");
        // Opening the list is expected to write the backup into the app's own external files
        // folder and none into the shared storage root.
        assertTrue(new File(activity.getExternalFilesDir(null), "DPRMONITORDATABACKUP.db").exists());
        assertFalse(new File(Environment.getExternalStorageDirectory(), "DPRMONITORDATABACKUP.db").exists());
    }

    @Test
    public void failedMenuDownloadClosesItsProgress() {
        seedUser();
        DPRListActivity activity = openList("false");
        // The failure is handed straight to onResponseFailure, as if the menu's download request
        // had failed.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.downloadUploadedData));
        activity.onResponseFailure("NoConnectionError");
        assertEquals("Error", dialogTitle());
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressDialog && d.isShowing()));
    }
}
