package com.dalvitix.ddz.fragment;

import android.view.View;

import com.dalvitix.ddz.api.ApiClient;
import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.entity.OrderListItemObj;

import java.util.HashMap;

class OrderStatusClickListener implements View.OnClickListener {

    final OrderListFragment fragment;

    OrderStatusClickListener(OrderListFragment frag) {
        fragment = frag;
    }

    @Override
    public void onClick(View v) {
        // The view tag must be an OrderListItemObj whose status parses as an int.
        int status = Integer.parseInt(
                ((OrderListItemObj) v.getTag()).getStatus());
        if (status == 2) {
            HashMap<String, String> params = new HashMap<>();
            params.put("id", ((OrderListItemObj) v.getTag()).getId());
            params.put("group", TileApplication.clientVersion);
            params.put("token", fragment.getUser().getToken2());
            ApiClient.getApiService().payOrder(params).enqueue(new OrderPayCallback(fragment));
        }
    }
}
