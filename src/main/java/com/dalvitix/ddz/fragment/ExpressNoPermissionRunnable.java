/*
 * Runnable that, when run, shows a no-permission toast through MyExpressFragment.
 */
package com.dalvitix.ddz.fragment;

class ExpressNoPermissionRunnable implements Runnable {

    final MyExpressFragment fragment;

    ExpressNoPermissionRunnable(MyExpressFragment frag) {
        fragment = frag;
    }

    @Override
    public void run() {
        fragment.showToast("没有权限");
    }
}
