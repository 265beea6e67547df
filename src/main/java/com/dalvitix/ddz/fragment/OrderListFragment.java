/*
 * Shows one tab of the order list: a paged, refreshable grid of orders filtered by the type code
 * passed to newInstance, fetched through ApiClient.listOrders. newInstance stores the code in the
 * arguments, onCreate reads it back, and loadData sends it with each page request, keeping the
 * Call so onPause can cancel it. Each row is bound from the order's numeric status. The status
 * picks the label, the second timestamp, the delivery countdown and which of the two buttons
 * appear. A static needRefresh flag lets a later onResume reload the list once.
 */
package com.dalvitix.ddz.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.bigkoo.pickerview.OptionsPickerView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvitix.ddz.R;
import com.dalvitix.ddz.api.ApiClient;
import com.dalvitix.ddz.baseadapter.BaseAdapterHelper;
import com.dalvitix.ddz.entity.OrderListItemObj;
import com.dalvitix.ddz.entity.Result;
import com.dalvitix.ddz.image.ErrorMessages;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import retrofit.Call;

public class OrderListFragment extends BaseRecyclerListFragment<OrderListItemObj> {
    /**
     * Read from the "type" argument in onCreate; it stays 0 (all orders) when there are no
     * arguments.
     */
    private int orderType;
    String keyword = "";
    String title = "";

    public static OrderListFragment newInstance(int orderType) {
        OrderListFragment orderListFragment = new OrderListFragment();
        Bundle args = new Bundle();
        args.putInt("type", orderType);
        orderListFragment.setArguments(args);
        return orderListFragment;
    }

    /**
     * The latest page request, kept so onPause can cancel it; each loadData call replaces it.
     */
    Call<Result<List<OrderListItemObj>>> request;
    OptionsPickerView reasonPicker;
    /**
     * setupReasonPicker passes this list to the picker as its options.
     */
    ArrayList<String> reasonOptions = new ArrayList<>();
    String cancelOrderId = "";
    String selectedReason = "";

    @Override
    protected void loadData(int currentPage, int currentPageSize, final boolean refresh) {
        HashMap<String, String> params = new HashMap<>();
        params.put("currentpage", currentPage + "");
        params.put("pagesize", currentPageSize + "");
        // Type 6 is sent as "6|7" so this tab gets both completed (6) and reviewed (7) orders;
        // every other code is sent as its decimal string.
        if (orderType == 6) {
            params.put("type", "6|7");
        } else {
            params.put("type", orderType + "");
        }
        params.put("group", "1");
        params.put("token", getAccountManager().getToken());
        request = ApiClient.getApiService().listOrders(params);
        request.enqueue(new RecyclerPageCallback(this, refresh));
    }

    @Override
    void onItemClick(View convertView, int position, OrderListItemObj item) {
        // An order with an empty order number shows a toast instead of opening details; the detail
        // route itself is keyed by the order id.
        if (!TextUtils.isEmpty(item.getOrdernum())) {
            openUri("tileRetail://orderdetial?orderid=" + item.getId());
        } else {
            showToast("订单为空");
        }
    }

    @Override
    protected void convert(BaseAdapterHelper helper, OrderListItemObj item) {
        helper.setText(R.id.store_name, item.getWname());
        helper.getView(R.id.store_name).setOnClickListener(new OrderJumpClickListener(this, item));
        helper.setText(R.id.order_name, item.getRecName());
        helper.setText(R.id.order_phone, item.getPhone());
        // Both time fields are cleared and made visible first, because a recycled row may still
        // hold another order's text and visibility.
        helper.setText(R.id.order_time, "");
        helper.setText(R.id.order_time2, "");
        helper.getView(R.id.order_time).setVisibility(View.VISIBLE);
        helper.getView(R.id.order_time2).setVisibility(View.VISIBLE);
        // An empty order date leaves the first time field blank.
        if (!TextUtils.isEmpty(item.getOrderdate())) {
            helper.setText(R.id.order_time, formatDateTime(Integer.parseInt(item.getOrderdate())) + "下单");
        }
        // The status must be a decimal string or Integer.parseInt throws; statuses 2 to 8 also
        // need a parseable finish date.
        int status = Integer.parseInt(item.getStatus());
        // Statuses 0 and 1 hide the second time. Statuses 2 to 8 show the finish date as MM-dd
        // HH:mm plus a state word. Any other code leaves the field blank but visible.
        switch (status) {
            case 0:
                helper.getView(R.id.order_time2).setVisibility(View.GONE);
                break;
            case 1:
                helper.getView(R.id.order_time2).setVisibility(View.GONE);
                break;
            case 2:
                helper.setText(R.id.order_time2, formatDateTime(Integer.parseInt(item.getFinishdate())) + "已确认");
                break;
            case 3:
                helper.setText(R.id.order_time2, formatDateTime(Integer.parseInt(item.getFinishdate())) + "已确认");
                break;
            case 4:
                helper.setText(R.id.order_time2, formatDateTime(Integer.parseInt(item.getFinishdate())) + "已确认");
                break;
            case 5:
                helper.setText(R.id.order_time2, formatDateTime(Integer.parseInt(item.getFinishdate())) + "已发货 ");
                break;
            case 6:
                helper.setText(R.id.order_time2, formatDateTime(Integer.parseInt(item.getFinishdate())) + "已完成");
                break;
            case 7:
                helper.setText(R.id.order_time2, formatDateTime(Integer.parseInt(item.getFinishdate())) + "已评价");
                break;
            case 8:
                helper.setText(R.id.order_time2, formatDateTime(Integer.parseInt(item.getFinishdate())) + "已取消");
                break;
        }
        // Only delivering orders (5) show the auto-confirm note. A leftday of "0" shows the finish
        // date's HH:mm as today's confirm time; any other value shows the number of days left.
        if (status == 5) {
            helper.getTextView(R.id.refund_text).setVisibility(View.VISIBLE);
            if (item.getLeftday() != null) {
                if (item.getLeftday().equals("0")) {
                    helper.getTextView(R.id.refund_text).setText("(当天" + formatTime(Integer.parseInt(item.getFinishdate())) + "自动确认收货)");
                } else {
                    helper.getTextView(R.id.refund_text).setText("(剩余" + item.getLeftday() + "天对方自动确认收货)");
                }

            }
        } else {
            helper.getTextView(R.id.refund_text).setVisibility(View.GONE);
        }
        // The address is the area name passed through ErrorMessages.joinPipeSegments, followed by
        // the street address.
        helper.setText(R.id.order_address, ErrorMessages.joinPipeSegments(item.getAreaname()) + item.getAddress());
        helper.setText(R.id.order_total, "¥" + item.getOrdertotal());
        helper.setText(R.id.order_status, statusText(item.getStatus()));

        // Both buttons are reset to hidden with the normal background before the status branch, so
        // a recycled row never keeps another order's buttons. The click listeners get only the
        // fragment, so the order travels in each button's tag.
        Button statusButton = helper.getView(R.id.order_header);
        Button actionButton = helper.getView(R.id.cancel_order);
        statusButton.setVisibility(View.GONE);
        statusButton.setBackgroundResource(R.drawable.order_button_normal);
        actionButton.setVisibility(View.GONE);
        actionButton.setBackgroundResource(R.drawable.order_button_normal);
        statusButton.setTag(item);
        actionButton.setTag(item);
        statusButton.setOnClickListener(new OrderStatusClickListener(this));
        actionButton.setOnClickListener(new OrderActionClickListener(this));

        // The status decides the buttons. 1 offers cancel; 2 offers pay and cancel; 4 shows a grey
        // "awaiting shipment" label plus cancel; 5 offers confirm receipt; 6 offers an added
        // review. 3, 7 and 8 show a grey state label with black text. 0 and any other code show
        // none.
        if (status == 1) {
            //待确认
            actionButton.setVisibility(View.VISIBLE);
            actionButton.setTextColor(getResources().getColor(R.color.ff4d1e));
            actionButton.setText("取消订单");
        } else if (status == 2) {
            //待付款
            statusButton.setVisibility(View.VISIBLE);
            actionButton.setVisibility(View.VISIBLE);
            statusButton.setTextColor(getResources().getColor(R.color.ff4d1e));
            statusButton.setText("付款");
            actionButton.setTextColor(getResources().getColor(R.color.ff4d1e));
            actionButton.setText("取消订单");
        } else if (status == 5) {
            //配送中
            actionButton.setVisibility(View.VISIBLE);
            actionButton.setTextColor(getResources().getColor(R.color.ff4d1e));
            actionButton.setText("确认收货");
        } else if (status == 6) {
            //已完成
            actionButton.setVisibility(View.VISIBLE);
            actionButton.setTextColor(getResources().getColor(R.color.ff4d1e));
            actionButton.setText("追加评论");
        } else if (status == 7) {
            //已评价
            actionButton.setBackgroundResource(R.drawable.grey_btn);
            actionButton.setTextColor(getResources().getColor(android.R.color.black));
            actionButton.setVisibility(View.VISIBLE);
            actionButton.setText("已评价");
        } else if (status == 3) {
            actionButton.setBackgroundResource(R.drawable.grey_btn);
            actionButton.setTextColor(getResources().getColor(android.R.color.black));
            actionButton.setVisibility(View.VISIBLE);
            actionButton.setText("等待加工");
        } else if (status == 4) {
            statusButton.setBackgroundResource(R.drawable.grey_btn);
            statusButton.setTextColor(getResources().getColor(android.R.color.black));
            statusButton.setVisibility(View.VISIBLE);
            statusButton.setText("等待发货");
            actionButton.setVisibility(View.VISIBLE);
            actionButton.setTextColor(getResources().getColor(R.color.ff4d1e));
            actionButton.setText("取消订单");
        } else if (status == 8) {
            actionButton.setBackgroundResource(R.drawable.grey_btn);
            actionButton.setTextColor(getResources().getColor(android.R.color.black));
            actionButton.setVisibility(View.VISIBLE);
            actionButton.setText("已取消");
        }
        // A row without a logo shows the placeholder, not the logo of the row it was recycled from.
        ((SimpleDraweeView) helper.getView(R.id.order_img)).setImageURI(TextUtils.isEmpty(item.getHeadimg()) ? null : Uri.parse(item.getHeadimg()));
    }

    /**
     * Maps each status string "0" to "8" to its label; any other code gives an empty string.
     */
    private String statusText(String status) {
        switch (status) {
            case "0":
                return "可删除";
            case "1":
                return "待确认";
            case "2":
                return "待付款";
            case "3":
                return "待加工";
            case "4":
                return "待发货";
            case "5":
                return "配送中";
            case "6":
                return "已完成";
            case "7":
                return "已评价";
            case "8":
                return "已取消";
        }
        return "";
    }

    /**
     * Converts seconds to milliseconds and formats them as MM-dd HH:mm in the device time zone;
     * for example, 90 gives 01-01 00:01 when the zone is UTC.
     */
    public static String formatDateTime(long timeStamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
        return sdf.format(new Date(timeStamp * 1000L));
    }

    /**
     * Uses the same seconds-to-milliseconds step but keeps only HH:mm, for the same-day
     * auto-confirm note.
     */
    public static String formatTime(long timeStamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        return sdf.format(new Date(timeStamp * 1000L));
    }

    /**
     * Shared by every instance: once set, the next OrderListFragment to resume clears it and
     * reloads, and tabs that resume after that do not reload.
     */
    public static boolean needRefresh = false;

    @Override
    protected boolean isGridMode() {
        return true;
    }

    @Override
    protected int getItemSpacing() {
        return 15;
    }

    @Override
    protected int getEmptyImageRes() {
        return R.drawable.record_1;
    }

    @Override
    protected String getEmptyText() {
        return "抱歉,您还没有相关订单";
    }

    @Override
    protected boolean isRefreshEnabled() {
        return true;
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            orderType = getArguments().getInt("type");
        }
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.order_item;
    }

    /**
     * Builds the cancel-reason picker from reasonOptions with a non-cyclic wheel and index 1
     * preselected; selections go to CancelReasonSelectListener. Any exception is printed and
     * swallowed, so reasonPicker may stay as it was or be only partly set up.
     */
    final void setupReasonPicker() {
        try {
            reasonPicker = new OptionsPickerView<>(getContext());
            reasonPicker.setPicker(reasonOptions);
            reasonPicker.setTitle("选择理由");
            reasonPicker.setCyclic(false);
            reasonPicker.setSelectOptions(1);
            reasonPicker.setOnoptionsSelectListener(new CancelReasonSelectListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("OrderListFragment");
        // On pause the refresh spinner stops and any pending page request is cancelled.
        stopRefresh();
        // request is null until the first loadData call.
        if (request != null) {
            request.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("OrderListFragment");
        if (needRefresh) {
            // The flag is cleared before reloading so that each setting causes one reload.
            needRefresh = false;
            reload();
        }
    }
}
