package com.zenvarex.monitor.database;

import com.orm.SugarRecord;
import com.orm.dsl.Unique;

/**
 * One PG of the master data. villagecode holds the code of its village.
 */
public class Pgtbl extends SugarRecord {

    @Unique
    private String uuid;
    private String pgcode;
    private String pgname;
    private String villagecode;
    private String useruuid;

    public Pgtbl() {

    }

    public Pgtbl(String uuid, String pgcode, String pgname, String villagecode, String useruuid) {
        this.uuid = uuid;
        this.pgcode = pgcode;
        this.pgname = pgname;
        this.villagecode = villagecode;
        this.useruuid = useruuid;
    }

    public String getPgcode() {
        return pgcode;
    }

    public String getPgname() {
        return pgname;
    }

    public void setPgname(String pgname) {
        this.pgname = pgname;
    }

    /**
     * Spinners show this text, so the placeholder row reads "Select ...".
     */
    @Override
    public String toString() {
        return pgname;
    }
}
