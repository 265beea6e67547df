/*
 * Click handler for an order row's status in SearchOrderListFragment. When the tagged order's
 * status parses to 2, it starts payment for that order id through OrderPayCallback.pay; any other
 * status is ignored.
 */
package com.dalvitix.ddz.fragment;

import android.view.View;

import com.dalvitix.ddz.entity.OrderListItemObj;

class SearchOrderStatusClickListener implements View.OnClickListener {

    final SearchOrderListFragment fragment;

    SearchOrderStatusClickListener(SearchOrderListFragment frag) {
        fragment = frag;
    }

    @Override
    public void onClick(View v) {
        int status = Integer.parseInt(
                ((OrderListItemObj) v.getTag()).getStatus());
        if (status == 2) {
            OrderPayCallback.pay(fragment, ((OrderListItemObj) v.getTag()).getId());
        }
    }
}
