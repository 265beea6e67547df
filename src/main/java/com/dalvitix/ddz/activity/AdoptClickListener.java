/*
 * Click handler for an offer row's primary button. It reads the offer from the view tag and, based
 * on its adopted flag, either sends an adopt request or adds the offer to the cart.
 */
package com.dalvitix.ddz.activity;

import android.view.View;

import com.dalvitix.ddz.api.ApiClient;
import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.entity.PurchaseOfferItemObj;

import java.util.HashMap;

class AdoptClickListener implements android.view.View.OnClickListener {
    final OfferListAdapter adapter;

    AdoptClickListener(OfferListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        PurchaseOfferItemObj offer = (PurchaseOfferItemObj) view.getTag();
        // "0" sends the adopt call with the offer id, the client group and the token, and "1" adds
        // the offer to the cart. Any other value does nothing. The adapter attaches this listener
        // only when adopted is non-empty.
        if (offer.getAdopted().equals("0")) {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("id", offer.getId());
            params.put("group", TileApplication.clientVersion);
            params.put("token", BaseActivity.getAccountManager().getToken());
            ApiClient.getApiService().adoptPurchase(params).enqueue(new AdoptCallback(this));
        } else if (offer.getAdopted().equals("1")) {
            adapter.activity.addToCart(offer);
        }
    }
}
