/*
 * Sends an order's payment request and handles the reply on the fragment that asked. pay builds
 * the request and enqueues it with a new callback bound to that fragment; a failure goes to the
 * fragment's handleError, and a successful reply shows a toast and reloads the list.
 */
package com.dalvitix.ddz.fragment;

import com.dalvitix.ddz.api.ApiClient;
import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.entity.Result;
import com.dalvitix.ddz.entity.SummitOrderResultObj;

import java.util.HashMap;
import java.util.List;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * Reply to payOrder from an order list's "付款" button; a paid order reloads the list.
 */
class OrderPayCallback implements Callback<Result<List<SummitOrderResultObj>>> {

    final BaseRecyclerListFragment fragment;

    OrderPayCallback(BaseRecyclerListFragment frag) {
        fragment = frag;
    }

    /**
     * Sends payOrder for the order; both order lists' "付款" buttons go through here.
     */
    static void pay(BaseRecyclerListFragment fragment, String orderId) {
        // The request carries the order id, the client version under "group", and the current
        // account token, all read when pay is called.
        HashMap<String, String> params = new HashMap<>();
        params.put("id", orderId);
        params.put("group", TileApplication.clientVersion);
        params.put("token", fragment.getAccountManager().getToken());
        ApiClient.getApiService().payOrder(params).enqueue(new OrderPayCallback(fragment));
    }

    @Override
    public void onFailure(Throwable t) {
        fragment.handleError(t);
    }

    @Override
    public void onResponse(Response<Result<List<SummitOrderResultObj>>> response, Retrofit retrofit) {
        // Nothing else happens in this method when the event is not a success.
        if (fragment.isSuccess(response.body().getEvent())) {
            fragment.showToast("成功");
            fragment.reload();
        }
    }
}
