package com.dalvitix.ddz.fragment;

/**
 * Fallback for a refused permission: reaches the fragment through owner.parent and only shows a
 * toast.
 */
class NoPermissionRunnable implements Runnable {

    final CallPhoneClickListener owner;

    NoPermissionRunnable(CallPhoneClickListener listener) {
        owner = listener;
    }

    @Override
    public void run() {
        owner.parent.fragment.showToast("没有权限");
    }
}
