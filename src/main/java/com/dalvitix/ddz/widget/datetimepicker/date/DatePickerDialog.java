/*
 * Wraps the platform date picker dialog in a DialogFragment. newInstance keeps the listener and
 * the starting date in fields, and onCreateDialog builds the platform dialog from them. The
 * platform dialog's date callback comes back to onDateSet, which keeps the date and forwards it
 * with this fragment.
 */
package com.dalvitix.ddz.widget.datetimepicker.date;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.DatePicker;

/**
 * Date picker shown as a dialog fragment; "确定" hands the picked date to the listener.
 */
public class DatePickerDialog extends DialogFragment implements android.app.DatePickerDialog.OnDateSetListener {
    private OnDateSetListener listener;
    private int year;
    private int month;
    private int day;

    public static DatePickerDialog newInstance(OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.listener = listener;
        dialog.year = year;
        dialog.month = monthOfYear;
        dialog.day = dayOfMonth;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        android.app.DatePickerDialog dialog = new android.app.DatePickerDialog(getActivity(), this, year, month, day);
        // The platform dialog is its own listener for the positive button, so the relabelled
        // button still ends in onDateSet.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", dialog);
        return dialog;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        this.year = year;
        this.month = monthOfYear;
        this.day = dayOfMonth;
        listener.onDateSet(this, year, monthOfYear, dayOfMonth);
    }
}
