/*
 * Positive-button handler of the delete dialog. It sends a delete request for the express entry
 * held by the owning DeleteExpressClickListener, with the client group and the user token, and
 * hands the reply to DeleteExpressCallback.
 */
package com.dalvitix.ddz.fragment;

import android.content.DialogInterface;

import com.dalvitix.ddz.api.ApiClient;
import com.dalvitix.ddz.application.TileApplication;

import java.util.HashMap;

class ConfirmDeleteClickListener implements DialogInterface.OnClickListener {

    final DeleteExpressClickListener owner;

    ConfirmDeleteClickListener(DeleteExpressClickListener lis) {
        owner = lis;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        HashMap<String, String> params = new HashMap<>();
        params.put("group", TileApplication.clientVersion);
        params.put("token", owner.fragment.getAccountManager().getToken());
        params.put("id", owner.express.getId());
        // The indicator is shown before the request is enqueued, and DeleteExpressCallback hides
        // it on either outcome.
        owner.fragment.showLoading("正在删除");
        ApiClient.getApiService()
                .deleteLogistics(params)
                .enqueue(new DeleteExpressCallback(this));
    }
}
