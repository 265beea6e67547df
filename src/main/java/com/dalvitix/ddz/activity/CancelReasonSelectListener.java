/*
 * Handles a choice in the cancel-reason picker. It stores the chosen text on the activity, shows a
 * loading indicator and sends the cancel request, whose reply CancelOrderCallback handles.
 */
package com.dalvitix.ddz.activity;

import com.bigkoo.pickerview.OptionsPickerView;
import com.dalvitix.ddz.api.ApiClient;
import com.dalvitix.ddz.application.TileApplication;

import java.util.HashMap;
import java.util.Map;

class CancelReasonSelectListener implements OptionsPickerView.OnOptionsSelectListener {

    final OrderDetialActivity activity;

    CancelReasonSelectListener(OrderDetialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3) {
        //返回的分别是三个级别的选中位置
        activity.cancelReason = activity.reasonOptions.get(options1);
        // Only the first picker column is used: options1 indexes reasonOptions as
        // CancelReasonCallback filled it.
        activity.showLoading("正在取消");
        HashMap<String, String> params = new HashMap<>();
        params.put("id", activity.order.getId());
        params.put("group", TileApplication.clientVersion);
        params.put("token", BaseActivity.getAccountManager().getToken());
        params.put("msg", activity.cancelReason);
        // The loading shown above is dismissed by CancelOrderCallback on both reply and failure.
        ApiClient.getApiService().cancelOrder(params).enqueue(new CancelOrderCallback(this));
    }
}
