package com.zenvarex.monitor.database;

import com.orm.SugarRecord;
import com.orm.dsl.Unique;

/**
 * One panchayat (cluster) of the master data. blockcode holds the code of its block.
 */
public class Clustertbl extends SugarRecord {

    @Unique
    private String uuid;
    private String clustercode;
    private String clustername;
    private String blockcode;
    private String useruuid;

    public Clustertbl() {

    }

    public Clustertbl(String uuid, String clustercode, String clustername, String blockcode, String useruuid) {
        this.uuid = uuid;
        this.clustercode = clustercode;
        this.clustername = clustername;
        this.blockcode = blockcode;
        this.useruuid = useruuid;
    }

    public String getClustercode() {
        return clustercode;
    }

    public String getClustername() {
        return clustername;
    }

    public void setClustername(String clustername) {
        this.clustername = clustername;
    }

    /**
     * Spinners show this text, so the placeholder row reads "Select ...".
     */
    @Override
    public String toString() {
        return clustername;
    }
}
