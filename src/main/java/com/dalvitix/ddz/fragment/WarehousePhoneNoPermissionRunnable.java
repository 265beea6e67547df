/*
 * Built by WarehousePhoneClickListener with itself as owner, so run reaches the fragment through
 * owner.fragment.
 */
package com.dalvitix.ddz.fragment;

/**
 * Refusal path for WarehousePhoneClickListener; it shows a toast and nothing else.
 */
class WarehousePhoneNoPermissionRunnable implements Runnable {

    final WarehousePhoneClickListener owner;

    WarehousePhoneNoPermissionRunnable(WarehousePhoneClickListener call) {
        owner = call;
    }

    @Override
    public void run() {
        owner.fragment.showToast("没有权限");
    }
}
