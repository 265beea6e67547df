/*
 * Recycler row holder that looks up its SimpleDraweeView once, at construction. Binding code can
 * then set the image without calling findViewById again.
 */
package com.dalvitix.ddz.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvitix.ddz.R;

class ImageViewHolder extends RecyclerView.ViewHolder {

    public SimpleDraweeView image; //ImageView控件

    /**
     * 构建方法
     */
    public ImageViewHolder(View itemView) {
        super(itemView);

        image = (SimpleDraweeView) itemView.findViewById(R.id.bimp);
    }
}
