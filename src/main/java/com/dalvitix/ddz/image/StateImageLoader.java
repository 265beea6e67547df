/*
 * Builds a StateListDrawable for targetView from two image URLs: it loads normal first, and the
 * listener then loads selected. The bg and loadfail resources are used if the first load fails.
 */
package com.dalvitix.ddz.image;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class StateImageLoader {

	@SuppressLint("NewApi")
	public static void loadStateImage(Context context, final View targetView, final String selected,
			final String normal, final int bg, final int loadfail) {
		final StateListDrawable stateSelected = new StateListDrawable();
		// One options object, ARGB_8888 and cached in memory and on disk, serves both loads
		// through the listener.
		final DisplayImageOptions displayOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(
				true).bitmapConfig(Bitmap.Config.ARGB_8888).build();

		ImageLoader imageLoader = ImageLoader.getInstance();
		// Only normal is loaded here; selected goes to the listener for the second load, bg
		// becomes fallbackResId and loadfail becomes loadFailResId.
		imageLoader.loadImage(normal, displayOptions, new StateImageListener(stateSelected, selected, displayOptions,
				targetView, context, loadfail, bg));

	}

}
