package com.zenvarex.monitor.database;

import com.orm.SugarRecord;

/**
 * One question category (a DPR screen), seeded at the first log-in from SeedDataCategory.
 */
public class Categorymsttbl extends SugarRecord {

    private int catcode;
    private String catname;

    public Categorymsttbl() {

    }

    public Categorymsttbl(int catcode, String catname) {
        this.catcode = catcode;
        this.catname = catname;
    }
}
