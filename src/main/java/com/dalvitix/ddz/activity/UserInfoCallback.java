/*
 * Both callbacks put the form layout on screen before anything else, so handleError or fillProfile
 * always runs with the form showing. They never leave the loading view in place.
 */
package com.dalvitix.ddz.activity;

import com.dalvitix.ddz.R;
import com.dalvitix.ddz.entity.UserInfoResult;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * The dealer's saved data for the complete-profile form: the form replaces the loading overlay and
 * is filled from the reply.
 */
class UserInfoCallback implements Callback<UserInfoResult> {
    final ActivityFinishProfile profile;

    UserInfoCallback(ActivityFinishProfile profile) {
        this.profile = profile;
    }

    @Override
    public void onFailure(Throwable t) {
        profile.setContentLayout(R.layout.activity_finish_profile);
        profile.handleError(t);
    }

    @Override
    public void onResponse(Response<UserInfoResult> response, Retrofit retrofit) {
        profile.setContentLayout(R.layout.activity_finish_profile);
        UserInfoResult result = response.body();
        // The form stays empty unless the event counts as a success and both obj and its dealer
        // are present.
        if (profile.isSuccess(result.getEvent()) && result.getObj() != null && result.getObj().getDealer() != null) {
            profile.fillProfile(result.getObj().getDealer());
        }
    }
}
