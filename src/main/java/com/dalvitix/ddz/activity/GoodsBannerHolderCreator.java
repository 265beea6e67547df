/*
 * Creates view holders for the goods page banner: each createHolder call returns a new
 * BannerImageHolder bound to the activity.
 */
package com.dalvitix.ddz.activity;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.dalvitix.ddz.widget.BannerImageHolder;

class GoodsBannerHolderCreator implements CBViewHolderCreator {
  final GoodsInfoActivity activity;

  GoodsBannerHolderCreator(GoodsInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public Object createHolder() {
    return new BannerImageHolder(activity);
  }
}
