/*
 * Keeps the signed-in account in the private "account" SharedPreferences file. update writes the
 * user id and the whole profile as JSON, the getters read them back, and logout removes them. An
 * in-memory login token backs token() when no stored profile has one. Subclasses handle the
 * network reply and tell listeners about changes.
 */
package com.dalvitix.ddz.account.impl;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.dalvitix.ddz.account.AccountService;
import com.dalvitix.ddz.entity.UserInfoResult;
import com.dalvitix.ddz.retrofit.RetrofitUtil;
import com.dalvitix.ddz.utils.Log;

import java.util.HashMap;

import retrofit.Callback;

public abstract class BaseAccountService implements AccountService, Callback<UserInfoResult> {
    protected SharedPreferences preferences;
    protected Context context;
    /**
     * 记住一份登陆token 在获取profile的时候可能会出问题 如果获取失败 就用这个token作为登陆信息
     */
    public String loginToken = "";

    public BaseAccountService(Context ctx) {
        this.context = ctx;
        this.preferences = ctx.getSharedPreferences("account", Context.MODE_PRIVATE);
    }

    /**
     * Parses the stored JSON on every call, so each caller gets a new object that is not saved
     * until it is passed to update.
     */
    @Override
    public UserInfoResult profile() {
        String jsonStr = preferences.getString("profile", null);
        return jsonStr != null ? JSON.parseObject(jsonStr, UserInfoResult.class) : null;
    }

    /**
     * 保存登录token
     * @param token
     */
    @Override
    public void updateLoginToken(String token){
        this.loginToken = token;
    }

    @Override
    public String id() {
        return preferences.getString("userId", "");
    }

    @Override
    public String token() {
        // Prefers the stored profile's token and falls back to loginToken when there is no profile
        // or its token is null; the profile is parsed up to three times here.
        return profile() == null ? loginToken :  profile().getToken() == null ? loginToken : profile().getToken();
    }

    @Override
    public String areaId() {
        // Needs the stored profile's obj and dealer to be present; update stores a profile only
        // when its dealer is non-null.
        return profile() != null ? profile().getObj().getDealer().getAreaid() : "";
    }

    @Override
    public void logout() {
        String userId = this.id();
        this.preferences.edit().remove("userId").remove("token").remove("profile").apply();
        this.loginToken = "";
        // Listeners hear of the change only when a user id was stored, so a second logout sends no
        // event.
        if (!TextUtils.isEmpty(userId)) {
            this.dispatchAccountChanged();
        }
    }

    @Override
    public void update(UserInfoResult result) {
        // The user id comes from the dealer, so a result without a dealer is not stored and
        // listeners get false instead.
        if (result != null && result.getObj().getDealer() != null) {
            SharedPreferences.Editor editor = this.preferences.edit();
            editor.putString("userId", result.getObj().getDealer().getUserid())
                    .putString("profile", JSON.toJSONString(result)).apply();
            this.dispatchProfileChanged(true);
        } else {
            dispatchProfileChanged(false);
        }
    }

    protected abstract void dispatchProfileChanged(boolean status);

    protected abstract void dispatchAccountChanged();

    @Override
    public void getUserResultInfoAfterLogin(String token){
        HashMap<String,String> map = new HashMap<>();
        map.put("group","1");
        // Without a token no request is sent; with one, the reply arrives later in this object's
        // Callback methods, which subclasses implement.
        if (token != null) {
            map.put("token", token);
            loginToken = token;
            //获取profile
            RetrofitUtil.getService().getUserInfo(map).enqueue(this);
        } else {
            Log.e("login token is null");
        }
    }
}
