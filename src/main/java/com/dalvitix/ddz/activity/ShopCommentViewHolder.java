/*
 * Holds the views of one comment row so a recycled row can be filled without looking them up
 * again; ShopCommentAdapter stores it as the row's tag.
 */
package com.dalvitix.ddz.activity;

import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

class ShopCommentViewHolder {
  final ShopCommentAdapter adapter;
  public SimpleDraweeView avatarView;
  public TextView nameText;
  public TextView remarkText;
  public TextView timeText;

  ShopCommentViewHolder(ShopCommentAdapter adapter) {
    this.adapter = adapter;
  }
}
