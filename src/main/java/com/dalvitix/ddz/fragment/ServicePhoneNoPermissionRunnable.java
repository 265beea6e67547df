/*
 * ServicePhoneClickListener builds this with itself as owner, so run reaches the fragment through
 * owner.parent.fragment.
 */
package com.dalvitix.ddz.fragment;

/**
 * Fallback for a refused permission: reaches the fragment through owner.parent and only shows a
 * toast.
 */
class ServicePhoneNoPermissionRunnable implements Runnable {

    final ServicePhoneClickListener owner;

    ServicePhoneNoPermissionRunnable(ServicePhoneClickListener listener) {
        owner = listener;
    }

    @Override
    public void run() {
        owner.parent.fragment.showToast("没有权限");
    }
}
