/*
 * Registers a new account from a phone number, a password and an SMS code, and requests that code
 * on demand. initViews sets up the title bar with a submit text, the layout and a private
 * preferences file, and attaches an AgreementClickListener to the terms text. onClick handles both
 * the submit action and the send-code button. Both requests are enqueued, and their replies go to
 * RegisterCallback and AuthCodeCallback.
 */
package com.dalvitix.ddz.activity;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvitix.ddz.R;
import com.dalvitix.ddz.api.ApiClient;
import com.dalvitix.ddz.image.CountDownButtonTimer;
import com.dalvitix.ddz.image.ErrorMessages;

import java.util.HashMap;

public class RegisterActivity extends TemplateActivity {

    /* 手机 */
    @Bind(R.id.register_account_input)
    TextView account;

    @Bind(R.id.register_pass_input)
    TextView pass;

    /* 短信验证码 */
    @Bind(R.id.register_verycode_input)
    TextView veryCode;
    /* 发送验证码按钮 */
    @Bind(R.id.register_buttn)
    Button sendVerCodeBtn;

    @Bind(R.id.legal_text)
    TextView legalText;

    @Bind(R.id.register_checkBox)
    CheckBox registerCheckBox;

    SharedPreferences preferences;

    @Override
    public void initViews() {
        super.initViews();
        showTitleBarWithBack();
        setRightText("提交");
        showStatusText("注册");
        setContentLayout(R.layout.activity_register);

        preferences = getSharedPreferences("phonepass", MODE_PRIVATE);
        legalText.setOnClickListener(new AgreementClickListener(this));
    }


    @Override
    protected boolean showsBackButton() {
        return true;
    }

    @OnClick(R.id.register_buttn)
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // All three inputs are read on every click, though the send-code branch uses only the
        // phone.
        String phone = account.getText().toString();
        String password = pass.getText().toString();
        String authCode = veryCode.getText().toString();
        switch (v.getId()) {
            case R.id.right_text:
                // 点击了立即注册按钮
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号");
                } else if (TextUtils.isEmpty(password)) {
                    showToast("请输入密码");
                } else if (!ErrorMessages.isPasswordLengthValid(password)) {
                    showToast("格式不正确(6～15位)");
                } else if (TextUtils.isEmpty(authCode)) {
                    showToast("请输入验证码");
                } else if (!registerCheckBox.isChecked()) {
                    showToast("请阅读并同意服务条款");
                } else {
                    showLoading("正在注册,请稍后");
                    HashMap<String, String> registeParamMap = new HashMap<String, String>();
                    registeParamMap.put("username", phone);
                    registeParamMap.put("password", password);
                    registeParamMap.put("authcode", authCode);
                    // group is fixed at "1" here, while the purchase screens send
                    // TileApplication.clientVersion.
                    registeParamMap.put("group", "1");
                    // RegisterCallback gets the phone and password along with this activity.
                    ApiClient.getApiService().register(registeParamMap).enqueue(new RegisterCallback(this, phone, password));
                }
                break;
            case R.id.register_buttn:
                // 点击发送验证码按钮
                if (!TextUtils.isEmpty(phone)) {
                    // A 60000 ms countdown with 1000 ms ticks is started on the button. The button
                    // is made unclickable at once, before the request goes out.
                    new CountDownButtonTimer(60000L, 1000L, sendVerCodeBtn, this).start();
                    sendVerCodeBtn.setClickable(false);
                    HashMap<String, String> authMap = new HashMap<String, String>();
                    authMap.put("username", phone);
                    authMap.put("authcodetype", "1");
                    ApiClient.getApiService().getAuthCode(authMap).enqueue(new AuthCodeCallback(this));
                } else {
                    showToast("请输入手机号");
                }
                break;
        }
    }
}
