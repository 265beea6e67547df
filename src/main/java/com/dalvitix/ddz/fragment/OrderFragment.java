/*
 * Hosts the order tabs in a ViewPager, each tab an OrderListFragment filtered by an order-type
 * code. Each tab fragment is created in setupTabs only while its field is null, so a later
 * setupTabs call reuses the same instances. When the tab resumes, it posts a
 * ChangeFadeActionBarEvent for the ORDER tab on the application bus.
 */
package com.dalvitix.ddz.fragment;

import android.support.v4.app.Fragment;

import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.event.ChangeFadeActionBarEvent;
import com.umeng.analytics.MobclickAgent;

public class OrderFragment extends BaseViewPagerFragment {
    private Fragment fragmentAll = null;
    private Fragment fragmentWaitPay = null;
    private Fragment fragmentWaitConfirm = null;
    private Fragment fragmentWaitProcess = null;
    private Fragment fragmentWaitShip = null;
    private Fragment fragmentDelivering = null;
    private Fragment fragmentCompleted = null;
    private Fragment fragmentCancelled = null;

    @Override
    public void onResumeTab() {
        super.onResumeTab();
        TileApplication.getInstance().getBus().post(new ChangeFadeActionBarEvent(ChangeFadeActionBarEvent.TAB.ORDER));
    }

    @Override
    protected void setupTabs(ViewPagerAdapter adapter) {
        // Type codes used: 0 all, 1 awaiting confirmation, 2 awaiting payment, 4 awaiting
        // shipment, 5 delivering, 6 completed, 8 cancelled. OrderListFragment sends 6 as "6|7", so
        // the completed tab also lists reviewed orders.
        if (fragmentAll == null) {
            fragmentAll = OrderListFragment.newInstance(0);
        }

        if (fragmentWaitConfirm == null) {
            fragmentWaitConfirm = OrderListFragment.newInstance(1);
        }

        if (fragmentWaitPay == null) {
            fragmentWaitPay = OrderListFragment.newInstance(2);
        }

        if (fragmentWaitProcess == null) {
            fragmentWaitProcess = OrderListFragment.newInstance(3);
        }

        if (fragmentWaitShip == null) {
            fragmentWaitShip = OrderListFragment.newInstance(4);
        }

        if (fragmentDelivering == null) {
            fragmentDelivering = OrderListFragment.newInstance(5);
        }

        if (fragmentCompleted == null) {
            fragmentCompleted = OrderListFragment.newInstance(6);
        }

        if (fragmentCancelled == null) {
            fragmentCancelled = OrderListFragment.newInstance(8);
        }

        // Tab order comes from these addFragment calls, not from the order in which the fragments
        // are created above.
        adapter.addFragment(fragmentAll, "全部");
        adapter.addFragment(fragmentWaitConfirm, "待确认");
        adapter.addFragment(fragmentWaitPay, "待付款");
        adapter.addFragment(fragmentWaitShip, "待发货");
        adapter.addFragment(fragmentDelivering, "配送中");
        adapter.addFragment(fragmentCompleted, "已完成");
        adapter.addFragment(fragmentCancelled, "已取消");
    }

    @Override
    boolean isTabsEnabled() {
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("OrderFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("OrderFragment");
    }
}
