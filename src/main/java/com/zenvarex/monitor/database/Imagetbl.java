/*
 * Stores one image record as a Sugar ORM row, linking an image name to a dprno and a user, with an
 * export flag kept as text.
 */
package com.zenvarex.monitor.database;

import com.orm.SugarRecord;

public class Imagetbl extends SugarRecord {

    private String uuid;
    private String imagename;
    private String isexported;
    private String dprno;
    private String useruuid;

    /**
     * Empty constructor that Sugar uses to build rows when loading them.
     */
    public Imagetbl(){

    }

    public Imagetbl(String uuid, String imagename, String isexported, String dprno, String useruuid) {
        this.uuid = uuid;
        this.imagename = imagename;
        this.isexported = isexported;
        this.dprno = dprno;
        this.useruuid = useruuid;
    }

    public String getUseruuid() {
        return useruuid;
    }

    public void setUseruuid(String useruuid) {
        this.useruuid = useruuid;
    }

    public String getDprno() {
        return dprno;
    }

    public void setDprno(String dprno) {
        this.dprno = dprno;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getImagename() {
        return imagename;
    }

    public void setImagename(String imagename) {
        this.imagename = imagename;
    }

    public String getIsexported() {
        return isexported;
    }

    public void setIsexported(String isexported) {
        this.isexported = isexported;
    }
}
