/*
 * Opens a date picker preset to today and reports the chosen day together with the caller's title.
 */
package com.zenvarex.monitor.util;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.widget.DatePicker;

import androidx.fragment.app.FragmentManager;

import java.util.Calendar;
import java.util.Locale;

/**
 * Shows a date picker at once; the picked date goes to globall as dd/MM/yyyy, with the title.
 */
public class Calender {

    public Calender(Activity activity, FragmentManager fragmentManager, final String title, final Globall globall) {
        Calendar today = Calendar.getInstance();
        new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months start at 0, hence month + 1; day and month are padded to two
                // digits, so picker month 0 with day 5 gives "05/01/" followed by the year.
                globall.date(String.format(Locale.US, "%02d/%02d/%04d", dayOfMonth, month + 1, year), title);
            }
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
    }
}
