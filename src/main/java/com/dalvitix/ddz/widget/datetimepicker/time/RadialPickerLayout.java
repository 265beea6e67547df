/*
 * A platform TimePicker with only a code constructor, so every hour, minute and 24-hour call goes
 * to TimePicker itself.
 */
package com.dalvitix.ddz.widget.datetimepicker.time;

import android.content.Context;
import android.widget.TimePicker;

/**
 * The hour and minute picker inside TimePickerDialog.
 */
public class RadialPickerLayout extends TimePicker {
    public RadialPickerLayout(Context context) {
        super(context);
    }
}
