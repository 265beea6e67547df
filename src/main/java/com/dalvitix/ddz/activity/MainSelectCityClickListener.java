/*
 * Starts SelectCityActivity from MainActivity when a dialog button is pressed, whatever button
 * index is passed.
 */
package com.dalvitix.ddz.activity;

import android.content.DialogInterface;

class MainSelectCityClickListener implements DialogInterface.OnClickListener {

    final MainActivity activity;

    MainSelectCityClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        SelectCityActivity.start(activity);
    }
}
