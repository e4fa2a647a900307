package com.zenvarex.monitor.util;

/**
 * Receives the date picked in Calender, with the title the picker was opened for.
 */
public interface Globall {
    void date(String date, String title);
}
