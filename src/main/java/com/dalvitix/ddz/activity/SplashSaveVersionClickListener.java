/*
 * Stores the current version record as JSON under versionobj in the appversion preferences, where
 * SplashNavigateTask reads it back for its comparison, then opens the main page. apply writes in
 * the background, so the click does not wait for disk.
 */
package com.dalvitix.ddz.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;

class SplashSaveVersionClickListener implements DialogInterface.OnClickListener {
    final SplashActivity activity;

    SplashSaveVersionClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("appversion", Context.MODE_PRIVATE);
        sharedPreferences.edit().putString("versionobj", JSON.toJSONString(activity.versionInfo)).apply();
        activity.openMainPage();
    }
}
