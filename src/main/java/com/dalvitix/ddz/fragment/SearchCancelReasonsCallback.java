/*
 * Handles the cancel-reason list requested by SearchOrderActionClickListener for the search
 * results. It rebuilds the fragment's reasonList from the reply, keeping only non-empty reasons
 * whose group equals this client's clientVersion. It then sets up and shows the fragment's reason
 * picker. A failed request only hides the loading indicator and reports nothing.
 */
package com.dalvitix.ddz.fragment;

import android.text.TextUtils;

import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.entity.CancelReason;
import com.dalvitix.ddz.entity.Result;

import java.util.List;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

class SearchCancelReasonsCallback implements Callback<Result<List<CancelReason>>> {

    final SearchOrderActionClickListener owner;

    SearchCancelReasonsCallback(SearchOrderActionClickListener lis) {
        owner = lis;
    }

    @Override
    public void onFailure(Throwable t) {
        owner.fragment.dismissLoading();
    }

    @Override
    public void onResponse(Response<Result<List<CancelReason>>> response, Retrofit retrofit) {
        owner.fragment.dismissLoading();
        Result<List<CancelReason>> result = response.body();
        if (owner.fragment.isSuccess(result.getEvent())) {
            List<CancelReason> reasons = result.getObj();
            // An empty server list, or one with no reason for this client, produces a toast
            // instead of opening the picker.
            if (reasons.size() != 0) {
                // Clearing first drops reasons from an earlier tap. For example, a reply of three
                // reasons, where one is empty and one belongs to another group, leaves a single
                // option.
                owner.fragment.reasonList.clear();
                for (CancelReason reason : reasons) {
                    if (!TextUtils.isEmpty(reason.getReason()) &&
                            reason.getGroup().equals(TileApplication.clientVersion)) {
                        owner.fragment.reasonList.add(reason.getReason());
                    }
                }
                if (owner.fragment.reasonList.size() == 0) {
                    owner.fragment.showToast("没有取消理由..");
                    return;
                }
                owner.fragment.setupReasonPicker();
                owner.fragment.reasonPicker.show();
            } else {
                owner.fragment.showToast("没有取消理由..");
            }
        }
    }
}
