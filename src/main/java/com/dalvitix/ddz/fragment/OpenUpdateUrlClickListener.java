/*
 * Dialog button handler that opens the AppVersionObj's URL. It parses the URL and starts an
 * ACTION_VIEW intent on it from the fragment, leaving the link to whatever app handles it.
 */
package com.dalvitix.ddz.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.dalvitix.ddz.entity.AppVersionObj;

class OpenUpdateUrlClickListener implements DialogInterface.OnClickListener {

    final MineFragment fragment;

    final AppVersionObj version;

    OpenUpdateUrlClickListener(MineFragment fr, AppVersionObj v) {
        fragment = fr;
        version = v;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        Uri uri = Uri.parse(version.getUrl());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        fragment.startActivity(intent);
    }
}
