/*
 * Stores one record holding an shgcode, shgname and pgcode for a user as a Sugar ORM entity,
 * unique by uuid.
 */
package com.zenvarex.monitor.database;

import com.orm.SugarRecord;
import com.orm.dsl.Unique;

public class Shgtbl extends SugarRecord {

    @Unique
    private String uuid;
    private String shgcode;
    private String shgname;
    /**
     * A plain string, with no link to Dprtbl's pgcode enforced here.
     */
    private String pgcode;
    private String useruuid;

    public Shgtbl() {

    }

    /**
     * Assigns the five arguments in order. All are Strings, so swapped arguments compile without
     * warning.
     */
    public Shgtbl(String uuid, String shgcode, String shgname, String pgcode, String useruuid) {
        this.uuid = uuid;
        this.shgcode = shgcode;
        this.shgname = shgname;
        this.pgcode = pgcode;
        this.useruuid = useruuid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getShgcode() {
        return shgcode;
    }

    public void setShgcode(String shgcode) {
        this.shgcode = shgcode;
    }

    public String getShgname() {
        return shgname;
    }

    public void setShgname(String shgname) {
        this.shgname = shgname;
    }

    public String getPgcode() {
        return pgcode;
    }

    public void setPgcode(String pgcode) {
        this.pgcode = pgcode;
    }

    public String getUseruuid() {
        return useruuid;
    }

    public void setUseruuid(String useruuid) {
        this.useruuid = useruuid;
    }
}
