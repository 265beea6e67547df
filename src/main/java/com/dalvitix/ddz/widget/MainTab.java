/*
 * Each constant ties together a label, an icon drawable and a class, and values() returns them in
 * declaration order.
 */
package com.dalvitix.ddz.widget;

import com.dalvitix.ddz.R;
import com.dalvitix.ddz.fragment.MainpageFragment;
import com.dalvitix.ddz.fragment.MineFragment;
import com.dalvitix.ddz.fragment.OrderFragment;
import com.dalvitix.ddz.fragment.PurchaseFragment;

/**
 * The main screen's tabs in order (tab=0..3): the name is both the tab's tag and its label.
 */
public enum MainTab {
    MAIN("首页", R.drawable.tab_icon_main, MainpageFragment.class),
    PURCHASE("采购", R.drawable.tab_icon_purchase, PurchaseFragment.class),
    ORDER("订单", R.drawable.tab_icon_order, OrderFragment.class),
    MINE("我的", R.drawable.tab_icon_mine, MineFragment.class);

    /**
     * This is separate from Enum.name(): getName returns this label, while name() still returns
     * the constant's identifier, such as MAIN.
     */
    private final String name;
    private final int resIcon;
    private final Class<?> clz;

    MainTab(String name, int resIcon, Class<?> clz) {
        this.name = name;
        this.resIcon = resIcon;
        this.clz = clz;
    }

    public String getName() {
        return name;
    }

    public int getResIcon() {
        return resIcon;
    }

    public Class<?> getClz() {
        return clz;
    }
}
