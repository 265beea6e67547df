/*
 * Banner page holder that shows one image, loaded from a URI string, in a Fresco view with a
 * placeholder and center crop.
 */
package com.dalvitix.ddz.widget;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.bigkoo.convenientbanner.holder.Holder;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvitix.ddz.R;

public class BannerImageHolder implements Holder{

    SimpleDraweeView imageView;
    private Context context;

    public BannerImageHolder(Context context) {
        this.context = context;
    }
    @Override
    public void UpdateUI(Context context, int position,Object data) {
        // The banner data must be URI strings; any other type fails this cast with a
        // ClassCastException.
        loadImage(context,position,(String)data);
    }

    public void loadImage(Context context, int position, String data) {
        // imageView is only set by createView, so the library must call createView before UpdateUI
        // or this dereference fails.
        imageView.setImageURI(Uri.parse(data));
    }

    @Override
    public View createView(Context context) {
        imageView = new SimpleDraweeView(context);
        // The placeholder drawable shows until the image arrives, then the image fades in over 300
        // ms; both are center-cropped to fill the page.
        com.facebook.drawee.generic.GenericDraweeHierarchy hierarchy = new com.facebook.drawee.generic.GenericDraweeHierarchyBuilder(context.getResources())
                .setFadeDuration(300)
                .setPlaceholderImage(context.getResources().getDrawable(R.drawable.ddz), ScalingUtils.ScaleType.CENTER_CROP)
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .build();

        imageView.setHierarchy(hierarchy);
        return imageView;
    }
}
