/*
 * Positive-button handler of the search screen's receipt confirmation dialog. It sends a
 * confirm-order request for the order in the tapped view, with the client group and the user
 * token, and passes the reply to SearchConfirmReceiptCallback.
 */
package com.dalvitix.ddz.fragment;

import android.content.DialogInterface;
import android.view.View;

import com.dalvitix.ddz.api.ApiClient;
import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.entity.OrderListItemObj;

import java.util.HashMap;

class SearchConfirmReceiptClickListener implements DialogInterface.OnClickListener {

    final SearchOrderActionClickListener owner;

    /**
     * The tapped row view. Its tag must be the OrderListItemObj, which is read only when the
     * button is clicked.
     */
    final View view;

    SearchConfirmReceiptClickListener(SearchOrderActionClickListener lis, View v) {
        owner = lis;
        view = v;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", ((OrderListItemObj) view.getTag()).getId());
        params.put("group", TileApplication.clientVersion);
        params.put("token", owner.fragment.getAccountManager().getToken());
        ApiClient.getApiService()
                .confirmOrder(params)
                .enqueue(new SearchConfirmReceiptCallback(this));
    }
}
