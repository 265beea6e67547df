package com.dalvitix.ddz.fragment;

import com.dalvitix.ddz.entity.Result;
import com.dalvitix.ddz.entity.SummitOrderResultObj;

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

    @Override
    public void onFailure(Throwable t) {
        fragment.showError(t);
    }

    @Override
    public void onResponse(Response<Result<List<SummitOrderResultObj>>> response, Retrofit retrofit) {
        if (fragment.isSuccess(response.body().getEvent())) {
            fragment.showToast("成功");
            fragment.reload();
        }
    }
}
