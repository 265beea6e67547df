/*
 * Starts an ACTION_CALL intent, which places the call without a dialer step and needs CALL_PHONE;
 * the number is appended to "tel:" as given, with no escaping.
 */
package com.dalvitix.ddz.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Dials a number once CALL_PHONE is granted: the one way the app places its calls.
 */
public class CallPhoneRunnable implements Runnable {
    private final Context context;
    private final String phone;

    public CallPhoneRunnable(Context context, String phone) {
        this.context = context;
        this.phone = phone;
    }

    @Override
    public void run() {
        context.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
    }
}
