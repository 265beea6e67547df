package com.dalvitix.ddz.fragment;

/**
 * Refusal path for CallPhoneClickListener2; it shows a toast and nothing else.
 */
class CallPhoneNoPermissionRunnable implements Runnable {

    final CallPhoneClickListener2 owner;

    CallPhoneNoPermissionRunnable(CallPhoneClickListener2 call) {
        owner = call;
    }

    @Override
    public void run() {
        owner.fragment.showToast("没有权限");
    }
}
