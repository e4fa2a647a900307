package com.zenvarex.monitor.util;

import android.net.Uri;

/**
 * The URL of a web-service method with the user's credentials as query parameters.
 */
public class GetUrlLogin {
    private String baseUrl, method, user, password;

    public GetUrlLogin(String baseUrl, String method, String user, String password) {
        this.baseUrl = baseUrl;
        this.method = method;
        this.user = user;
        this.password = password;
    }

    /** With user name and password. */
    public String getUrl() {
        return getUrl1() + "&password=" + Uri.encode(password);
    }

    /** With the user name only. */
    public String getUrl1() {
        return baseUrl + "/" + method + "?username=" + Uri.encode(user);
    }
}
