/*
 * Callback that DatePickerDialog.onDateSet calls with itself and the date, the month counted from
 * zero.
 */
package com.dalvitix.ddz.widget.datetimepicker.date;

/**
 * Receives the date picked in a DatePickerDialog; the month is zero-based.
 */
public interface OnDateSetListener {
    void onDateSet(DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth);
}
