/*
 * Screen for the daily new-shop list: it shows a title bar with a back button and a search icon,
 * hosts DailyShopFragment as its content, and opens the search screen when the icon is tapped.
 */
package com.dalvitix.ddz.activity;

import com.dalvitix.ddz.fragment.DailyShopFragment;

/**
 * 每日新店
 */
public class DailyShopActivity extends TemplateActivity {

    @Override
    protected void onIconClick() {
        super.onIconClick();
        openUri("tileRetail://dailyshopsearch");
    }

    @Override
    public void initViews() {
        super.initViews();
        hideAllViews();
        showTitleBarWithBack();
        showStatusText("每日新店");
        showIconStatus();
    }

    @Override
    protected boolean showsBackButton() {
        return true;
    }

    @Override
    public void initData() {
        super.initData();
        this.addFragment(new DailyShopFragment());
    }


}
