/*
 * Click handler on the search results that asks whether the order's wholesale shop, identified by
 * wid, is bookmarked before jumping to it. It shows a loading indicator and enqueues the request,
 * and SearchOrderJumpCallback reads this listener's fragment and order fields to build the shop
 * link.
 */
package com.dalvitix.ddz.fragment;

import android.view.View;

import com.dalvitix.ddz.api.ApiClient;
import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.entity.OrderListItemObj;

import java.util.HashMap;

class SearchOrderJumpClickListener implements View.OnClickListener {

    final SearchOrderListFragment fragment;

    final OrderListItemObj order;

    SearchOrderJumpClickListener(SearchOrderListFragment frag, OrderListItemObj ord) {
        fragment = frag;
        order = ord;
    }

    @Override
    public void onClick(View v) {
        fragment.showLoading("正在跳转");
        HashMap<String, String> params = new HashMap<>();
        params.put("wid", order.getWid());
        params.put("group", TileApplication.clientVersion);
        params.put("token", fragment.getAccountManager().getToken());
        ApiClient.getApiService()
                .isWholesaleCollected(params)
                .enqueue(new SearchOrderJumpCallback(this));
    }
}
