/*
 * Defines the stored DPR record as a Sugar ORM entity: extending SugarRecord maps the class to its
 * own table and each field to a column, with uuid under a unique constraint. Every value,
 * including the cost and the export flag, is kept as a String, and most place fields come as a
 * name paired with a code. DprListAdapter reads these rows to display and filter them and to link
 * each DPR to its answer rows.
 */
package com.zenvarex.monitor.database;

import com.orm.SugarRecord;
import com.orm.dsl.Unique;

public class Dprtbl extends SugarRecord {

    /**
     * Unique across the table, so no two records share a uuid. This is the value the list passes
     * on as the "uuid" extra.
     */
    @Unique
    private String uuid;
    /**
     * The list uses this as the displayed DPR number, as the substring key in filter, and as the
     * dprno value that answer rows are matched on.
     */
    private String dprcode;
    private String panchayet;
    private String pgcode;
    /**
     * Sugar derives column names from field names, so renaming any field here changes the column
     * it reads and writes, and with it the names that queries must use.
     */
    private String pgName;
    private String patchname;
    /**
     * Kept as text and shown as it is after "Rs.", so no number formatting or arithmetic happens
     * on it here.
     */
    private String costofdpr;
    private String isexported;
    private String useruuid;
    private String createddate;
    private String village;
    /**
     * Matched in full, not by substring, when the list is filtered.
     */
    private String block;
    private String district;
    private String districtcode;
    private String blockcode;
    private String villagecode;
    private String panchayetcode;
    private String schemename;
    private String schemecode;
    private String welltype;
    private String welltypecode;

    /**
     * Sugar builds rows through this empty constructor when it loads them, so it has to stay even
     * with no caller in code.
     */
    public Dprtbl(){

    }

    /**
     * All 21 arguments are Strings in a fixed order, so the compiler cannot catch two swapped
     * values. Each lands in the field of the same name.
     */
    public Dprtbl(String uuid, String dprcode, String panchayet, String pgcode, String pgName, String patchname, String costofdpr, String isexported, String useruuid, String createddate, String village, String block, String district, String districtcode, String blockcode, String villagecode, String panchayetcode, String schemename, String schemecode, String welltype, String welltypecode) {
        this.uuid = uuid;
        this.dprcode = dprcode;
        this.panchayet = panchayet;
        this.pgcode = pgcode;
        this.pgName = pgName;
        this.patchname = patchname;
        this.costofdpr = costofdpr;
        this.isexported = isexported;
        this.useruuid = useruuid;
        this.createddate = createddate;
        this.village = village;
        this.block = block;
        this.district = district;
        this.districtcode = districtcode;
        this.blockcode = blockcode;
        this.villagecode = villagecode;
        this.panchayetcode = panchayetcode;
        this.schemename = schemename;
        this.schemecode = schemecode;
        this.welltype = welltype;
        this.welltypecode = welltypecode;
    }

    public String getDistrictcode() {
        return districtcode;
    }

    public void setDistrictcode(String districtcode) {
        this.districtcode = districtcode;
    }

    public String getBlockcode() {
        return blockcode;
    }

    public void setBlockcode(String blockcode) {
        this.blockcode = blockcode;
    }

    public String getVillagecode() {
        return villagecode;
    }

    public void setVillagecode(String villagecode) {
        this.villagecode = villagecode;
    }

    public String getPanchayetcode() {
        return panchayetcode;
    }

    public void setPanchayetcode(String panchayetcode) {
        this.panchayetcode = panchayetcode;
    }

    public String getSchemename() {
        return schemename;
    }

    public void setSchemename(String schemename) {
        this.schemename = schemename;
    }

    public String getSchemecode() {
        return schemecode;
    }

    public void setSchemecode(String schemecode) {
        this.schemecode = schemecode;
    }

    public String getWelltype() {
        return welltype;
    }

    public void setWelltype(String welltype) {
        this.welltype = welltype;
    }

    public String getWelltypecode() {
        return welltypecode;
    }

    public void setWelltypecode(String welltypecode) {
        this.welltypecode = welltypecode;
    }

    public String getVillage() {
        return village;
    }

    public void setVillage(String village) {
        this.village = village;
    }

    public String getBlock() {
        return block;
    }

    public void setBlock(String block) {
        this.block = block;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getPanchayet() {
        return panchayet;
    }

    public void setPanchayet(String panchayet) {
        this.panchayet = panchayet;
    }

    public String getPgName() {
        return pgName;
    }

    public void setPgName(String pgName) {
        this.pgName = pgName;
    }

    public String getCreateddate() {
        return createddate;
    }

    public void setCreateddate(String createddate) {
        this.createddate = createddate;
    }

    public String getUseruuid() {
        return useruuid;
    }

    public void setUseruuid(String useruuid) {
        this.useruuid = useruuid;
    }

    public String getIsexported() {
        return isexported;
    }

    public void setIsexported(String isexported) {
        this.isexported = isexported;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getDprcode() {
        return dprcode;
    }

    public void setDprcode(String dprcode) {
        this.dprcode = dprcode;
    }

    public String getPgcode() {
        return pgcode;
    }

    public void setPgcode(String pgcode) {
        this.pgcode = pgcode;
    }

    public String getPatchname() {
        return patchname;
    }

    public void setPatchname(String patchname) {
        this.patchname = patchname;
    }

    /**
     * Returns the stored text unchanged. Any caller that needs a number must parse it and handle
     * values that are not numeric.
     */
    public String getCostofdpr() {
        return costofdpr;
    }

    public void setCostofdpr(String costofdpr) {
        this.costofdpr = costofdpr;
    }
}
