/*
 * A list adapter over the shop info activity's comments list. The count and items read that list
 * directly. Each row shows a comment's name, remark and time, and rows are reused through a
 * ShopCommentViewHolder stored as the view tag.
 */
package com.dalvitix.ddz.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvitix.ddz.R;
import com.dalvitix.ddz.entity.SupplyShopInfoCommentObj;
import com.dalvitix.ddz.image.DateUtils;

class ShopCommentAdapter extends BaseAdapter {

  final FindSupplyShopInfoActivity activity;

  ShopCommentAdapter(FindSupplyShopInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public int getCount() {
    // The list is read live on each call, so after comments changes the ListView must be notified
    // before it redraws.
    return activity.comments.size();
  }

  @Override
  public Object getItem(int position) {
    return activity.comments.get(position);
  }

  @Override
  public long getItemId(int position) {
    // The position serves as the id, so an id follows the slot, not the comment, when the list
    // changes.
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ShopCommentViewHolder holder;
    // A new row is inflated and its views are looked up once; a recycled row gets its holder back
    // from the tag, which avoids repeated findViewById calls.
    if (convertView == null) {
      // Passing parent with false takes the layout params from the parent without attaching the
      // row; the ListView attaches it itself.
      convertView = LayoutInflater.from(activity).inflate(R.layout.layout_shop_info_comment, parent, false);
      holder = new ShopCommentViewHolder(this);
      holder.avatarView = (SimpleDraweeView) convertView.findViewById(R.id.shop_info_comment_user_avatar);
      holder.nameText = (TextView) convertView.findViewById(R.id.shop_info_comment_user_nickname);
      holder.remarkText = (TextView) convertView.findViewById(R.id.shop_info_comment_user_remark);
      holder.timeText = (TextView) convertView.findViewById(R.id.shop_info_comment_user_time);
      convertView.setTag(holder);
    } else {
      holder = (ShopCommentViewHolder) convertView.getTag();
    }
    SupplyShopInfoCommentObj comment = activity.comments.get(position);
    holder.nameText.setText(comment.getName());
    holder.remarkText.setText(comment.getRemark());
    // ts is parsed as an int and widened to long; text that is not numeric or is out of int range
    // throws NumberFormatException.
    holder.timeText.setText(DateUtils.formatTimestamp((long) Integer.parseInt(comment.getTs())));
    return convertView;
  }
}
