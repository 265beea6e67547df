/*
 * Shows the news list under a title bar with a back button, titled with the zone string plus a
 * suffix. initViews builds the bar and initData adds one NewsListFragment as the content.
 */
package com.dalvitix.ddz.activity;

import com.dalvitix.ddz.R;
import com.dalvitix.ddz.fragment.NewsListFragment;

public class NewsListActivity extends TemplateActivity {

    @Override
    protected void onIconClick() {
        super.onIconClick();
    }

    @Override
    public void initViews() {
        super.initViews();

        hideAllViews();
        showTitleBarWithBack();
        showStatusText(getResources().getString(R.string.zone)+"动态");


    }
    @Override
    protected boolean showsBackButton() {
        return true;
    }

    @Override
    public void initData() {
        super.initData();

        NewsListFragment newsItemsFragment = new NewsListFragment();
        addFragment(newsItemsFragment);

    }


}
