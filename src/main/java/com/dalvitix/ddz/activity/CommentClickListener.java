/*
 * Opens the comment screen for the offer tagged on the clicked button, putting source=1 and the
 * offer's id and wid into the route URI.
 */
package com.dalvitix.ddz.activity;

import android.view.View;

import com.dalvitix.ddz.entity.PurchaseOfferItemObj;

class CommentClickListener implements android.view.View.OnClickListener {
    final OfferListAdapter adapter;

    CommentClickListener(OfferListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        PurchaseOfferItemObj item = (PurchaseOfferItemObj) view.getTag();
        adapter.activity.openUri("tileRetail://comment?source=1&id=" + item.getId() + "&wid=" + item.getWid());
    }
}
