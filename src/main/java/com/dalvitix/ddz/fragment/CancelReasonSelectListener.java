/*
 * Picker callback that cancels an order with the reason the user chose. It reads the order id that
 * OrderActionClickListener stored in cancelOrderId and the options that CancelReasonsCallback put
 * in reasonOptions, so both must be set before the picker opens.
 */
package com.dalvitix.ddz.fragment;

import com.bigkoo.pickerview.OptionsPickerView;
import com.dalvitix.ddz.api.ApiClient;
import com.dalvitix.ddz.application.TileApplication;

import java.util.HashMap;

class CancelReasonSelectListener implements OptionsPickerView.OnOptionsSelectListener {

    final OrderListFragment fragment;

    CancelReasonSelectListener(OrderListFragment frag) {
        fragment = frag;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3) {
        // Only the first picker column is used, and options1 indexes reasonOptions directly.
        fragment.selectedReason = fragment.reasonOptions.get(options1);
        fragment.showLoading("正在取消");
        String reason = fragment.selectedReason;
        HashMap<String, String> params = new HashMap<>();
        params.put("id", fragment.cancelOrderId);
        params.put("group", TileApplication.clientVersion);
        params.put("token", fragment.getAccountManager().getToken());
        params.put("msg", reason);
        ApiClient.getApiService()
                .cancelOrder(params)
                .enqueue(new CancelOrderCallback(this));
    }
}
