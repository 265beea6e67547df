/*
 * Form screen that creates or edits a logistics entry with a name, contact, phone and address, and
 * submits it to the server. initViews reads the launch parameters and picks add or edit mode from
 * the source parameter; in edit mode it also fills the fields from the values passed in. The
 * title-bar submit text then reads the fields, checks that none is empty, and calls addExpression
 * or updateExpression. Both requests report back to this activity as their Retrofit callback, and
 * a successful result closes the screen.
 */
package com.dalvitix.ddz.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;

import com.dalvitix.ddz.R;
import com.dalvitix.ddz.api.ApiClient;
import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.entity.Result;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class AddExpressionActivity extends TemplateActivity implements Callback<Result>, View.OnClickListener {
    /**
     * Field text captured on submit. onRightClick fills these before either request method builds
     * its parameters, so both methods depend on that order.
     */
    String inputName = "";
    String inputContacts = "";
    String inputPhone = "";
    String inputAddress = "";
    String source = "";
    /**
     * Id of the entry being edited, taken from the launch parameters; updateExpression shows a
     * toast instead of sending a request when it is empty.
     */
    String expressionId = "";
    /**
     * Values passed in by the caller, used only to prefill the form in edit mode.
     */
    String savedName = "";
    String savedContacts = "";
    String savedAddress = "";
    String savedPhone = "";

    @Bind(R.id.addexpression_name)
    EditText addexpressionName;   //名称
    @Bind(R.id.addexpression_people)
    EditText addexpressionPeople;  //联系人
    @Bind(R.id.addexpression_phone)
    EditText addexpressionPhone;  //电话
    @Bind(R.id.addexpression_address)
    EditText addexpressionAddress;  //地址


    @Override
    protected void onRightClick(View view) {
        super.onRightClick(view);
        inputName = addexpressionName.getText().toString();
        inputContacts = addexpressionPeople.getText().toString();
        inputAddress = addexpressionAddress.getText().toString();
        inputPhone = addexpressionPhone.getText().toString();
        // All four fields are required. A single empty field blocks the request and shows a toast
        // asking for the form to be completed.
        if (TextUtils.isEmpty(inputName) || TextUtils.isEmpty(inputContacts)
                || TextUtils.isEmpty(inputAddress) || TextUtils.isEmpty(inputPhone)) {
            showToast("请将内容填写完整");
        } else {
            // An empty source, "add" and "orderconfirm" all create a new entry; "edit" updates the
            // entry named by expressionId.
            if (TextUtils.isEmpty(source) || source.equals("add") || source.equals("orderconfirm")) {
                addExpression();
            } else if (source.equals("edit")) {//修改物流信息
                updateExpression();
            }
        }
    }

    /**
     * 更新物流
     */
    void updateExpression() {
        HashMap<String, String> params = new HashMap<>();
        if (TextUtils.isEmpty(expressionId)) {
            showToast("物流ID为知");
        } else {
            params.put("id", expressionId);
            params.put("name", inputName);
            params.put("contacts", inputContacts);
            params.put("phone", inputPhone);
            params.put("address", inputAddress);
            // As in the create request, group carries the client version and token carries the
            // logged-in account's token.
            params.put("group", TileApplication.clientVersion);
            params.put("token", getAccountManager().getToken());
            ApiClient.getApiService().editLogistics(params).enqueue(this);
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        hideAllViews();
        showTitleBarWithBack();
        setRightText("提交");
        setContentLayout(2130968627);
        source = getParam("source");
        expressionId = getParam("id");
        savedName = getParam("name");
        savedContacts = getParam("contacts");
        savedAddress = getParam("address");
        savedPhone = getParam("phone");
        if (TextUtils.isEmpty(source)) {
            showStatusText("新增物流");
        } else {
            if (source.equals("add") || source.equals("orderconfirm")) {
                showStatusText("新增物流");

            } else if (source.equals("edit")) {
                showStatusText("修改物流");
                // Only edit mode prefills the form; add mode starts with blank fields.
                addexpressionName.setText(savedName);
                addexpressionAddress.setText(savedAddress);
                addexpressionPeople.setText(savedContacts);
                addexpressionPhone.setText(savedPhone);
            }
        }
    }

    @Override
    protected boolean showsBackButton() {
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * 新增物流
     */
    void addExpression() {
        HashMap<String, String> params = new HashMap<>();
        params.put("name", inputName);
        params.put("contacts", inputContacts);
        params.put("phone", inputPhone);
        params.put("address", inputAddress);
        params.put("group", TileApplication.clientVersion);
        params.put("token", getAccountManager().getToken());
        ApiClient.getApiService().addLogistics(params).enqueue(this);
    }

    void openWarehouseExpress() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("tileRetail://warehouseExpress?source=expression")));
        finish();
    }

    @Override
    public void onFailure(Throwable t) {
        // A failure shows the error and the form stays open, to be submitted again.
        handleError(t);
    }

    @Override
    public void onResponse(Response<Result> response, Retrofit retrofit) {
        // The success toast and finish run only for a successful event; for any other result this
        // method does nothing more, and the form stays open.
        if (isSuccess(response.body().getEvent())) {
            showToast("成功");
            finish();
        }
    }


}
