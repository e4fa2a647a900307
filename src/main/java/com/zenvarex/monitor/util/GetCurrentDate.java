package com.zenvarex.monitor.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class GetCurrentDate {

    /**
     * Today as dd/MM/yyyy, the one date format of the app.
     */
    public String getDate() {
        return new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date());
    }
}
