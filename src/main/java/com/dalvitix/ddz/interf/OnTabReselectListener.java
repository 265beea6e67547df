/*
 * One no-argument callback, run when the current tab is chosen again.
 */
package com.dalvitix.ddz.interf;

/**
 *  用于tab 被第二次点击是候执行当前tabrefresh Listener
 */
public interface OnTabReselectListener {
    void onTabReselect();
}
