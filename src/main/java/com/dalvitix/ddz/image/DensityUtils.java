/*
 * Scales by display density and rounds half up: 3dp at density 1.5 gives 4.5 + 0.5 = 5.0, cast to
 * 5 pixels.
 */
package com.dalvitix.ddz.image;

import android.content.Context;

/**
 * Converts density-independent pixels to pixels of the device's screen.
 */
public class DensityUtils {

	public static int dipToPx(Context context, float dip) {
		return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5F);
	}
}
