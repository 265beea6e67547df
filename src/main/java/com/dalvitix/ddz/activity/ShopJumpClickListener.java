/*
 * Click handler on the order detail screen. It shows a loading indicator and asks the server
 * whether the order's wholesale shop is collected; ShopCollectedCallback then navigates to the
 * shop.
 */
package com.dalvitix.ddz.activity;

import android.view.View;

import com.dalvitix.ddz.api.ApiClient;
import com.dalvitix.ddz.application.TileApplication;

import java.util.HashMap;
import java.util.Map;

class ShopJumpClickListener implements View.OnClickListener {
    final OrderDetialActivity activity;

    ShopJumpClickListener(OrderDetialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // ShopCollectedCallback dismisses this loading on both reply and failure.
        activity.showLoading("正在跳转");
        HashMap<String, String> params = new HashMap<>();
        params.put("wid", activity.order.getWid());
        params.put("group", TileApplication.clientVersion);
        params.put("token", BaseActivity.getAccountManager().getToken());
        ApiClient.getApiService().isWholesaleCollected(params).enqueue(new ShopCollectedCallback(this));
    }
}
