/*
 * Holds the values gathered for one DPR record ahead of upload, as twelve String fields that each
 * have a plain getter and setter. Nothing is checked or converted, so any value, including null or
 * an empty string, is stored and returned exactly as given. Callers fill the fields one by one
 * through the setters, since there is no constructor that takes values.
 */
package com.zenvarex.monitor.model;

public class CreateDprUploadModel {

    private String uuid;
    private String dprcode;
    private String pgcode;
    /**
     * Kept as a String like every other field, so a cost is never parsed here and non-numeric text
     * is accepted.
     */
    private String costofdpr;
    /**
     * These four fields and CreatedBy start with a capital letter, while their getters and setters
     * use the usual bean names, such as getDistrictCode.
     */
    private String DistrictCode;
    private String BlockCode;
    private String ClusterCode;
    private String VillageCode;
    private String schemecode;
    private String welltypecode;
    private String CreatedBy;
    private String patchname;

    public String getPatchname() {
        return patchname;
    }

    public void setPatchname(String patchname) {
        this.patchname = patchname;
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

    public String getCostofdpr() {
        return costofdpr;
    }

    public void setCostofdpr(String costofdpr) {
        this.costofdpr = costofdpr;
    }

    public String getDistrictCode() {
        return DistrictCode;
    }

    /**
     * No this prefix is needed, because the lowercase parameter name differs from the capitalised
     * field name.
     */
    public void setDistrictCode(String districtCode) {
        DistrictCode = districtCode;
    }

    public String getBlockCode() {
        return BlockCode;
    }

    public void setBlockCode(String blockCode) {
        BlockCode = blockCode;
    }

    public String getClusterCode() {
        return ClusterCode;
    }

    public void setClusterCode(String clusterCode) {
        ClusterCode = clusterCode;
    }

    public String getVillageCode() {
        return VillageCode;
    }

    public void setVillageCode(String villageCode) {
        VillageCode = villageCode;
    }

    public String getSchemecode() {
        return schemecode;
    }

    public void setSchemecode(String schemecode) {
        this.schemecode = schemecode;
    }

    public String getWelltypecode() {
        return welltypecode;
    }

    public void setWelltypecode(String welltypecode) {
        this.welltypecode = welltypecode;
    }

    public String getCreatedBy() {
        return CreatedBy;
    }

    public void setCreatedBy(String createdBy) {
        CreatedBy = createdBy;
    }
}
