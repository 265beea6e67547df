/*
 * On a dialog button press, resets MainActivity's title to the city name for the account's current
 * area id, passing the down_arrow drawable and 0 as the second icon.
 */
package com.dalvitix.ddz.activity;

import android.content.DialogInterface;

import com.dalvitix.ddz.R;
import com.dalvitix.ddz.application.TileApplication;

class MainDialogClickListener implements DialogInterface.OnClickListener {

    final MainActivity activity;

    MainDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        activity.setTitleWithIcons(TileApplication.getInstance().getCityNameById(BaseActivity.getAccountManager().getAreaId()), R.drawable.down_arrow, 0);
    }
}
