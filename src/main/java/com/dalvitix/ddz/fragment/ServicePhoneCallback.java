/*
 * Fills the mine page's customer-service section from the server reply. On success it stores the
 * phone number without dashes in the fragment, shows the original text, attaches a click listener
 * that holds this callback, and shows the service hours. A failed call goes to handleError.
 */
package com.dalvitix.ddz.fragment;

import com.dalvitix.ddz.entity.Result;
import com.dalvitix.ddz.entity.ServicePhoneObj;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

class ServicePhoneCallback implements Callback<Result<ServicePhoneObj>> {
    final MineFragment fragment;

    ServicePhoneCallback(MineFragment f) {
        fragment = f;
    }

    @Override
    public void onResponse(Response<Result<ServicePhoneObj>> response, Retrofit retrofit) {
        if (fragment.isSuccess(response.body().getEvent())) {
            String phoneText = response.body().getObj().getServicePhone();
            // Strips the '-' separators and sets servicePhone to the digits, e.g. "400-123-4567" gives
            // "4001234567". The label still shows the text with dashes.
            String[] phone = phoneText.split("-");
            // Reset before appending, so a repeated response does not concatenate onto the
            // previous number.
            fragment.servicePhone = "";
            for (String s : phone) {
                fragment.servicePhone += s;
            }
            fragment.mineServicePhone.setText(phoneText);
            // The listener gets this callback rather than the fragment, and reaches the number
            // through it.
            fragment.mineServicePhone.setOnClickListener(new ServicePhoneClickListener(this));
            fragment.mineServiceTime.setText("(服务时间:" + response.body().getObj().getTimeWindow() + ")");
        }
    }

    @Override
    public void onFailure(Throwable t) {
        fragment.handleError(t);
    }
}
