/*
 * Finishes login and spreads account changes to a list of listeners. A dealer-detail reply with
 * event 200 is stored, which tells listeners of the login state, and then a GetUserInfoFinishEvent
 * is posted through a Handler.
 */
package com.dalvitix.ddz.user.impl;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.dalvitix.ddz.entity.UserInfoResult;
import com.dalvitix.ddz.image.Logger;
import com.dalvitix.ddz.user.UserInfoCallback;
import com.dalvitix.ddz.user.UserInfoListener;

import java.util.ArrayList;

import retrofit.Response;
import retrofit.Retrofit;

/**
 * 用户信息
 * 1 登录后存储的token，userId
 * 2 注销
 */
public class DefaultAccountManager extends AbstractAccountManager {

    private UserInfoCallback pendingCallback;
    private final ArrayList<UserInfoListener> listeners = new ArrayList<>();

    public DefaultAccountManager(Context context) {
        super(context);
    }

    @Override
    protected void notifyLoginStateChanged(boolean isLogined) {
        for (UserInfoListener listener : listeners) {
            listener.onLoginStateChanged(isLogined);
        }
    }

    @Override
    protected void notifyUserInfoChanged() {
        // The pending callback fires at most once and is then cleared, while listeners are told
        // every time.
        if (pendingCallback != null && getToken() != null) {
            pendingCallback.onUserInfoReady(this);
            pendingCallback = null;
        }
        for (UserInfoListener listener : listeners) {
            listener.onUserInfoChanged(this);
        }
    }

    @Override
    public void onFailure(Throwable t) {
        Toast.makeText(context, "错误:" + t.getMessage(), Toast.LENGTH_SHORT).show();
        Logger.log("get user info failed");
    }

    @Override
    public void onResponse(Response<UserInfoResult> response, Retrofit retrofit) {

        // Any event other than 200, or an empty body, is only logged, and nothing is stored.
        if (response.body() != null && response.body().getEvent() == 200) {
            setUserInfo(response.body());
            // A Handler made here uses the current thread's Looper, so the event is posted later
            // on this thread, after setUserInfo has returned.
            Handler h = new Handler();
            h.post(new UserInfoNotifier(this));
        } else {
            Logger.log("get user info failed");
        }
    }


}
