package com.dalvitix.ddz.fragment;

import com.bigkoo.pickerview.OptionsPickerView.OnOptionsSelectListener;
import com.dalvitix.ddz.api.ApiClient;
import com.dalvitix.ddz.application.TileApplication;

import java.util.HashMap;

class OrderOptionsSelectListener implements OnOptionsSelectListener {

    final SearchOrderListFragment fragment;

    OrderOptionsSelectListener(SearchOrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3) {
        // options1 indexes reasonList, and the chosen text is stored on the fragment before the
        // request is built.
        fragment.reasonText = fragment.reasonList.get(options1);
        fragment.showLoading("正在取消");

        String reason = fragment.reasonText;
        HashMap<String, String> params = new HashMap<>();
        // The id parameter is the order's id (fragment.cancelOrderId), and the picked reason text
        // goes in msg.
        params.put("id", fragment.cancelOrderId);
        params.put("group", TileApplication.clientVersion);
        params.put("token", fragment.getAccountManager().getToken());
        params.put("msg", reason);
        // The progress shown above is closed on every reply (OrderActionFinishTask on success).
        ApiClient.getApiService().cancelOrder(params).enqueue(new OrderActionCallback(this));
    }
}
