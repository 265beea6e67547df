/*
 * Address management screen. It sets a title bar with a back button, then initData passes the
 * "select" parameter in a Bundle to a new ManagerAddressFragment that it adds as content.
 */
package com.dalvitix.ddz.activity;

import android.os.Bundle;

import com.dalvitix.ddz.fragment.ManagerAddressFragment;

public class ManagerAddressActivity extends TemplateActivity {
    @Override
    public void initViews() {
        super.initViews();
        hideAllViews();
        showTitleBarWithBack();
        showStatusText("管理收货地址");
    }

    @Override
    protected boolean showsBackButton() {
        return true;
    }

    @Override
    public void initData() {
        super.initData();
        String select = getParam("select");
        Bundle bundle = new Bundle();
        bundle.putString("select", select);
        addFragment(ManagerAddressFragment.instantiate(this, ManagerAddressFragment.class.getName(), bundle));

    }
}
