/*
 * Login screen. It prefills the saved phone number, checks the inputs, and starts the login
 * through runnables handed to requestPermission for the phone-state permission. The end of the
 * login flow arrives as a GetUserInfoFinishEvent on the application bus, which this activity
 * subscribes to in initViews. The activity then opens the main page in a fresh task. fetchUserInfo
 * sends a separate head-URL request with the stored token.
 */
package com.dalvitix.ddz.activity;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.Bind;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;
import com.dalvitix.ddz.R;
import com.dalvitix.ddz.api.ApiClient;
import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.entity.GetUserInfoFinishEvent;

import java.util.HashMap;

/**
 * 登录界面
 */
public class LoginActivity extends TemplateActivity {

    @Bind(R.id.account_input)
    EditText account_input;
    @Bind(R.id.pass_input)
    EditText pass_input;
    @Bind(R.id.login_button)
    ImageButton loginButton;
    /**
     * Preferences named "phonepass": the last phone number is kept under "phone" and, when
     * present, a password under "pass".
     */
    SharedPreferences phonePrefs;
    /**
     * Supplies the "channel_id" sent with each login request, or an empty string if none is
     * stored.
     */
    SharedPreferences pushPrefs;

    public void fetchUserInfo() {
        HashMap<String, String> params = new HashMap<>();
        params.put("group", TileApplication.clientVersion);
        params.put("token", getAccountManager().getToken());
        ApiClient.getApiService().getQiniuHeadUrl(params).enqueue(new QiniuHeadCallback(this));
    }

    @Override
    public void initViews() {
        super.initViews();
        hideTitleBar();
        phonePrefs = getSharedPreferences("phonepass", MODE_PRIVATE);
        pushPrefs = getSharedPreferences("push", MODE_PRIVATE);
        // Registration comes before the auto-login below, so an auto-login started there already
        // has a subscriber for its finish event.
        TileApplication.getInstance().getBus().register(this);
        setContentLayout(R.layout.activity_login);

        account_input.setText(phonePrefs.getString("phone", ""));
        // A stored password triggers an automatic login by simulating a click, which passes
        // through the same input checks as a manual tap.
        if (!TextUtils.isEmpty(phonePrefs.getString("pass", ""))) {
            pass_input.setText(phonePrefs.getString("pass", ""));
            loginButton.performClick();
        }
    }

    @Override
    protected boolean isLoginPage() {
        return true;
    }

    @Override
    @OnClick({R.id.login_button, R.id.login_forget, R.id.login_register})
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.login_button) {
            String account = account_input.getText().toString();
            final String password = pass_input.getText().toString();
            String channelId = pushPrefs.getString("channel_id", "");
            // The checks run in order, empty phone first and then empty password. The loading
            // dialog appears and the request is built only when both are filled.
            if (TextUtils.isEmpty(account)) {
                showToast("请输入手机号");
            } else if (TextUtils.isEmpty(password)) {
                showToast("请输入密码");
            } else {
                showLoading("正在登陆");
                HashMap params = new HashMap();
                params.put("username", account);
                params.put("group", "1");
                params.put("password", password);
                params.put("channel_id", channelId);
                params.put("app_key", "YOUR_APP_KEY");
                params.put("end", "android");
                // The phone is remembered for next time and any stored password is removed, so
                // after this attempt the auto-login above won't fire unless "pass" is stored anew.
                phonePrefs.edit().putString("phone", account).remove("pass").apply();
                // requestPermission gets request code 1 and two runnables. Only the first runnable
                // is given the request parameters.
                requestPermission(1, Manifest.permission.READ_PHONE_STATE, new LoginDeviceRunnable(this, params), new
                        LoginNoPermissionRunnable(this));
            }
        } else if (v.getId() == R.id.login_forget) {
            openUri("tileRetail://forgetpass");
        } else if (v.getId() == R.id.login_register) {
            openUri("tileRetail://register");
        }
    }

    @Subscribe
    public void postStartMainActivity(GetUserInfoFinishEvent event) {
        dismissLoading();
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("tileRetail://mainpage?tab=0"));
        // CLEAR_TASK together with NEW_TASK clears the existing task, so pressing back on the main
        // page doesn't return to login.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
        finish();
    }

    @Override
    protected boolean showsBackButton() {
        return false;
    }
}
