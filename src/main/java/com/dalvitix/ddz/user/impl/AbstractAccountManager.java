/*
 * Keeps the account in the private "account" preferences: the profile as fastjson text under
 * "profile", the dealer's id under "userId", and the token in memory. login posts the token to the
 * dealer-detail endpoint with this object as Retrofit callback. The subclass's onResponse stores
 * the reply through setUserInfo. Each profile read parses the stored JSON again.
 */
package com.dalvitix.ddz.user.impl;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.dalvitix.ddz.api.ApiClient;
import com.dalvitix.ddz.entity.UserInfoResult;
import com.dalvitix.ddz.image.Logger;
import com.dalvitix.ddz.user.AccountManager;

import java.util.HashMap;

import retrofit.Callback;

public abstract class AbstractAccountManager implements AccountManager,
        Callback<UserInfoResult> {
    protected SharedPreferences preferences;
    /**
     * Starts empty (and logout empties it again), so getToken returns "" rather than null until
     * setToken or login changes it.
     */
    public String token="";
    protected Context context;

    public AbstractAccountManager(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences("account",
                Context.MODE_PRIVATE);
    }

    @Override
    public UserInfoResult getUserInfo() {
        final String encodedUserInfo = preferences.getString("profile", null);
        if (encodedUserInfo != null) {
            return  JSON.parseObject(encodedUserInfo,UserInfoResult.class);
        } else {
            return null;
        }
    }

    @Override
    public void setUserInfo(UserInfoResult info) {
        // Nothing is stored when the profile is null or has no dealer, and listeners are told
        // false.
        if (info != null && info.getObj().getDealer()!=null) {
            preferences.edit()
                    .putString("userId", info.getObj().getDealer().getUserid())
                    .putString("profile", JSON.toJSONString(info))
                    .apply();
            notifyLoginStateChanged(true);
        } else {
            notifyLoginStateChanged(false);
        }
    }

    @Override
    public void setToken(String token) {
        this.token = token;
    }
    protected abstract void notifyLoginStateChanged(boolean isLogined);

    @Override
    public String getAreaId() {
        // Returns an empty string when no profile is stored.
        return getUserInfo() != null ? getUserInfo().getObj().getDealer().getAreaid() : "";
    }

    @Override
    public void login(String token) {
        HashMap<String, String> params = new HashMap<>();
        params.put("group", "1");
        // A null token is only logged, so no request is sent and the in-memory token is unchanged.
        // Otherwise the token is kept before the request, so getToken returns it until a stored
        // profile supplies its own.
        if (token != null) {
            params.put("token", token);
            this.token = token;
            ApiClient.getApiService().getDealerDetail(params).enqueue(this);
        } else {
            Logger.log("login token is null");
        }
    }

    @Override
    public String getToken() {
        // Prefers the token inside the stored profile, and falls back to the field when there is
        // no profile or its token is null.
        return getUserInfo() == null ? token : getUserInfo().getToken() == null ? token : getUserInfo().getToken();
    }

    @Override
    public void logout() {
        // Read before the keys are removed, so change listeners fire only when a user id had been
        // stored.
        String userId = getUserId();
        preferences.edit().remove("userId")
                .remove("token")
                .remove("profile")
                .apply();
        token = "";
        if (!TextUtils.isEmpty(userId)) {
            notifyUserInfoChanged();
        }
    }

    public String getUserId() {
        return preferences.getString("userId", "");
    }

    protected abstract void notifyUserInfoChanged();
}
