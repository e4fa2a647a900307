package com.zenvarex.monitor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;
import android.view.View;

import com.orm.SugarRecord;
import com.orm.query.Condition;
import com.orm.query.Select;
import com.zenvarex.monitor.database.Dprtbl;
import com.zenvarex.monitor.database.Imagetbl;
import com.zenvarex.monitor.database.Questionanswertranstbl;
import com.zenvarex.monitor.database.Usertbl;
import com.zenvarex.monitor.util.AppConstant;
import com.zenvarex.monitor.util.ImageDownloadService;
import com.zenvarex.monitor.util.ImageUploadService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;

import java.io.File;
import java.nio.file.Files;
import java.util.UUID;

public class UploadDownloadTest extends AppTest {

    /** Logs in through the log-in screen and opens the DPR list it starts, as the app does. */
    static DPRListActivity logIn(String user, String password) {
        LoginActivity login = LoginTest.logIn(user, password);
        idleUntil(login::isFinishing);
        idleUntil(() -> !AppConstant.fetchMaster);
        return Robolectric.buildActivity(DPRListActivity.class, nextStarted(login)).setup().get();
    }

    /** Runs a service the app started, as the Android host would. */
    static void runStartedService(DPRListActivity activity, Class<? extends Service> service) {
        Intent started = shadowOf(activity).getNextStartedService();
        assertEquals(service.getName(), started.getComponent().getClassName());
        Robolectric.buildService(service, started).create().startCommand(0, 1);
    }

    @Test
    public void uploadThenDownloadAfterFreshInstall() throws Exception {
        DPRListActivity list = logIn("sita", "sita@123");
        idleUntil(() -> !list.loader.isShowing());
        Dprtbl dpr = Select.from(Dprtbl.class).first();
        String photo = "well_" + UUID.randomUUID() + ".jpg";
        byte[] bytes = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3};
        new File(AppConstant.imagePath).mkdirs();
        Files.write(new File(AppConstant.imagePath, photo).toPath(), bytes);
        new Questionanswertranstbl("a-" + photo, "22", "3", photo, "05/03/2026", AppConstant.useruuid, "0", dpr.getDprcode()).save();
        new Imagetbl("a-" + photo, photo, "0", dpr.getDprcode(), AppConstant.useruuid).save();
        new Dprtbl(UUID.randomUUID().toString(), "NEW-" + photo, "Tapkara", "PG04", "Sakhi PG", "Low patch", "9000", "0",
                AppConstant.useruuid, "05/03/2026", "Marcha", "Torpa", "Khunti", "D02", "B03", "V05", "C04",
                "Solar Irrigation", "1", "Dug Well", "1").save();

        list.onResume();
        View upload = list.findViewById(R.id.floatingActionButton);
        assertEquals(View.VISIBLE, upload.getVisibility());
        upload.performClick();
        idleUntil(() -> "Are You Sure to upload!".equals(dialogTitle()));
        press(cn.pedant.SweetAlert.R.id.confirm_button);
        idleUntil(() -> Select.from(Dprtbl.class).where(Condition.prop("isexported").eq("0")).count() == 0
                && Select.from(Questionanswertranstbl.class).where(Condition.prop("isexported").eq("0")).count() == 0);
        idleUntil(() -> shadowOf(list).peekNextStartedService() != null);
        runStartedService(list, ImageUploadService.class);
        // the service marks each photo, then ends the upload
        idleUntil(() -> AppConstant.imageuploading == 0);
        assertEquals(1, Select.from(Imagetbl.class).where(Condition.prop("isexported").eq("1")).count());
        assertEquals(View.GONE, upload.getVisibility());

        // a fresh install: no tables, no photos
        for (Class<? extends SugarRecord> table : new Class[]{Usertbl.class, Dprtbl.class, Questionanswertranstbl.class, Imagetbl.class}) {
            SugarRecord.deleteAll(table);
        }
        new File(AppConstant.imagePath, photo).delete();

        DPRListActivity again = logIn("sita", "sita@123");
        idleUntil(() -> !again.loader.isShowing());
        assertEquals(1, Select.from(Dprtbl.class).where(Condition.prop("dprcode").eq("NEW-" + photo)).count());
        Questionanswertranstbl answer = Select.from(Questionanswertranstbl.class).where(Condition.prop("answer").eq(photo)).first();
        assertEquals("1", answer.getIsexported());
        assertEquals("05/03/2026", answer.getCreateddate());
        runStartedService(again, ImageDownloadService.class);
        File downloaded = new File(AppConstant.imagePath, photo);
        idleUntil(downloaded::exists);
        idleUntil(() -> downloaded.length() == bytes.length);
        assertArrayEquals(bytes, Files.readAllBytes(downloaded.toPath()));
    }

    @Test
    public void menuDownloadsReplaceDprsAndAnswers() {
        DPRListActivity list = logIn("ravi", "ravi@123");
        idleUntil(() -> !list.loader.isShowing());
        String uuid = "menu-" + UUID.randomUUID();
        new Questionanswertranstbl(uuid, "1", "1", "02/02/2026", "02/02/2026", AppConstant.useruuid, "0", "DPR-KA-101").save();
        list.onResume();
        list.findViewById(R.id.floatingActionButton).performClick();
        idleUntil(() -> dialogTitle() != null);
        press(cn.pedant.SweetAlert.R.id.confirm_button);
        Condition row = Condition.prop("uuid").eq(uuid);
        idleUntil(() -> "1".equals(Select.from(Questionanswertranstbl.class).where(row).first().getIsexported()));
        Questionanswertranstbl changed = Select.from(Questionanswertranstbl.class).where(row).first();
        changed.setAnswer("changed here");
        changed.save();

        list.onOptionsItemSelected(new RoboMenuItem(R.id.downloadUploadedData));
        idleUntil(() -> "02/02/2026".equals(Select.from(Questionanswertranstbl.class).where(row).first().getAnswer()));

        // an answer that does not read leaves the list; a DPR made here and not uploaded stays
        new Dprtbl(UUID.randomUUID().toString(), "LOCAL-1", "Tapkara", "PG04", "Sakhi PG", "Low patch", "9000", "0",
                AppConstant.useruuid, "05/03/2026", "Marcha", "Torpa", "Khunti", "D02", "B03", "V05", "C04",
                "Solar Irrigation", "1", "Dug Well", "1").save();
        Condition exported = Condition.prop("isexported").eq("1");
        String before = Select.from(Dprtbl.class).where(exported).first().getUuid();
        list.onOptionsItemSelected(new RoboMenuItem(R.id.downloadDPRAgain));
        list.onResponseSuccess("1", "Service Unavailable");
        assertEquals(3, Select.from(Dprtbl.class).count());
        idleUntil(() -> !before.equals(Select.from(Dprtbl.class).where(exported).first().getUuid()));
        assertEquals(2, Select.from(Dprtbl.class).where(exported).count());
        assertEquals(1, Select.from(Dprtbl.class).where(Condition.prop("dprcode").eq("LOCAL-1")).count());
    }
}
