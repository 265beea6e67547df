/*
 * Runnable that shows a fixed toast through FindSuplyFragment's showToast, suitable for posting to
 * the UI thread.
 */
package com.dalvitix.ddz.fragment;

class FindSupplyNoPermissionTask implements Runnable {

    final FindSuplyFragment fragment;

    FindSupplyNoPermissionTask(FindSuplyFragment findSuplyFragment) {
        fragment = findSuplyFragment;
    }

    @Override
    public void run() {
        fragment.showToast("没有权限");
    }
}
