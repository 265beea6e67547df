/*
 * Handles the action button of an order row in OrderListFragment, choosing by the order's status
 * read from the view tag. Status 1, 2 or 4 starts cancellation, which CancelReasonsCallback and
 * CancelReasonSelectListener continue. Status 5 asks the user to confirm receipt, and status 6
 * opens the comment screen. Other values do nothing.
 */
package com.dalvitix.ddz.fragment;

import android.view.View;

import com.dalvitix.ddz.api.ApiClient;
import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.entity.OrderListItemObj;
import com.dalvitix.ddz.widget.DialogBuilder;

import java.util.HashMap;

class OrderActionClickListener implements View.OnClickListener {

    final OrderListFragment fragment;

    OrderActionClickListener(OrderListFragment frag) {
        fragment = frag;
    }

    @Override
    public void onClick(View v) {
        // getStatus must hold a decimal integer, because Integer.parseInt throws
        // NumberFormatException on anything else.
        int status = Integer.parseInt(((OrderListItemObj) v.getTag()).getStatus());
        if (status == 1 || status == 2 || status == 4) {
            fragment.showLoading("正在取消");
            // The id is kept on the fragment because the cancel request itself is sent later,
            // after a reason is picked.
            fragment.cancelOrderId = ((OrderListItemObj) v.getTag()).getId();
            HashMap<String, String> params = new HashMap<>();
            params.put("group", TileApplication.clientVersion);
            params.put("token", fragment.getAccountManager().getToken());
            ApiClient.getApiService()
                    .getCancelReasons(params)
                    .enqueue(new CancelReasonsCallback(this));
        } else if (status == 5) {
            new DialogBuilder(fragment.getContext())
                    .setTitle("提示")
                    .setMessage("确认收货")
                    .setNegativeButton("取消", new CancelNoOpClickListener(this))
                    .setPositiveButton("确定", new ConfirmReceiptClickListener(this, v))
                    .create()
                    .show();
        } else if (status == 6) {
            fragment.openUri("tileRetail://comment?source="+ 0 +"&id=" +
                    ((OrderListItemObj) v.getTag()).getId() +
                    "&wid=" +
                    ((OrderListItemObj) v.getTag()).getWid());
        }
    }
}
