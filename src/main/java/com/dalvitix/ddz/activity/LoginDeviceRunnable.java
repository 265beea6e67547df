/*
 * Completes a login request: it puts the phone's device id into the given parameter map under
 * "device_id", which changes the caller's map, then sends the map through ApiClient's login call
 * and hands the reply to LoginResponseCallback.
 */
package com.dalvitix.ddz.activity;

import android.telephony.TelephonyManager;

import com.dalvitix.ddz.api.ApiClient;

import java.util.HashMap;

class LoginDeviceRunnable implements Runnable {

    final LoginActivity activity;
    final HashMap params;

    LoginDeviceRunnable(LoginActivity activity, HashMap params) {
        this.activity = activity;
        this.params = params;
    }

    @Override
    public void run() {
        params.put("device_id", ((TelephonyManager) activity.getSystemService("phone")).getDeviceId());
        ApiClient.getApiService().login(params).enqueue(new LoginResponseCallback(this));
    }
}
