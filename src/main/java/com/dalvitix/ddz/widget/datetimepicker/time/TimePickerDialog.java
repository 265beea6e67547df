/*
 * Shows a time picker as a DialogFragment. newInstance keeps the listener and the starting time in
 * fields, and onCreateDialog builds a RadialPickerLayout from them inside an AlertDialog. The
 * positive button's onClick reads the picker back and reports the time.
 */
package com.dalvitix.ddz.widget.datetimepicker.time;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * Time picker shown as a dialog fragment; "确定" hands the picked time to the listener.
 */
public class TimePickerDialog extends DialogFragment implements DialogInterface.OnClickListener {
    private OnTimeSetListener listener;
    private int hour;
    private int minute;
    private boolean is24Hour;
    /**
     * Set in onCreateDialog and read in onClick, so onClick depends on the dialog having been
     * created.
     */
    private RadialPickerLayout picker;

    public static TimePickerDialog newInstance(OnTimeSetListener listener, int hourOfDay, int minute, boolean is24HourMode) {
        TimePickerDialog dialog = new TimePickerDialog();
        dialog.listener = listener;
        dialog.hour = hourOfDay;
        dialog.minute = minute;
        dialog.is24Hour = is24HourMode;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        picker = new RadialPickerLayout(getActivity());
        picker.setIs24HourView(is24Hour);
        picker.setCurrentHour(hour);
        picker.setCurrentMinute(minute);
        // The negative button has no listener, so cancelling only closes the dialog and nothing
        // reaches the listener.
        return new AlertDialog.Builder(getActivity()).setView(picker)
                .setPositiveButton("确定", this).setNegativeButton("取消", null).create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        hour = picker.getCurrentHour();
        minute = picker.getCurrentMinute();
        listener.onTimeSet(picker, hour, minute);
    }
}
