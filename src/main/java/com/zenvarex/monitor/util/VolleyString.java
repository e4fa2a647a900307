package com.zenvarex.monitor.util;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds the string requests of the app; the answer goes to the listener with the caller's tag.
 */
public class VolleyString {

    public interface VolleyListner {
        void onResponseSuccess(String tag, String response);

        void onResponseFailure(String message);
    }

    private String url, tag;
    private VolleyListner listner;

    public VolleyString(String url, String tag, VolleyListner listner) {
        this.url = url;
        this.tag = tag;
        this.listner = listner;
    }

    public StringRequest getString() {
        return request(Request.Method.GET, Collections.<String, String>emptyMap());
    }

    /** POST with the data in the form field key. */
    public StringRequest postStringlongstringquestion(String data, String key) {
        return request(Request.Method.POST, Collections.singletonMap(key, data));
    }

    /** POST with the new DPRs in the form field DPRData. */
    public StringRequest postStringnewlycreateddpr(String data) {
        return request(Request.Method.POST, Collections.singletonMap("DPRData", data));
    }

    /** POST with the user's credentials in the form fields username and password, out of the URL. */
    public StringRequest postStringlogin(String username, String password) {
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("password", password);
        return request(Request.Method.POST, params);
    }

    private StringRequest request(int method, final Map<String, String> params) {
        StringRequest request = new StringRequest(method, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                listner.onResponseSuccess(tag, response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                listner.onResponseFailure(String.valueOf(error));
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(60000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        return request;
    }
}
