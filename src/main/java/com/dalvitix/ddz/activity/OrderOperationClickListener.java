/*
 * Dialog button handler on OrderDetialActivity that sends the confirm-order request with the order
 * id, client group and account token. OrderOperationCallback handles the reply.
 */
package com.dalvitix.ddz.activity;

import android.content.DialogInterface;

import com.dalvitix.ddz.api.ApiClient;
import com.dalvitix.ddz.application.TileApplication;

import java.util.HashMap;
import java.util.Map;

class OrderOperationClickListener implements DialogInterface.OnClickListener {
    final OrderDetialActivity activity;

    OrderOperationClickListener(OrderDetialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        HashMap<String, String> params = new HashMap<>();
        // activity.order must be set before this dialog is clicked, since its id is read at click
        // time.
        params.put("id", activity.order.getId());
        params.put("group", TileApplication.clientVersion);
        params.put("token", BaseActivity.getAccountManager().getToken());
        ApiClient.getApiService().confirmOrder(params).enqueue(new OrderOperationCallback(this));
    }
}
