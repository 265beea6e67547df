/*
 * Forwards the cart's select-all check box to bus subscribers as a FlagEvent. Checking always
 * posts true. Unchecking posts false only while activity.allChecked is set; otherwise it just sets
 * that flag back to true without posting.
 */
package com.dalvitix.ddz.activity;

import android.widget.CompoundButton;

import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.event.FlagEvent;

class ShoppingCarCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
	final ShoppingCarActivity activity;

	ShoppingCarCheckChangeListener(ShoppingCarActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			TileApplication.getInstance().getBus().post(new FlagEvent(isChecked));
		} else {
			if (activity.allChecked) {
				//点击了 不选状态
				TileApplication.getInstance().getBus().post(new FlagEvent(isChecked));
			} else {
				//重置状态
				activity.allChecked = true;
			}
		}
	}
}
