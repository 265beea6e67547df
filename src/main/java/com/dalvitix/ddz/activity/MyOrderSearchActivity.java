/*
 * Shows order search results for filters passed as parameters. initViews reads the time range,
 * price range, type and keyword, and initData builds a SearchOrderListFragment from them and adds
 * it.
 */
package com.dalvitix.ddz.activity;

import com.dalvitix.ddz.fragment.SearchOrderListFragment;

public class MyOrderSearchActivity extends TemplateActivity {

    private SearchOrderListFragment orderListFragment;
    private String startTime = "";
    private String endTime = "";
    private String startPrice = "";
    private String endPrice = "";
    private String orderType = "";
    private String keyword = "";

    @Override
    public void initViews() {
        super.initViews();
        hideAllViews();
        showTitleBarWithBack();
        showStatusText("详细搜索");
        startTime = getParam("starttime");
        endTime = getParam("endtime");
        startPrice = getParam("startprice");
        endPrice = getParam("endprice");
        orderType = getParam("type");
        keyword = getParam("keyword");
    }

    @Override
    protected boolean showsBackButton() {
        return true;
    }

    @Override
    public void initData() {
        super.initData();
        // Depends on initViews having read the filters first. The fragment is built on the first
        // call and reused afterwards.
        if (orderListFragment == null) {
            orderListFragment = SearchOrderListFragment.newInstance(startTime, endTime,
                    startPrice, endPrice, orderType, keyword);

        }
        addFragment(orderListFragment);
    }
}
