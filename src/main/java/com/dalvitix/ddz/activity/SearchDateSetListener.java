/*
 * Handles the date chosen for the order search range. pickerTarget selects whether the start field
 * (1) or the end field (2) receives the text, formatted as year-month-day. Whatever the target,
 * the time picker opens next.
 */
package com.dalvitix.ddz.activity;

import com.dalvitix.ddz.image.DateUtils;
import com.dalvitix.ddz.widget.datetimepicker.date.DatePickerDialog;
import com.dalvitix.ddz.widget.datetimepicker.date.OnDateSetListener;

class SearchDateSetListener implements OnDateSetListener {
    final SearchOrderActivity activity;

    SearchDateSetListener(SearchOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear,
                          int dayOfMonth) {
        // monthOfYear counts from zero, hence the +1; for example, a value of 0 is written as
        // month 1. Any pickerTarget other than 1 or 2 leaves both fields unchanged.
        if (activity.pickerTarget == 1) {
            activity.tv_start_time.setText(DateUtils.padZero(year) + "-"
                    + DateUtils.padZero(monthOfYear + 1) + "-"
                    + DateUtils.padZero(dayOfMonth));
        } else if (activity.pickerTarget == 2) {
            activity.tv_end_time.setText(DateUtils.padZero(year) + "-"
                    + DateUtils.padZero(monthOfYear + 1) + "-"
                    + DateUtils.padZero(dayOfMonth));
        }
        // The time of day is picked next, after the date.
        activity.timePickerDialog.show(activity.getFragmentManager(), "");
    }
}
