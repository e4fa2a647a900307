/*
 * Stores an email address for a user as a Sugar ORM entity with a unique uuid. The address itself
 * is plain text, with no format check and no uniqueness.
 */
package com.zenvarex.monitor.database;

import com.orm.SugarRecord;
import com.orm.dsl.Unique;

public class Sendemailaddresses extends SugarRecord {

    @Unique
    private String uuid;
    private String emailadd;
    private String useruuid;

    /**
     * Empty constructor that Sugar needs to build rows on load.
     */
    public Sendemailaddresses(){

    }

    public Sendemailaddresses(String uuid, String emailadd, String useruuid) {
        this.uuid = uuid;
        this.emailadd = emailadd;
        this.useruuid = useruuid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getEmailadd() {
        return emailadd;
    }

    public void setEmailadd(String emailadd) {
        this.emailadd = emailadd;
    }

    public String getUseruuid() {
        return useruuid;
    }

    public void setUseruuid(String useruuid) {
        this.useruuid = useruuid;
    }
}
