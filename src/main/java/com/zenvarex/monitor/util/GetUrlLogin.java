package com.zenvarex.monitor.util;

import android.net.Uri;

/**
 * The URL of a web-service method with the user name as a query parameter; a password goes in a
 * POST form (VolleyString.postStringlogin), never in a URL.
 */
public class GetUrlLogin {
    private String baseUrl, method, user;

    /** password: the callers' fourth argument, which no URL carries. */
    public GetUrlLogin(String baseUrl, String method, String user, String password) {
        this.baseUrl = baseUrl;
        this.method = method;
        this.user = user;
    }

    /** With the user name only. */
    public String getUrl() {
        return baseUrl + "/" + method + "?username=" + Uri.encode(user);
    }
}
