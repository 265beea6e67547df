/*
 * Binds each BannerObj to one banner row. It sizes the SimpleDraweeView's height from the screen
 * width, loads the banner URL with Fresco, and sends clicks to the fragment itself, with the item
 * stored as the view's tag.
 */
package com.dalvitix.ddz.fragment;

import android.content.Context;
import android.net.Uri;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvitix.ddz.R;
import com.dalvitix.ddz.entity.BannerObj;
import com.dalvitix.ddz.image.ScreenUtils;

class BannerAdapter extends com.pacific.adapter.Adapter<BannerObj> {
    final MainpageFragment fragment;

    BannerAdapter(MainpageFragment mainpageFragment, Context context, int itemBanner) {
        super(context, itemBanner);
        fragment = mainpageFragment;
    }

    @Override
    protected void convert(com.pacific.adapter.AdapterHelper helper, BannerObj item) {
        SimpleDraweeView draweeView = (SimpleDraweeView) helper.getView(R.id.drawee_view);

        // The cast only works when the drawee's parent is a LinearLayout; otherwise it throws
        // ClassCastException. The width is divided by 8 before the multiply, so a 1080 px width
        // gives 1080/8=135, then 135*3=405 px, and any remainder is dropped.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) draweeView.getLayoutParams();
        // banner height is 3/8 of the screen width
        layoutParams.height = ScreenUtils.getScreenWidth(fragment.getActivity()) / 8 * 3;
        draweeView.setLayoutParams(layoutParams);
        draweeView.setImageURI(Uri.parse(item.getBanner()));
        draweeView.setTag(item);
        draweeView.setOnClickListener(fragment);
    }
}
