/*
 * Handles the reply to an order submission. Both failure and response first clear dataLoaded and
 * schedule a refresh. Event 812 writes each returned item's new price, spec, status, pack and
 * model back into the cart, shows all their messages in one toast, and redraws the cart view. Any
 * other successful event stores the returned list as orderResults.
 */
package com.dalvitix.ddz.activity;

import com.dalvitix.ddz.entity.Result;
import com.dalvitix.ddz.entity.SummitOrderResultObj;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 发送订单请求后的回调
 */
class ShoppingCarOrderCallback implements Callback<Result<List<SummitOrderResultObj>>> {
	final ShoppingCarActivity activity;

	ShoppingCarOrderCallback(ShoppingCarActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(Throwable t) {
		activity.dataLoaded = false;
		activity.scheduleRefresh();
		activity.handleError(t);
	}

	@Override
	public void onResponse(
			Response<Result<List<SummitOrderResultObj>>> response,
			Retrofit retrofit) {
		activity.dataLoaded = false;
		activity.scheduleRefresh();
		Result<List<SummitOrderResultObj>> nowResult = response.body();
		switch (nowResult.getEvent()) {
		case 812:
			List<SummitOrderResultObj> recommendObj = nowResult.getObj();
			StringBuilder notice = new StringBuilder();
			List<String> keys = new ArrayList<>();
			for (SummitOrderResultObj obj : recommendObj) {
				activity.updateOrderItem(obj.getMid(), obj.getNewPrice(),
						obj.getSpec(), obj.getStatus(), obj.getMpack(),
						obj.getModel());
				// The first message goes in as it is and each later one after a newline, so the
				// toast never starts with a blank line.
				if (notice.length() == 0) {
					notice.append(obj.getMsg());
				} else {
					notice.append("\n" + obj.getMsg());
				}
			}
			activity.showToast(notice.toString());
			activity.refreshCartView();
			break;
		default:
			if (activity.isSuccess(nowResult.getEvent())) {
				activity.orderResults = nowResult.getObj();
			}
			break;
		}
	}

}
