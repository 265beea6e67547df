/*
 * Gives the banner library one new image holder per request, built from the header's context so
 * every page uses it.
 */
package com.dalvitix.ddz.widget;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;

class BannerHolderCreator implements CBViewHolderCreator {
    final PurchaseDetailHeaderView header;

    BannerHolderCreator(PurchaseDetailHeaderView header) {
        this.header = header;
    }

    @Override
    public Object createHolder() {
        return new BannerImageHolder(header.context);
    }
}
