/*
 * Grid list of orders matching a search. newInstance stores the time range, price range, type and
 * keyword as arguments; onCreate copies them into fields; loadData sends them with the page and
 * token to searchOrders and hands the reply to RecyclerPageCallback. convert fills each order
 * card, choosing date captions and which action buttons show from the numeric status 0 to 8. A
 * public static needRefresh flag makes the next onResume reload once, and onPause cancels the
 * request held in orderCall.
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
import com.dalvitix.ddz.image.DateUtils;
import com.dalvitix.ddz.image.ErrorMessages;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;

public class SearchOrderListFragment extends BaseRecyclerListFragment<OrderListItemObj> {
    /**
     * Latest search request; each loadData replaces it, so onPause can only cancel the newest one.
     */
    Call<Result<List<OrderListItemObj>>> orderCall;
    /**
     * Static, so it is shared by every instance; the first instance to resume while it is true
     * clears it and reloads.
     */
    public static boolean needRefresh = false;
    /**
     * Filters start as empty strings; onCreate replaces them with the argument values, which are
     * null when newInstance was given null.
     */
    private String startTime = "";
    private String endTime = "";
    private String startPrice = "";
    private String endPrice = "";
    private String type = "";
    private String keyword = "";

    /**
     * The argument keys here must match the ones read in onCreate. Times are kept as strings and
     * only turned into seconds by DateUtils.parseDateToSeconds in loadData.
     */
    public static SearchOrderListFragment newInstance(String startTime, String endTime, String startPrice, String endPrice, String type, String keyword) {
        SearchOrderListFragment fragment = new SearchOrderListFragment();
        Bundle args = new Bundle();
        args.putString("starttime", startTime);
        args.putString("endtime", endTime);
        args.putString("startprice", startPrice);
        args.putString("endprice", endPrice);
        args.putString("type", type);
        args.putString("keyword", keyword);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Takes Unix seconds and multiplies by 1000 for Date, e.g. 1500 becomes 1500000 ms; callers
     * pass an int that is widened to long before the multiply, so it cannot overflow. Output uses
     * the default locale and time zone.
     */
    public static String formatDate(long timeSecond) {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm");
        Date date = new Date(timeSecond * 1000);
        return format.format(date);
    }

    /**
     * Same seconds-to-milliseconds conversion as formatDate but prints hour and minute only; used
     * for the same-day auto-confirm caption.
     */
    private String formatTime(long timeSecond) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        Date date = new Date(timeSecond * 1000);
        return format.format(date);
    }


    /**
     * Maps the status code string to its label; any code outside "0" to "8" gives an empty label,
     * and a null status throws from the string switch.
     */
    private String statusText(String status) {
        String statusText = "";
        switch (status) {
            case "0":
                statusText = "可删除";
                break;
            case "1":
                statusText = "待确认";
                break;
            case "2":
                statusText = "待付款";
                break;
            case "3":
                statusText = "待加工";
                break;
            case "4":
                statusText = "待发货";
                break;
            case "5":
                statusText = "配送中";
                break;
            case "6":
                statusText = "已完成";
                break;
            case "7":
                statusText = "已评价";
                break;
            case "8":
                statusText = "已取消";
                break;
        }
        return statusText;
    }

    /**
     * Cancel-reason picker, built by setupReasonPicker from reasonList; the choice is delivered to
     * OrderOptionsSelectListener with this fragment.
     */
    OptionsPickerView reasonPicker;
    String selectedReason = "";
    String cancelOrderId = "";
    String reasonText = "";
    ArrayList<String> reasonList = new ArrayList<>();

    /**
     * Passes reasonList to the picker as it is at call time. Any exception is caught and printed,
     * leaving reasonPicker null if the constructor failed or partly set up otherwise.
     */
    final void setupReasonPicker() {
        try {
            reasonPicker = new OptionsPickerView(getContext());
            reasonPicker.setPicker(reasonList);
            reasonPicker.setTitle("选择理由");
            reasonPicker.setCyclic(false);
            reasonPicker.setSelectOptions(1);//默认选择第二个
            reasonPicker.setOnoptionsSelectListener(new OrderOptionsSelectListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Layout switches for the base list: grid cells, a fixed empty-state image and text,
     * pull-to-refresh and load-more.
     */
    @Override
    protected boolean isGridMode() {
        return true;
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

    /**
     * Builds the form body for one page; append tells RecyclerPageCallback whether to add rows or
     * replace them. Times go as seconds from DateUtils, while prices, type and keyword are sent as
     * stored.
     */
    @Override
    protected void loadData(int page, int pageSize, final boolean append) {
        HashMap<String, String> body = new HashMap<>();
        body.put("currentpage", page + "");
        body.put("pagesize", pageSize + "");
        body.put("type", type);
        body.put("keyword", keyword);
        body.put("timestart", DateUtils.parseDateToSeconds(startTime) + "");
        body.put("timeend", DateUtils.parseDateToSeconds(endTime) + "");
        body.put("pricestart", startPrice);
        body.put("priceend", endPrice);
        body.put("group", "1");
        body.put("token", getAccountManager().getToken());

        orderCall = ApiClient.getApiService().searchOrders(body);
        orderCall.enqueue(new RecyclerPageCallback(this, append));
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.search_order_item;
    }

    /**
     * Checks only that ordernum is set but builds the detail uri from the order id; an order
     * without ordernum shows a toast instead.
     */
    @Override
    void onItemClick(View view, int position, OrderListItemObj item) {
        if (!TextUtils.isEmpty(item.getOrdernum())) {
            this.openUri("tileRetail://orderdetial?orderid=" + item.getId());
        } else {
            this.showToast("订单为空");
        }
    }

    @Override
    protected int getItemSpacing() {
        return 15;
    }

    /**
     * Runs for each bound, possibly recycled, row, so every view whose state varies by order is
     * reset here before the status decides what to show.
     */
    @Override
    protected void convert(BaseAdapterHelper helper, OrderListItemObj item) {
        helper.setText(R.id.m_order_shop_name, item.getWname());
        helper.getView(R.id.m_order_shop_name).setOnClickListener(new SearchOrderJumpClickListener(this, item));
        helper.setText(R.id.m_emp_name, item.getRecName());
        helper.setText(R.id.m_emp_phone, item.getPhone());
        // Clears both caption lines and makes them visible, so a recycled row keeps neither
        // another order's text nor a GONE state.
        helper.setText(R.id.m_order_date_extra_text, "");
        helper.setText(R.id.m_order_date_extra_text2, "");
        helper.getView(R.id.m_order_date_extra_text).setVisibility(View.VISIBLE);
        helper.getView(R.id.m_order_date_extra_text2).setVisibility(View.VISIBLE);
        // orderdate is Unix seconds as text; Integer.parseInt throws NumberFormatException on
        // anything non-numeric.
        if (!TextUtils.isEmpty(item.getOrderdate()))
            helper.setText(R.id.m_order_date_extra_text, formatDate(Integer.parseInt(item.getOrderdate())) + "下单");
        // Status must be a numeric string; Integer.parseInt throws NumberFormatException
        // otherwise, null included. The same int drives the leftday line, the caption and the
        // buttons.
        int status = Integer.parseInt(item.getStatus());
        if (status == 5) { //配送中
            helper.getTextView(R.id.orderlist_leftday_tv).setVisibility(View.VISIBLE);
            // A leftday of "0" shows a same-day time taken from finishdate. If leftday is null the
            // view is made visible but no new text is set.
            if (item.getLeftday() != null)
                if (item.getLeftday().equals("0")) {
                    helper.getTextView(R.id.orderlist_leftday_tv).setText("(当天" + formatTime(Integer.parseInt(item.getFinishdate())) + "自动确认收货)");
                } else {
                    helper.getTextView(R.id.orderlist_leftday_tv).setText("(剩余" + item.getLeftday() + "天对方自动确认收货)");
                }
        } else {
            helper.getTextView(R.id.orderlist_leftday_tv).setVisibility(View.GONE);
        }
        // Second caption: hidden for 0 and 1, otherwise finishdate through formatDate plus a
        // status word, e.g. status 6 with finishdate "1500" gives formatDate(1500) followed by
        // 已完成. A status outside 0 to 8 keeps the cleared empty text.
        switch (status) {

            case 0:
                helper.getView(R.id.m_order_date_extra_text2).setVisibility(View.GONE);
                break;
            case 1:
                helper.getView(R.id.m_order_date_extra_text2).setVisibility(View.GONE);
                break;
            case 2:
                helper.setText(R.id.m_order_date_extra_text2, formatDate(Integer.parseInt(item.getFinishdate())) + "已确认");
                break;
            case 3:
                helper.setText(R.id.m_order_date_extra_text2, formatDate(Integer.parseInt(item.getFinishdate())) + "已确认");
                break;
            case 4:
                helper.setText(R.id.m_order_date_extra_text2, formatDate(Integer.parseInt(item.getFinishdate())) + "已确认");
                break;
            case 5:
                helper.setText(R.id.m_order_date_extra_text2, formatDate(Integer.parseInt(item.getFinishdate())) + "已发货 ");
                break;
            case 6:
                helper.setText(R.id.m_order_date_extra_text2, formatDate(Integer.parseInt(item.getFinishdate())) + "已完成");
                break;
            case 7:
                helper.setText(R.id.m_order_date_extra_text2, formatDate(Integer.parseInt(item.getFinishdate())) + "已评价");
                break;
            case 8:
                helper.setText(R.id.m_order_date_extra_text2, formatDate(Integer.parseInt(item.getFinishdate())) + "已取消");
                break;
        }
        // areaname goes through ErrorMessages.joinPipeSegments, and address is appended right
        // after it with no separator.
        helper.setText(R.id.m_emp_addr, ErrorMessages.joinPipeSegments(item.getAreaname()) + item.getAddress());
        helper.setText(R.id.m_order_totol_money, "¥" + item.getOrdertotal());
        helper.setText(R.id.m_order_status, statusText(item.getStatus()));

        // Both buttons start hidden with the normal background and carry the item as their tag;
        // their listeners are built with only the fragment, so the clicked order travels with the
        // view's tag.
        Button btnRight = helper.getView(R.id.btn_right);
        Button reSubmit = helper.getView(R.id.re_submit);
        btnRight.setVisibility(View.GONE);
        btnRight.setBackgroundResource(R.drawable.order_button_normal);
        reSubmit.setVisibility(View.GONE);
        reSubmit.setBackgroundResource(R.drawable.order_button_normal);
        btnRight.setTag(item);
        reSubmit.setTag(item);

        btnRight.setOnClickListener(new SearchOrderStatusClickListener(this));
        reSubmit.setOnClickListener(new SearchOrderActionClickListener(this));
        // Red text marks the action buttons (statuses 1, 2, 5, 6 and the cancel button of 4); grey
        // background with black text marks plain state labels (3, 7, 8 and the right button of 4).
        // Status 0 shows no button.
        if (status == 1) {//待确认
            //取消订单
            reSubmit.setVisibility(View.VISIBLE);
            reSubmit.setTextColor(getResources().getColor(R.color.ff4d1e));
            reSubmit.setText("取消订单");
        } else if (status == 2) {//待付款
            //付款
            btnRight.setVisibility(View.VISIBLE);

            //取消订单
            reSubmit.setVisibility(View.VISIBLE);
            btnRight.setTextColor(getResources().getColor(R.color.ff4d1e));
            btnRight.setText("付款");
            reSubmit.setTextColor(getResources().getColor(R.color.ff4d1e));
            reSubmit.setText("取消订单");
        } else if (status == 5) {//待收货
            //确认收货
            reSubmit.setVisibility(View.VISIBLE);
            reSubmit.setTextColor(getResources().getColor(R.color.ff4d1e));
            reSubmit.setText("确认收货");
        } else if (status == 6) {//已完成
            //追加评价
            reSubmit.setVisibility(View.VISIBLE);
            reSubmit.setTextColor(getResources().getColor(R.color.ff4d1e));
            reSubmit.setText("追加评论");
        } else if (status == 7) {//已评价
            reSubmit.setBackgroundResource(R.drawable.grey_btn);
            reSubmit.setTextColor(getResources().getColor(android.R.color.black));
            reSubmit.setVisibility(View.VISIBLE);
            reSubmit.setText("已评价");
        } else if (status == 3) {//待加工
            reSubmit.setBackgroundResource(R.drawable.grey_btn);
            reSubmit.setTextColor(getResources().getColor(android.R.color.black));
            reSubmit.setVisibility(View.VISIBLE);
            reSubmit.setText("等待加工");
        } else if (status == 4) {//待发货
            btnRight.setBackgroundResource(R.drawable.grey_btn);
            btnRight.setTextColor(getResources().getColor(android.R.color.black));
            btnRight.setVisibility(View.VISIBLE);
            btnRight.setText("等待发货");

            //取消订单
            reSubmit.setVisibility(View.VISIBLE);
            reSubmit.setTextColor(getResources().getColor(R.color.ff4d1e));
            reSubmit.setText("取消订单");
        } else if (status == 8) {
            reSubmit.setBackgroundResource(R.drawable.grey_btn);
            reSubmit.setTextColor(getResources().getColor(android.R.color.black));
            reSubmit.setVisibility(View.VISIBLE);
            reSubmit.setText("已取消");
        }


        // A row without a logo shows the placeholder, not the logo of the row it was recycled from.
        ((SimpleDraweeView) helper.getView(R.id.m_emp_logo)).setImageURI(TextUtils.isEmpty(item.getHeadimg()) ? null : Uri.parse(item.getHeadimg()));
    }




    /**
     * Copies the six filter arguments into fields; without arguments the empty-string defaults
     * stay.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.startTime = getArguments().getString("starttime");
            this.endTime = getArguments().getString("endtime");
            this.startPrice = getArguments().getString("startprice");
            this.endPrice = getArguments().getString("endprice");
            this.type = getArguments().getString("type");
            this.keyword = getArguments().getString("keyword");
        }
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return true;
    }

    /**
     * Reports page end under OrderListFragment, the same name onResume starts.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("OrderListFragment");
        // Stops the refresh spinner and cancels any running request when the page is left.
        this.stopRefresh();
        if (orderCall != null) {
            orderCall.cancel();
        }
    }

    /**
     * needRefresh is cleared before reload, so one raised flag causes a single reload.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("OrderListFragment");
        if (needRefresh) {
            needRefresh = false;
            reload();
        }
    }
}
