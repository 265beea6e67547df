/*
 * Returns the pixel width and height of the default display and caches each in a static field
 * after the first lookup, so later calls skip the WindowManager.
 */
package com.dalvitix.ddz.image;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 *
 * Screen utility class, which is used to get metrics data from screen (cell phone).
 *
 */
public class ScreenUtils {
	/**
	 * Shared by all callers; 0 means not yet measured. Once set, the value is never measured
	 * again, so it keeps the orientation of the first call.
	 */
	private static int screenWidthPx;
	private static int screenHeightPx;

	public static int getScreenWidth(Context context) {
		// A null context returns 0 without caching, so a later call with a context still measures.
		if (context == null) {
			Logger.log("Can't get screen size while the activity is null!");
			return 0;
		}
		if (screenWidthPx > 0) {
			return screenWidthPx;
		}
		DisplayMetrics metrics = new DisplayMetrics();
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		wm.getDefaultDisplay().getMetrics(metrics);
		screenWidthPx = metrics.widthPixels;
		return screenWidthPx;
	}

	public static int getScreenHeight(Context context) {
		if (context == null) {
			Logger.log("Can't get screen size while the activity is null!");
			return 0;
		}
		if (screenHeightPx > 0) {
			return screenHeightPx;
		}
		DisplayMetrics metrics = new DisplayMetrics();
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		wm.getDefaultDisplay().getMetrics(metrics);
		screenHeightPx = metrics.heightPixels;
		return screenHeightPx;
	}
}
