/*
 * Holds the four top-level views of an offer row, so a recycled row is bound without looking them
 * up again.
 */
package com.dalvitix.ddz.activity;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

class OfferViewHolder {
    public TextView nameView;
    public TextView priceView;
    public LinearLayout detailLayout;
    public RelativeLayout footerLayout;
    final OfferListAdapter adapter;

    OfferViewHolder(OfferListAdapter adapter) {
        this.adapter = adapter;
    }
}
