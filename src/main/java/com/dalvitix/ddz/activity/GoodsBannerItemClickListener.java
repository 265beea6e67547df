/*
 * When a banner image is tapped, opens the picture preview with the activity's displayUrls list
 * and the tapped position.
 */
package com.dalvitix.ddz.activity;

import com.bigkoo.convenientbanner.listener.OnItemClickListener;

class GoodsBannerItemClickListener implements OnItemClickListener {
  final GoodsInfoActivity activity;

  GoodsBannerItemClickListener(GoodsInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(int position) {
    // 轮播图片点击  预览图片
    PreViewPictureActivity.start(activity, activity.displayUrls, position);
  }
}
