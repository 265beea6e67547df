/*
 * A one-shot layout listener. After a layout pass it reads the main content's measured height into
 * quantity and passes it to the transparent toolbar as its offset. It then removes itself and logs
 * the value.
 */
package com.dalvitix.ddz.activity;

import android.os.Build;
import android.view.ViewTreeObserver;

import com.dalvitix.ddz.image.Logger;

class GoodsInfoLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  final GoodsInfoActivity activity;

  GoodsInfoLayoutListener(GoodsInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onGlobalLayout() {
    // 获取高度
    activity.quantity = activity.rl_main_content.getMeasuredHeight();
    // The height is read here because the measured height is only set once layout has run.
    activity.mTransparentToolBar.setOffset(activity.quantity);
    // 移除监听
    if (Build.VERSION.SDK_INT < 16) {
      activity.rl_main_content.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    } else {
      activity.rl_main_content.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
    Logger.log(GoodsInfoActivity.TAG, "mHeadValue:" + activity.quantity);
  }
}
