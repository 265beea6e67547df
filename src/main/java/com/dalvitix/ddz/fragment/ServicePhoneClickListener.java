/*
 * Places a call to the fragment's servicePhone, reaching the fragment through the
 * ServicePhoneCallback that owns this listener; refusal is handled by
 * ServicePhoneNoPermissionRunnable.
 */
package com.dalvitix.ddz.fragment;

import android.view.View;

import com.dalvitix.ddz.utils.CallPhoneRunnable;

class ServicePhoneClickListener implements View.OnClickListener {
    /**
     * The parent's fragment supplies the activity used to dial, the number, and the permission
     * request.
     */
    final ServicePhoneCallback parent;

    ServicePhoneClickListener(ServicePhoneCallback p) {
        parent = p;
    }

    @Override
    public void onClick(View v) {
        // Asks for CALL_PHONE with request code 1, then runs either the granted runnable or the
        // no-permission runnable.
        parent.fragment.requestPermission(1, "android.permission.CALL_PHONE",
                new CallPhoneRunnable(parent.fragment.getActivity(), parent.fragment.servicePhone),
                new ServicePhoneNoPermissionRunnable(this));
    }
}
