/*
 * Checks Adddate.addDate on dd/MM/yyyy strings across month, leap-year and year ends, and with
 * zero days.
 */
package com.zenvarex.monitor;

import static org.junit.Assert.assertEquals;

import com.zenvarex.monitor.util.Adddate;

import org.junit.Test;

/** Due dates ("-DTC:") cross month and year ends. */
public class RulesTest {

    @Test
    public void dueDatesCrossMonthAndYearEnds() {
        assertEquals("01/03/2026", new Adddate().addDate("28/02/2026", 1));
        // 2028 is a leap year; 2026 is not.
        assertEquals("29/02/2028", new Adddate().addDate("28/02/2028", 1));
        assertEquals("04/01/2027", new Adddate().addDate("25/12/2026", 10));
        assertEquals("25/12/2026", new Adddate().addDate("25/12/2026", 0));
    }
}
