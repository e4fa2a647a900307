package com.zenvarex.monitor.database;

import com.orm.SugarRecord;
import com.orm.dsl.Unique;

/**
 * One district of the master data, downloaded at log-in for a user.
 */
public class Districttbl extends SugarRecord {

    @Unique
    private String uuid;
    private String discode;
    private String disname;
    private String useruuid;

    public Districttbl() {

    }

    public Districttbl(String uuid, String discode, String disname, String useruuid) {
        this.uuid = uuid;
        this.discode = discode;
        this.disname = disname;
        this.useruuid = useruuid;
    }

    public String getDiscode() {
        return discode;
    }

    public String getDisname() {
        return disname;
    }

    public void setDisname(String disname) {
        this.disname = disname;
    }

    /**
     * Spinners show this text, so the placeholder row reads "Select ...".
     */
    @Override
    public String toString() {
        return disname;
    }
}
