/*
 * Today's-star screen with a header of back button, status text "今日明星" (today's star) and icon;
 * tapping the icon opens the today-star search URI. loadData adds TodayStarFragment to the
 * content.
 */
package com.dalvitix.ddz.activity;

import com.dalvitix.ddz.fragment.TodayStarFragment;

public class TodayStarActivity extends TemplateActivity {

    @Override
    protected void onIconClick() {
        super.onIconClick();
        openUri("tileRetail://todaystarsearch");
    }
    @Override
    public void initViews() {
        super.initViews();
        hideAllViews();
        showTitleBarWithBack();
        showStatusText("今日明星");
        showIconStatus();
    }

    @Override
    protected boolean showsBackButton() {
        return true;
    }

    @Override
    public void loadData()
    {
        super.loadData();
        addFragment(new TodayStarFragment());
    }
}
