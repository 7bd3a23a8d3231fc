/*
 * Shows the platform date picker, starting from the date in a TextView's text, and reports the
 * chosen date with a month from 1 to 12.
 */
package com.zensara.stalls.util;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.widget.TextView;

import java.util.Calendar;

/**
 * 年月日选择
 */
public class PickerUtils {

    public interface OnDatePickListener {
        /**
         * @param month 1-12
         */
        void onDatePicked(int year, int month, int day);
    }

    /**
     * Opens at the date the view shows ("year-month-day"), or at today when it shows none.
     */
    public static void onDownYearMonthDayPicker(Activity activity, TextView view, OnDatePickListener listener) {
        Calendar calendar = Calendar.getInstance();
        String[] parts = view.getText().toString().split("-");
        // Text that does not split into three numeric parts leaves the calendar at today.
        if (parts.length == 3) {
            try {
                // Calendar months start at 0, so a text month of 5 becomes 4 here, and the
                // picker's 4 is returned as 5 below. Out-of-range numbers roll over because
                // Calendar is lenient by default.
                calendar.set(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[2]));
            } catch (NumberFormatException ignored) {
            }
        }
        new DatePickerDialog(activity, (picker, year, month, day) -> listener.onDatePicked(year, month + 1, day),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
