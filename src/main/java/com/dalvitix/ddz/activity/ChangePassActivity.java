package com.dalvitix.ddz.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;

import com.dalvitix.ddz.R;
import com.dalvitix.ddz.api.ApiClient;
import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.entity.Result;
import com.dalvitix.ddz.image.ErrorMessages;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 修改密码
 */
public class ChangePassActivity extends TemplateActivity implements Callback<Result> {

    @Bind(R.id.changepass_account_input)
    EditText pass;
    @Bind(R.id.changepass_pass_input_repeat)
    EditText changepassPassInputRepeat;
    @Bind(R.id.changepass_pass_input)
    EditText confirmPass;

    @Override
    public void initViews() {
        super.initViews();
        showTitleBarWithBack();
        showStatusText("修改密码");
        setRightText("提交");
        setContentLayout(2130968601);
    }

    @Override
    protected boolean showsBackButton() {
        return true;
    }

    /**
     * Submit is the right-hand title text. The checks run in order: all three fields filled, then
     * the length of the new password, then the new password equal to its repeat.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.right_text) {
            //取出输入
            String src = pass.getText().toString();
            String target = confirmPass.getText().toString();
            String repeat = changepassPassInputRepeat.getText().toString();
            if (TextUtils.isEmpty(src) || TextUtils.isEmpty(target) || TextUtils.isEmpty(repeat)) {
                showToast("请输入密码");
            } else {
                // The toast states 6 to 15 characters: the new password's length.
                if (!ErrorMessages.isPasswordLengthValid(target)) {
                    showToast("格式不正确（6～15位）");
                } else {
                    if (!target.equals(repeat)) {
                        showToast("两次输入的密码不一样");
                    } else {
                        // oldPwd:旧密码
                        // newPwd:新密码
                        HashMap<String, String> params = new HashMap<>();
                        params.put("oldPwd", src);
                        params.put("newPwd", target);
                        params.put("group", TileApplication.clientVersion);
                        params.put("token", getAccountManager().getToken());
                        ApiClient.getApiService().updatePassword(params).enqueue(this);
                        // The loading dialog is shown after the request is queued. Both callbacks
                        // hide it.
                        showLoading("正在更改");
                    }

                }
            }

        }
    }


    @Override
    public void onFailure(Throwable t) {
        dismissLoading();
        handleError(t);
    }

    @Override
    public void onResponse(Response<Result> response, Retrofit retrofit) {
        dismissLoading();
        // On success the app goes to the login screen through the tileRetail scheme. This activity
        // does not finish itself here.
        if (isSuccess(response.body().getEvent())) {
            showToast("更改成功");
            // The saved password logs in by itself on the login screen, so it must be the new one.
            getSharedPreferences("phonepass", MODE_PRIVATE).edit().putString("pass", confirmPass.getText().toString()).apply();
            openUri("tileRetail://login");
        }
    }
}
