/*
 * Second-stage Universal Image Loader listener that completes the StateListDrawable begun by
 * StateImageListener. It reads the drawable, target view, context and resource ids from that
 * parent, adds state entries for the second image, and sets the drawable on the target again.
 * StateListDrawable uses the first entry that matches, in the order entries were added, so the
 * parent's pressed, checked and selected entries win over the ones added here.
 */
package com.dalvitix.ddz.image;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class StateDrawableListener extends SimpleImageLoadingListener {
	final StateImageListener parent;

	StateDrawableListener(StateImageListener parent) {
		this.parent = parent;
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		BitmapDrawable selected = new BitmapDrawable(loadedImage);

		// A negative id matches when that state is off, so a view that is not pressed, checked or
		// selected shows the second image.
		parent.stateDrawable.addState(new int[] { -android.R.attr.state_pressed }, selected);

		parent.stateDrawable.addState(new int[] { -android.R.attr.state_checked }, selected);

		parent.stateDrawable.addState(new int[] { -android.R.attr.state_selected }, selected);

		parent.stateDrawable.addState(new int[] { android.R.attr.state_enabled }, selected);
		
		// An empty state set matches any state and is the catch-all entry.
		parent.stateDrawable.addState(new int[] { }, selected);

		// An ImageView gets the drawable as its image; any other view gets it as its background.
		if (parent.targetView instanceof ImageView) {
			((ImageView) parent.targetView).setImageDrawable(parent.stateDrawable);
		} else {
			parent.targetView.setBackground(parent.stateDrawable);
		}

		super.onLoadingComplete(imageUri, view, loadedImage);
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

		// On failure, checked, pressed and selected map to loadFailResId and enabled maps to
		// fallbackResId. No catch-all entry is added, so a disabled view in none of these states
		// matches only entries that were added earlier.
		parent.stateDrawable.addState(new int[] { android.R.attr.state_checked }, parent.context.getResources()
				.getDrawable(parent.loadFailResId));
		parent.stateDrawable.addState(new int[] { android.R.attr.state_pressed }, parent.context.getResources()
				.getDrawable(parent.loadFailResId));
		parent.stateDrawable.addState(new int[] { android.R.attr.state_selected }, parent.context.getResources()
				.getDrawable(parent.loadFailResId));
		parent.stateDrawable.addState(new int[] { android.R.attr.state_enabled }, parent.context.getResources()
				.getDrawable(parent.fallbackResId));

		if (parent.targetView instanceof ImageView) {
			((ImageView) parent.targetView).setImageDrawable(parent.stateDrawable);
		} else {
			parent.targetView.setBackground(parent.stateDrawable);
		}

		super.onLoadingFailed(imageUri, view, failReason);
	}

}
