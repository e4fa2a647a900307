/*
 * Drives the new-DPR form opened from the DPR list: master rows for districts, blocks, clusters,
 * villages and PGs are saved first, each spinner choice is expected to fill the next spinner, and
 * saving is checked through its toast and the stored Dprtbl row. Every form is reached the way a
 * user would reach it, by pressing the list's add button and building CreateDpr from the intent
 * that press started.
 */
package com.zenvarex.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import com.orm.query.Condition;
import com.orm.query.Select;
import com.zenvarex.monitor.database.Clustertbl;
import com.zenvarex.monitor.database.Districttbl;
import com.zenvarex.monitor.database.Dprtbl;
import com.zenvarex.monitor.database.Pgtbl;
import com.zenvarex.monitor.database.Villagetbl;
import com.zenvarex.monitor.util.AppConstant;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class CreateDprTest extends AppTest {

    /**
     * The codes chain the tables: cluster C01 sits in block B01 (Kanke, from seedUser, district
     * D01), village V01 in C01, and both PGs in V01, so one path through the spinners reaches two
     * PGs.
     */
    private static void seedMaster() {
        DprListTest.seedUser();
        new Districttbl("d1", "D01", "Ranchi", "u1").save();
        new Districttbl("d2", "D02", "Khunti", "u1").save();
        new Clustertbl("c1", "C01", "Pithoria", "B01", "u1").save();
        new Villagetbl("v1", "Kathitand", "V01", "C01", "u1").save();
        new Pgtbl("p1", "PG01", "Jagriti PG", "V01", "u1").save();
        new Pgtbl("p2", "PG02", "Ujala PG", "V01", "u1").save();
    }

    /**
     * Looks the item up by its text rather than by a fixed position, since each list starts with a
     * prompt entry; setSelection without animation, then idling, lets the selection listener run
     * before the next spinner is read.
     */
    private static void select(CreateDpr activity, int spinner, String item) {
        Spinner s = activity.findViewById(spinner);
        for (int i = 0; i < s.getCount(); i++) {
            if (s.getItemAtPosition(i).toString().equals(item)) {
                s.setSelection(i, false);
                idleUntil(() -> true);
                return;
            }
        }
        // Fails at once when the cascade did not offer the item.
        throw new AssertionError(item + " not offered");
    }

    private static CreateDpr openForm() {
        seedMaster();
        // DPR-1 is stored beforehand so that a later save with that number hits the duplicate
        // check.
        DprListTest.dpr("DPR-1", "Kanke", "1");
        AppConstant.fetchMaster = false;
        DPRListActivity list = DprListTest.openList("false");
        list.findViewById(R.id.button2).performClick();
        Intent intent = nextStarted(list);
        CreateDpr form = Robolectric.buildActivity(CreateDpr.class, intent).setup().get();
        idleUntil(() -> true);
        return form;
    }

    /**
     * Fills the three text fields and presses Save; the result is read from the latest toast,
     * which carries both error and success messages.
     */
    private static String save(CreateDpr form, String dprNo) {
        ((EditText) form.findViewById(R.id.dpr_no)).setText(dprNo);
        ((EditText) form.findViewById(R.id.patch_name)).setText("South patch");
        ((EditText) form.findViewById(R.id.totalcost)).setText("250000");
        idleUntil(() -> true);
        form.findViewById(R.id.button3).performClick();
        idleUntil(() -> true);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void cascadeAndSave() {
        CreateDpr form = openForm();
        assertEquals("Select District", ((Spinner) form.findViewById(R.id.spinner)).getItemAtPosition(0).toString());
        select(form, R.id.spinner, "Ranchi");
        // Two entries after choosing Ranchi: the prompt plus Kanke, the only block of D01.
        assertEquals(2, ((Spinner) form.findViewById(R.id.spinner2)).getCount());
        select(form, R.id.spinner2, "Kanke");
        select(form, R.id.spinner3, "Pithoria");
        select(form, R.id.spinner4, "Kathitand");
        assertEquals(3, ((Spinner) form.findViewById(R.id.spinner5)).getCount());
        select(form, R.id.spinner5, "Ujala PG");
        // Every place choice is made, so validation gets as far as the scheme type.
        assertEquals("Please Select Scheme Type", save(form, "DPR-9"));
        select(form, R.id.spinner7, "Solar Irrigation");
        select(form, R.id.spinner8, "Dug Well");

        assertEquals("This DPR Already Exits, Please Enter Unique DPR No.", save(form, "DPR-1"));
        assertEquals("DPR added Successfully", save(form, "DPR-9"));

        Dprtbl saved = Select.from(Dprtbl.class).where(Condition.prop("dprcode").eq("DPR-9")).first();
        assertEquals("0", saved.getIsexported());
        assertEquals("PG02", saved.getPgcode());
        assertEquals("Ujala PG", saved.getPgName());
        assertEquals("B01", saved.getBlockcode());
        assertEquals("1", saved.getSchemecode());
        Intent back = nextStarted(form);
        assertEquals(DPRListActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("Total DPR: 2", ((android.widget.TextView) Robolectric.buildActivity(DPRListActivity.class, back).setup().get()
                .findViewById(R.id.textView62)).getText().toString());
    }

    @Test
    public void validationStopsAtTheFirstMissingField() {
        CreateDpr form = openForm();
        assertEquals("Dpr no can't be empty", save(form, ""));
        ((EditText) form.findViewById(R.id.patch_name)).setText("");
        ((EditText) form.findViewById(R.id.dpr_no)).setText("DPR-5");
        idleUntil(() -> true);
        form.findViewById(R.id.button3).performClick();
        // Clicked directly because save would fill the patch name in again.
        assertEquals("Patch name can't be empty", ShadowToast.getTextOfLatestToast());
        assertEquals("Please Select District", save(form, "DPR-5"));
        assertNull(Select.from(Dprtbl.class).where(Condition.prop("dprcode").eq("DPR-5")).first());
    }
}
