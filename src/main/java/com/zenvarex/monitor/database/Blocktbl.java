package com.zenvarex.monitor.database;

import com.orm.SugarRecord;
import com.orm.dsl.Unique;

/**
 * One block of the master data. discode holds the code of its district.
 */
public class Blocktbl extends SugarRecord {

    @Unique
    private String uuid;
    private String blockcode;
    private String blockname;
    private String discode;
    private String useruuid;

    public Blocktbl() {

    }

    public Blocktbl(String uuid, String blockcode, String blockname, String discode, String useruuid) {
        this.uuid = uuid;
        this.blockcode = blockcode;
        this.blockname = blockname;
        this.discode = discode;
        this.useruuid = useruuid;
    }

    public String getBlockcode() {
        return blockcode;
    }

    public String getBlockname() {
        return blockname;
    }

    public void setBlockname(String blockname) {
        this.blockname = blockname;
    }

    /**
     * Spinners show this text, so the placeholder row reads "Select ...".
     */
    @Override
    public String toString() {
        return blockname;
    }
}
