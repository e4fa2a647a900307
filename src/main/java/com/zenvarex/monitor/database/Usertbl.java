package com.zenvarex.monitor.database;

import com.orm.SugarRecord;
import com.orm.dsl.Unique;

/**
 * One user who has logged in on this device; offline log-in checks username and password here.
 */
public class Usertbl extends SugarRecord {

    @Unique
    private String uuid;
    private String username;
    private String password;

    public Usertbl() {

    }

    public Usertbl(String uuid, String username, String password) {
        this.uuid = uuid;
        this.username = username;
        this.password = password;
    }

    public String getUuid() {
        return uuid;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
}
