/*
 * Password-reset screen built on TemplateActivity. initViews sets up the title bar and reuses the
 * register layout with its bottom tip hidden, and onCreate binds the annotated views. onClick
 * serves two views: the code button starts a 60-second countdown, disables itself and requests an
 * auth code, while right_text validates the phone, code and password and then submits a reset
 * request. Both requests run asynchronously through ApiClient, and their results go to separate
 * callback classes that receive this activity.
 */
package com.dalvitix.ddz.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvitix.ddz.R;
import com.dalvitix.ddz.api.ApiClient;
import com.dalvitix.ddz.image.CountDownButtonTimer;
import com.dalvitix.ddz.image.ErrorMessages;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.HashMap;

public class ForgetPassActivity extends TemplateActivity {


    /**
     * Fields are package-private so the generated ViewBinder in the same package can assign and
     * clear them directly.
     */
    @Bind(R.id.register_account_input)
    EditText registerAccountInput;
    @Bind(R.id.register_pass_input)
    EditText registerPassInput;
    @Bind(R.id.register_pass_content)
    LinearLayout registerPassContent;
    @Bind(R.id.register_verycode_input)
    EditText registerVerycodeInput;
    @Bind(R.id.register_buttn)
    Button registerButtn;
    @Bind(R.id.register_content)
    LinearLayout registerContent;
    @Bind(R.id.register_text)
    TextView registerText;
    @Bind(R.id.register_bottom_tip)
    LinearLayout registerBottomTip;

    @Override
    public void initViews() {
        super.initViews();
        hideAllViews();
        showTitleBarWithBack();
        setBackIcon(R.drawable.titlebar_left);
        showStatusText("忘记密码");
        setRightText("提交");
        // The register layout is reused for this screen, and only its bottom tip is hidden below.
        setContentLayout(R.layout.activity_register);
        registerBottomTip.setVisibility(View.GONE);
    }

    @Override
    protected boolean showsBackButton() {
        return true;
    }


    @Override
    @OnClick(R.id.register_buttn)
    public void onClick(View view) {
        super.onClick(view);
        // All three inputs are read before the switch, whichever view was clicked, but only the
        // right_text branch checks them.
        String account = registerAccountInput.getText().toString();
        String pass = registerPassInput.getText().toString();
        String vc = registerVerycodeInput.getText().toString();
        switch (view.getId()) {
            case R.id.register_buttn:
                // With 60000 ms in total and 1000 ms ticks, the timer covers 60 ticks. It is given
                // the button and this activity.
                CountDownButtonTimer downtimer = new CountDownButtonTimer(60000L, 1000L, registerButtn, this); // 倒计时
                HashMap<String, String> params = new HashMap<>();
                params.put("username", account);
                params.put("authcodetype", "2");
                downtimer.start(); // 开启计时器
                // The button is made unclickable before the request is enqueued, so repeated taps
                // don't send more code requests.
                registerButtn.setClickable(false);
                // The account is sent even when empty, because this branch does no validation.
                ApiClient.getApiService().getAuthCode(params).enqueue(
                        new ForgetPassAuthCodeCallback(this)
                );
                break;
            case R.id.right_text:
                // Checks run in a fixed order: phone, code and password must be present, then the
                // password length must pass. The first failure shows a toast and returns without
                // sending anything.
                if (TextUtils.isEmpty(account)) {
                    showToast("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(vc)) {
                    showToast("请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(pass)) {
                    showToast("请输入密码");
                    return;
                }
                if (!ErrorMessages.isPasswordLengthValid(pass)) {
                    showToast("格式不正确（6～15位）");
                    return;
                }
                // The loading indicator is shown just before the asynchronous reset call, whose
                // callback receives this activity.
                showLoading("正在更改");
                HashMap<String, String> paramsResetPass = new HashMap<>();
                paramsResetPass.put("username", account);
                paramsResetPass.put("password", pass);
                paramsResetPass.put("authcode", vc);
                // The request carries the account, the new password and the entered code, plus a
                // fixed group value of "1".
                paramsResetPass.put("group", "1");
                ApiClient.getApiService().findPassword(paramsResetPass).enqueue(
                        new ForgetPassResetCallback(this)
                );
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind runs after super.onCreate and fills the @Bind fields through the generated
        // ViewBinder.
        ButterKnife.bind(this);
    }


}
