/*
 * Decides where the splash screen goes once the version check has answered, re-posting itself
 * every second until SplashVersionCallback sets updateChecked. For a version record whose end is
 * "2", the server version is compared with the record saved by SplashSaveVersionClickListener. If
 * no record is saved, it is compared with the installed version instead. A newer server version
 * opens the update dialog; every other path opens the main page.
 */
package com.dalvitix.ddz.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.dalvitix.ddz.entity.AppVersionObj;
import com.dalvitix.ddz.image.AppInfo;

class SplashNavigateTask implements Runnable {
    final SplashActivity activity;
    final Handler handler;

    SplashNavigateTask(SplashActivity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public void run() {
        if (activity.updateChecked) {
            // getEnd is compared as a string. Any other value, or a null versionInfo after a
            // failed check, goes straight to the main page.
            if (activity.versionInfo != null && activity.versionInfo.getEnd().equals("2")) {
                SharedPreferences sharedPreferences = activity.getSharedPreferences("appversion", Context.MODE_PRIVATE);
                String versionObjString = sharedPreferences.getString("versionobj", "");
                AppVersionObj savedVersionObj = null;
                // An empty or absent saved string leaves savedVersionObj null, so the installed
                // version is used for the comparison.
                if (!TextUtils.isEmpty(versionObjString)) {
                    savedVersionObj = JSON.parseObject(versionObjString, AppVersionObj.class);

                }
                //接口返回的最新版本号
                String versionName = activity.versionInfo.getVersion();
                if (savedVersionObj == null) {
                    if (AppInfo.isVersionNewer(versionName, activity.getVersionName())) {
                        activity.showUpdateDialog();
                        return;
                    }
                } else {
                    if (AppInfo.isVersionNewer(versionName, savedVersionObj.getVersion())) {
                        activity.showUpdateDialog();
                        return;
                    }
                }
            }
            activity.openMainPage();
            return;
        }
        // wait until the version check has answered
        handler.postDelayed(this, 1000);
    }
}
