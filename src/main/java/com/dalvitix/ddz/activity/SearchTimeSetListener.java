/*
 * Appends the chosen time to the start or end field that the date listener has just filled.
 */
package com.dalvitix.ddz.activity;

import com.dalvitix.ddz.image.DateUtils;
import com.dalvitix.ddz.widget.datetimepicker.time.OnTimeSetListener;
import com.dalvitix.ddz.widget.datetimepicker.time.RadialPickerLayout;

class SearchTimeSetListener implements OnTimeSetListener {
    final SearchOrderActivity activity;

    SearchTimeSetListener(SearchOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute) {
        // Appends " HH:mm" to the field's current text, so the date must already be there;
        // choosing a time again would add a second time after the first.
        if (activity.pickerTarget == 1) {
            activity.tv_start_time.setText(activity.tv_start_time.getText().toString() + " "
                    + DateUtils.padZero(hourOfDay) + ":" + DateUtils.padZero(minute));
        } else if (activity.pickerTarget == 2) {
            activity.tv_end_time.setText(activity.tv_end_time.getText().toString() + " "
                    + DateUtils.padZero(hourOfDay) + ":" + DateUtils.padZero(minute));
        }

    }
}
