/*
 * Shifts a dd/MM/yyyy date by a whole number of days.
 */
package com.zenvarex.monitor.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class Adddate {

    /**
     * The dd/MM/yyyy date plus the given days, in the same format.
     */
    public String addDate(String date, int days) {
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(format.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Calendar rolls over month and year ends; negative days go back.
        calendar.add(Calendar.DATE, days);
        return format.format(calendar.getTime());
    }
}
