/*
 * Callback that TimePickerDialog calls when its positive button is pressed, with the picker and
 * its hour and minute.
 */
package com.dalvitix.ddz.widget.datetimepicker.time;

/**
 * Receives the time picked in a TimePickerDialog.
 */
public interface OnTimeSetListener {
    void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute);
}
