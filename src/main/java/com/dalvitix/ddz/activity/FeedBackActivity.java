/*
 * Collects a feedback message and a contact, posts them to the server and closes on success.
 * onRightClick builds the request and shows a loading indicator. The activity is itself the
 * Retrofit callback, so onFailure and onResponse both dismiss that indicator and then report the
 * error or toast and finish.
 */
package com.dalvitix.ddz.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalvitix.ddz.R;
import com.dalvitix.ddz.api.ApiClient;
import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.entity.Result;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class FeedBackActivity extends TemplateActivity
  implements Callback<Result>
{

  @Bind(R.id.feedback_content)
  EditText mFeedbackContent;

  @Bind(R.id.feedback_contact)
  EditText mFeedbackContact;
  @Override
  protected void onRightClick(View v)
  {
    super.onRightClick(v);
    HashMap<String,String> params = new HashMap<>();
    params.put("group", TileApplication.clientVersion);
    params.put("token", getAccountManager().getToken());
    params.put("phone", mFeedbackContact.getText().toString());
    params.put("message", mFeedbackContent.getText().toString());
    // Marks the platform that sends the feedback; both text fields go out exactly as typed, even
    // when empty.
    params.put("end","android");
    ApiClient.getApiService().sendFeedback(params)
             .enqueue(this);

    showLoading("正在提交");
  }

  @Override
  public void initViews()
  {
    super.initViews();
    showTitleBarWithBack();
    showStatusText("意见反馈");
    setRightText("提交");
    setContentLayout(R.layout.activity_feedback);
  }

  @Override
  protected boolean showsBackButton()
  {
    return true;
  }

  @Override
  public void initData()
  {
    super.initData();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // Binds the annotated fields to this activity's views.
    ButterKnife.bind(this);
  }

  @Override
  public void onFailure(Throwable t)
  {
    dismissLoading();
    handleError(t);
  }

  @Override
  public void onResponse(Response<Result> response, Retrofit retrofit)
  {
    dismissLoading();
    int event = response.body().getEvent();
    // Only a success event closes the screen; otherwise the typed text stays for another try.
    if(isSuccess(event)){
      showToast("反馈成功");
      finish();
    }
  }
}
