/*
 * First-stage Universal Image Loader listener, created by StateImageLoader, that gets the first
 * image and starts the second load for imageUrl. On success it maps the pressed, checked and
 * selected states to the loaded bitmap, requests imageUrl with a StateDrawableListener that adds
 * the remaining states, and sets the drawable on the target at once. On failure it fills the
 * states from the two resource ids and starts no second load.
 */
package com.dalvitix.ddz.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

final class StateImageListener extends SimpleImageLoadingListener {
	/**
	 * Package-private so that StateDrawableListener can read these fields and add its entries to
	 * the same drawable after the entries added here.
	 */
	final StateListDrawable stateDrawable;
	final String imageUrl;
	final DisplayImageOptions displayOptions;
	final View targetView;
	final Context context;
	final int loadFailResId;
	final int fallbackResId;

	StateImageListener(
			StateListDrawable stateDrawable,
			String imageUrl,
			DisplayImageOptions displayOptions,
			View targetView,
			Context context,
			int loadFailResId,
			int fallbackResId) {
		
		this.stateDrawable = stateDrawable;
		this.imageUrl = imageUrl;
		this.displayOptions = displayOptions;
		this.targetView = targetView;
		this.context = context;
		this.loadFailResId = loadFailResId;
		this.fallbackResId = fallbackResId;
	}

	@Override
	public void onLoadingComplete(String imageUri, View view,
			Bitmap loadedImage) {
		BitmapDrawable normal = new BitmapDrawable(loadedImage);

		stateDrawable.addState(new int[]{android.R.attr.state_pressed}, normal);
		stateDrawable.addState(new int[]{android.R.attr.state_checked}, normal);
		stateDrawable.addState(new int[]{android.R.attr.state_selected}, normal);
		
		ImageLoader loader = ImageLoader.getInstance();
		// The second load runs asynchronously, so the drawable set just below holds only these
		// three states until it completes.
		loader.loadImage(imageUrl,displayOptions, new StateDrawableListener(this));
		
		if (targetView instanceof ImageView) {
			((ImageView) targetView).setImageDrawable(stateDrawable);
		} else {
			targetView.setBackground(stateDrawable);
		}

		super.onLoadingComplete(imageUri, view, loadedImage);
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

		// On failure, checked, pressed and selected show loadFailResId and enabled shows
		// fallbackResId; with no catch-all entry, a view in none of these states matches no entry.
		stateDrawable.addState(new int[]{android.R.attr.state_checked},context.getResources().getDrawable(loadFailResId));
		stateDrawable.addState(new int[]{android.R.attr.state_pressed},context.getResources().getDrawable(loadFailResId));
		stateDrawable.addState(new int[]{android.R.attr.state_selected},context.getResources().getDrawable(loadFailResId));
		stateDrawable.addState(new int[]{android.R.attr.state_enabled},	context.getResources().getDrawable(fallbackResId));
		if (targetView instanceof ImageView) {
			((ImageView) targetView).setImageDrawable(stateDrawable);
		} else {
			targetView.setBackground(stateDrawable);
		}
		super.onLoadingFailed(imageUri, view, failReason);
	}

}
