/*
 * Receives the cancel reasons for OrderDetialActivity and fills the activity's reasonOptions with
 * the usable reason texts. It then builds and shows the reason picker. initReasonPicker runs only
 * after the list has been rebuilt, and an empty result gives a toast instead of a picker.
 */
package com.dalvitix.ddz.activity;

import android.text.TextUtils;

import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.entity.CancelReason;
import com.dalvitix.ddz.entity.Result;

import java.util.List;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

class CancelReasonCallback implements Callback<Result<List<CancelReason>>> {
    final OrderDetialActivity activity;

    CancelReasonCallback(OrderDetialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Throwable t) {
        // A failed request only hides the loading indicator; no error is shown to the user.
        activity.dismissLoading();
    }

    @Override
    public void onResponse(Response<Result<List<CancelReason>>> response, Retrofit retrofit) {
        activity.dismissLoading();
        Result<List<CancelReason>> result = response.body();
        if (activity.isSuccess(result.getEvent())) {
            if (result.getObj().size() == 0) {
                activity.showToast("没有取消理由..");
            } else {
                // The list is cleared before refilling, so repeated requests do not stack
                // duplicate reasons.
                activity.reasonOptions.clear();
                for (CancelReason reason : result.getObj()) {
                    // Only reasons with text and a group equal to clientVersion are offered. If
                    // none pass, a toast shows instead of the picker.
                    if (!TextUtils.isEmpty(reason.getReason()) && reason.getGroup().equals(TileApplication.clientVersion)) {
                        activity.reasonOptions.add(reason.getReason());
                    }
                }
                if (activity.reasonOptions.size() == 0) {
                    activity.showToast("没有取消理由..");
                    return;
                }
                // Example: three reasons come back, one with empty text and one from another
                // group. That leaves one option, so the picker opens with a single entry.
                activity.initReasonPicker();
                activity.reasonPicker.show();
            }
        }
    }
}
