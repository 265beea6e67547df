/*
 * Supplies banner pages for ConvenientBanner. createView builds a Fresco SimpleDraweeView with a
 * 300 ms fade, a placeholder and center-crop scaling. UpdateUI then loads the page's string,
 * parsed as a URI, into that view, so createView must run first.
 */
package com.dalvitix.ddz.widget;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.bigkoo.convenientbanner.holder.Holder;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvitix.ddz.R;

/**
 * 轮播图中按 URI 显示图片的 Holder
 */

public class LoacalImageViewHolder implements Holder<String> {

	/**
	 * Holds only the view from the latest createView call, so UpdateUI always targets the most
	 * recently created view.
	 */
	SimpleDraweeView sdv;
	private Context context;


	public LoacalImageViewHolder(Context ctx)
	{
		this.context = ctx;
	}

	@Override
	public View createView(Context context) {
		// The context parameter is used here, not the field stored by the constructor.
		sdv = new SimpleDraweeView(context);

		GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(context.getResources())
												.setFadeDuration(300)
												.setPlaceholderImage(context.getResources().getDrawable(R.drawable.main_fragment_bannerhold), ScalingUtils.ScaleType.CENTER_CROP)
												.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
												.build();

		sdv.setHierarchy(hierarchy);
		return sdv;
	}

	@Override
	public void UpdateUI(Context context, int position, String data) {
		sdv.setImageURI(Uri.parse(data));
	}
}
