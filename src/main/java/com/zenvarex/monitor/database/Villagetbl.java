package com.zenvarex.monitor.database;

import com.orm.SugarRecord;
import com.orm.dsl.Unique;

/**
 * One village of the master data. clustercode holds the code of its panchayat.
 */
public class Villagetbl extends SugarRecord {

    @Unique
    private String uuid;
    private String villagename;
    private String villagecode;
    private String clustercode;
    private String useruuid;

    public Villagetbl() {

    }

    public Villagetbl(String uuid, String villagename, String villagecode, String clustercode, String useruuid) {
        this.uuid = uuid;
        this.villagename = villagename;
        this.villagecode = villagecode;
        this.clustercode = clustercode;
        this.useruuid = useruuid;
    }

    public String getVillagename() {
        return villagename;
    }

    public String getVillagecode() {
        return villagecode;
    }

    public void setVillagename(String villagename) {
        this.villagename = villagename;
    }

    /**
     * Spinners show this text, so the placeholder row reads "Select ...".
     */
    @Override
    public String toString() {
        return villagename;
    }
}
