/*
 * Dialog button handler that stores the offered AppVersionObj as a fastjson string under the key
 * versionobj in the private appversion shared preferences. apply() writes asynchronously, so the
 * click returns without waiting for the disk.
 */
package com.dalvitix.ddz.fragment;

import android.content.Context;
import android.content.DialogInterface;

import com.alibaba.fastjson.JSON;
import com.dalvitix.ddz.entity.AppVersionObj;

class SaveVersionClickListener implements DialogInterface.OnClickListener {

    final MineFragment fragment;

    final AppVersionObj version;

    SaveVersionClickListener(MineFragment fr, AppVersionObj v) {
        fragment = fr;
        version = v;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.getContext().getSharedPreferences(
                "appversion", Context.MODE_PRIVATE)
                .edit()
                .putString("versionobj", JSON.toJSONString(version))
                .apply();
    }
}
