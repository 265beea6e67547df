/*
 * Shows one order's details. onResume requests the order by its id, and onResponse stores the
 * result and calls bindOrderData. bindOrderData fills the header texts, sets the bottom buttons'
 * labels, colours and visibility from the numeric status, and builds one row per order item with
 * its pictures and remarks. onClick handles taps on those buttons and on the delivery phone:
 * depending on status it fetches cancel reasons, asks the user to confirm receipt, opens the
 * comment screen or places a call. The status, order, orderItems and previewImageUrls fields are
 * written by the load path and read by the click handlers, so clicks depend on an order having
 * been bound first.
 */
package com.dalvitix.ddz.activity;

import android.Manifest;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.dalvitix.ddz.R;
import com.dalvitix.ddz.api.ApiClient;
import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.entity.OrderDetialResultObj;
import com.dalvitix.ddz.entity.OrderItemDetialObj;
import com.dalvitix.ddz.entity.Result;
import com.dalvitix.ddz.fragment.OrderListFragment;
import com.dalvitix.ddz.image.BitmapUtils;
import com.dalvitix.ddz.utils.CallPhoneRunnable;
import com.dalvitix.ddz.widget.DialogBuilder;
import com.dalvitix.ddz.widget.VoicePlayer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * The activity is its own Retrofit callback for the detail request, so replies to loadOrderDetail
 * arrive in onResponse and onFailure below.
 */
public class OrderDetialActivity extends TemplateActivity implements Callback<Result<OrderDetialResultObj>> {
    @Bind(R.id.act_order_detail_tv_status)
    TextView tvStatus;

    @Bind(R.id.act_order_detail_tv_shop_name)
    TextView tvShopName;
    @Bind(R.id.act_order_detail_tv_shipping_name)
    TextView tvShippingNameAndPhone;
    @Bind(R.id.act_order_detail_tv_shipping_address)
    TextView tvShippingAddress;
    @Bind(R.id.act_order_detail_tv_shipping_wuliu)
    TextView tvShippingWuliu;
    @Bind(R.id.act_order_detail_tv_shipping_price)
    TextView tvShippingPrice;
    @Bind(R.id.act_order_detail_tv_shipping_time_and_num)
    TextView tvShippingTimeAndNum;
    @Bind(R.id.act_order_detail_tv_shipping_wuliu_phone)
    TextView tvShipping_wuliu_phone;
    @Bind(R.id.act_order_detail_linearlayout_shop_list)
    LinearLayout linDetail;

    @Bind(R.id.button_orderdetial_left_btn)
    Button buttomLeftBtn;
    @Bind(R.id.button_orderdetial_right_btn)
    Button buttomRightBtn;
    /**
     * Numeric order status parsed in bindOrderData. onClick branches on it, and it keeps the int
     * default of 0 until the first successful load.
     */
    int status;
    /**
     * Set from the "orderid" parameter in initViews and sent as the "id" request field. It stays
     * empty until then.
     */
    String orderId = "";
    /**
     * The last order loaded successfully. It is null before the first response, and the phone and
     * comment actions read it.
     */
    OrderDetialResultObj order;
    /**
     * The item list from the latest response. Each load replaces it wholesale rather than
     * appending to it.
     */
    List<OrderItemDetialObj> orderItems = new ArrayList<OrderItemDetialObj>();
    OptionsPickerView reasonPicker;                 //理由选择器
    String cancelReason = "";
    ArrayList<String> reasonOptions = new ArrayList<String>();
    /**
     * Picture addresses for the preview screen. bindOrderData rebuilds the list from scratch, so
     * image tags index into the current list.
     */
    ArrayList<String> previewImageUrls;

    /**
     * Takes a time in seconds and multiplies by 1000 because Date expects milliseconds. The result
     * is formatted as month-day hour:minute in the device's default time zone.
     */
    private String formatDateTime(long timeStamp) {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm");
        Date date = new Date(timeStamp * 1000);
        return format.format(date);
    }

    /**
     * Uses the same seconds-to-milliseconds conversion as formatDateTime but keeps only
     * hour:minute.
     */
    private String formatTime(long timeStamp) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        Date date = new Date(timeStamp * 1000);
        return format.format(date);
    }

    /**
     * Sends the order id, the client version as "group" and the login token. The call is enqueued
     * with this activity as its callback, so the reply is handled asynchronously in onResponse or
     * onFailure.
     */
    private void loadOrderDetail() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", orderId);
        params.put("group", TileApplication.clientVersion);
        params.put("token", getAccountManager().getToken());
        Call<Result<OrderDetialResultObj>> call = ApiClient.getApiService().getOrderDetail(params);
        call.enqueue(this);
    }

    /**
     * 添加预览图片地址
     *
     * @param url
     */
    private void addPreviewImage(String url) {
        // Null or empty addresses are skipped, so the list only grows for real pictures.
        if (!TextUtils.isEmpty(url)) {
            if (!url.startsWith("http://")) {
                previewImageUrls.add("file://" + url);
            } else {
                previewImageUrls.add(url);
            }

        }
    }

    /**
     * 获取状态文本
     *
     * @param status
     * @return
     */
    private String getStatusText(String status) {
        // Maps the server's status code to the text appended after the order time. Codes 2, 3 and
        // 4 share one label, 0 and 1 give an empty string, and any code not listed also returns
        // the empty default.
        String statue = "";
        switch (status) {
            case "2":
                statue = "已确认";
                break;
            case "3":
                statue = "已确认";
                break;
            case "4":
                statue = "已确认";
                break;
            case "5":
                statue = "已发货";
                break;
            case "6":
                statue = "已完成";
                break;
            case "7":
                statue = "已评价";
                break;
            case "0":
                statue = "";
                break;
            case "1":
                statue = "";
                break;
            case "8":
                statue = "已取消";
                break;
        }
        return statue;
    }

    private void bindOrderData() {
        // A new list is created on each bind, so the picture tags computed below start at 0 and
        // never point at entries from an earlier load.
        previewImageUrls = new ArrayList<>();
        tvShopName.setText(order.getWname());
        tvShopName.setOnClickListener(new ShopJumpClickListener(this));
        tvShippingNameAndPhone.setText(order.getRecName() + " " + order.getPhone());
        tvShippingAddress.setText(order.getAddress());
        tvShippingWuliu.setText(order.getLname());
        tvShipping_wuliu_phone.setText("(" + order.getDeliveryphone() + ")");
        String orderTime = "";
        String statueText = "";
        getResources().getStringArray(2131427330);
        String[] paymentText = getResources().getStringArray(R.array.Payment_array);
        // Statuses other than 0 and 1 get a second segment with the status text, plus the cancel
        // reason in parentheses when one is present. Statuses 0 and 1 show only the order time
        // followed by a newline.
        if (!order.getStatus().equals("0") && !order.getStatus().equals("1")) {
            if (order.getCancel_reason() != null && !order.getCancel_reason().isEmpty()) {
                orderTime = formatDateTime(Integer.parseInt(order.getOrderdate())) + "下单,"
                        + formatDateTime(Integer.parseInt(order.getOrderdate())) + getStatusText(order.getStatus()) + "(" + order.getCancel_reason() + ")";
            } else {
                statueText = getStatusText(order.getStatus());
                orderTime = formatDateTime(Integer.parseInt(order.getOrderdate())) + "下单,"
                        + formatDateTime(Integer.parseInt(order.getOrderdate())) + statueText;
            }
        } else {
            orderTime = formatDateTime(Integer.parseInt(order.getOrderdate())) + "下单\n";
        }
        //自动确定收货时间
        if (order.getStatus().equals("5") && order.getLeftday() != null) {
            if (order.getLeftday().equals("0")) {
                orderTime += "(当天" + formatTime(Integer.parseInt(order.getOrderdate())) + "自动确认收货" + ")";
            } else {
                orderTime = orderTime + "(剩余" + order.getLeftday() + "天对方自动确认收货" + ")";
            }
        }
        String ordematonts = "订单金额: ¥" + order.getOrdertotal();
        // Payment 1..3 maps to array index 0..2. Other values (0 while unpaid) show "unknown payment
        // method".
        ordematonts += " (" + (Integer.parseInt(order.getPayment()) >= 1 && Integer.parseInt(order.getPayment()) <= 3 ? paymentText[Integer.parseInt(order.getPayment()) - 1] : "支付方式未知") + ") ";
        Spannable sp = new SpannableString(ordematonts);
        // The red span starts at offset 5 and ends at total length plus 8. For a total of "12.50"
        // that is offsets 5 to 13, which colours " ¥12.50 " including the spaces on either side.
        sp.setSpan(new ForegroundColorSpan(Color.RED), 5, order.getOrdertotal().length() + 5 + 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        tvShippingPrice.setText(sp);

        // This local variable shadows the orderId field. It holds only the order-number line that
        // is appended under the times.
        String orderId = "\n订单号: " + order.getOrdernum();
        tvShippingTimeAndNum.setText(orderTime + orderId);

        // The parsed status is used directly as the array index, so status 5 shows the sixth entry
        // of order_status_array.
        String[] status = getResources().getStringArray(R.array.order_status_array);
        tvStatus.setText(status[Integer.parseInt(order.getStatus())]);
        this.status = Integer.parseInt(order.getStatus());

        // Button layout per status: 1 and 2 offer cancel on the left; 3, 7 and 8 show a grey label
        // that onClick takes no action on; 4 hides the left button and offers cancel on the right;
        // 5 offers confirm receipt; 6 offers a review. Any other value leaves the buttons as they
        // were.
        if (this.status == 1) {
            buttomLeftBtn.setBackgroundColor(getResources().getColor(R.color.change_button_color));
            buttomLeftBtn.setTextColor(getResources().getColor(android.R.color.white));
            buttomLeftBtn.setText("取消订单");
            buttomLeftBtn.setVisibility(View.VISIBLE);
            buttomRightBtn.setVisibility(View.GONE);

        } else if (this.status == 2) {
            buttomLeftBtn.setText("取消订单");
            buttomLeftBtn.setBackgroundColor(getResources().getColor(R.color.change_button_color));
            buttomLeftBtn.setTextColor(getResources().getColor(android.R.color.white));
            buttomLeftBtn.setVisibility(View.VISIBLE);
            buttomRightBtn.setVisibility(View.GONE);

        } else if (this.status == 3) {
            buttomLeftBtn.setBackgroundColor(getResources().getColor(R.color.card_view_background_color));
            buttomLeftBtn.setTextColor(getResources().getColor(android.R.color.black));
            buttomLeftBtn.setText("等待加工");
            buttomLeftBtn.setVisibility(View.VISIBLE);
            buttomRightBtn.setVisibility(View.GONE);
        } else if (this.status == 4) {
            // The left button is hidden first, so the label and colours set on it just below are
            // not visible in this state.
            buttomLeftBtn.setVisibility(View.GONE);
            buttomRightBtn.setVisibility(View.VISIBLE);
            buttomLeftBtn.setBackgroundColor(getResources().getColor(R.color.card_view_background_color));
            buttomLeftBtn.setTextColor(getResources().getColor(android.R.color.black));
            buttomLeftBtn.setText("等待发货");
            buttomRightBtn.setBackgroundColor(getResources().getColor(R.color.change_button_color));
            buttomRightBtn.setTextColor(getResources().getColor(android.R.color.white));
            buttomRightBtn.setText("取消订单");


        } else if (this.status == 5) {
            buttomLeftBtn.setText("确认收货");
            buttomLeftBtn.setBackgroundColor(getResources().getColor(R.color.change_button_color));
            buttomLeftBtn.setTextColor(getResources().getColor(android.R.color.white));
            buttomLeftBtn.setVisibility(View.VISIBLE);
            buttomRightBtn.setVisibility(View.GONE);

        } else if (this.status == 6) {
            buttomLeftBtn.setText("评价");
            buttomLeftBtn.setBackgroundColor(getResources().getColor(R.color.change_button_color));
            buttomLeftBtn.setTextColor(getResources().getColor(android.R.color.white));
            buttomLeftBtn.setVisibility(View.VISIBLE);
            buttomRightBtn.setVisibility(View.GONE);

        } else if (this.status == 7) {
            buttomLeftBtn.setBackgroundColor(getResources().getColor(R.color.card_view_background_color));
            buttomLeftBtn.setTextColor(getResources().getColor(android.R.color.black));
            buttomLeftBtn.setText("已评价");
            buttomLeftBtn.setVisibility(View.VISIBLE);
            buttomRightBtn.setVisibility(View.GONE);
        } else if (this.status == 8) {
            buttomLeftBtn.setBackgroundColor(getResources().getColor(R.color.card_view_background_color));
            buttomLeftBtn.setTextColor(getResources().getColor(android.R.color.black));
            buttomLeftBtn.setText("已取消");
            buttomLeftBtn.setVisibility(View.VISIBLE);
            buttomRightBtn.setVisibility(View.GONE);
        }
        // Item rows are built only when the response carried a detail list. removeAllViews keeps a
        // reload from stacking a second copy of the rows.
        if (order.getDetail() != null) {
            linDetail.removeAllViews();
            for (OrderItemDetialObj orderItem : orderItems) {
                // Each item gets its own inflated row, so the view lookups below are scoped to
                // that row.
                View step = inflateView(R.layout.item_order_detial);

                TextView tvBrand = (TextView) step.findViewById(R.id.tv_brand);
                TextView tvPrice = (TextView) step.findViewById(R.id.tv_unitvalue);
                TextView tvSpec = (TextView) step.findViewById(R.id.tv_spec);
                TextView tvCount = (TextView) step.findViewById(R.id.tv_count);

                tvBrand.setText(orderItem.getBrand() + "  (" + orderItem.getModel() + ")");
                tvPrice.setText("¥" + orderItem.getPrice());
                tvSpec.setText(orderItem.getSpec());
                tvCount.setText("×" + orderItem.getQuantity());

                //  图片
                ImageView iv1 = (ImageView) step.findViewById(R.id.iv_picture1);
                ImageView iv2 = (ImageView) step.findViewById(R.id.iv_picture2);
                ImageView iv3 = (ImageView) step.findViewById(R.id.iv_picture3);
                boolean hasPicture = false;
                // Each picture that is present is shown, tagged with the index its URL will take
                // in previewImageUrls, and then added to that list. For example, if item one has
                // pictures 1 and 3, they get tags 0 and 1, and picture 1 on item two gets tag 2.
                if (!TextUtils.isEmpty(orderItem.getImg1Remark())) {
                    iv1.setVisibility(View.VISIBLE);
                    BitmapUtils.displayImage(orderItem.getImg1Remark(), iv1);
                    iv1.setTag(previewImageUrls.size());
                    addPreviewImage(orderItem.getImg1Remark());
                    iv1.setOnClickListener(new PreviewFirstPictureClickListener(this));
                    hasPicture = true;
                }

                if (!TextUtils.isEmpty(orderItem.getImg2Remark())) {
                    iv2.setVisibility(View.VISIBLE);
                    BitmapUtils.displayImage(orderItem.getImg2Remark(), iv2);
                    iv2.setTag(previewImageUrls.size());
                    addPreviewImage(orderItem.getImg2Remark());
                    iv2.setOnClickListener(new PreviewSecondPictureClickListener(this));
                    hasPicture = true;
                }

                if (!TextUtils.isEmpty(orderItem.getImg3Remark())) {
                    iv3.setVisibility(View.VISIBLE);
                    BitmapUtils.displayImage(orderItem.getImg3Remark(), iv3);
                    iv3.setTag(previewImageUrls.size());
                    addPreviewImage(orderItem.getImg3Remark());
                    iv3.setOnClickListener(new PreviewThirdPictureClickListener(this));
                    hasPicture = true;
                }

                // The scroll container is revealed only when at least one picture exists.
                // Otherwise it keeps whatever visibility the layout declares.
                if (hasPicture) {
                    step.findViewById(R.id.horizontalScrollView).setVisibility(View.VISIBLE);
                }

                // 备注
                VoicePlayer voice = (VoicePlayer) step.findViewById(R.id.voice1);
                TextView tvText = (TextView) step.findViewById(R.id.tv_text);
                // The voice player is shown only when a recording path is present, and that path
                // is handed to the player. Otherwise the player is hidden.
                if (!TextUtils.isEmpty(orderItem.getRecordRemark())) {
                    voice.setVisibility(View.VISIBLE);
                    voice.setDataPath(orderItem.getRecordRemark());
                } else {
                    voice.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(orderItem.getTextRemark())) {
                    tvText.setVisibility(View.VISIBLE);
                    tvText.setText(orderItem.getTextRemark());
                } else {
                    tvText.setVisibility(View.GONE);
                }

                // 未设置备注
                if (TextUtils.isEmpty(orderItem.getRecordRemark()) && TextUtils.isEmpty(orderItem.getTextRemark())) {
                    step.findViewById(R.id.layout_no_remark).setVisibility(View.GONE);
                }

                // Rows fill the container's width and are sized to their content height.
                linDetail.addView(step, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

            }

        }
    }

    /**
     * 初始化理由选择列表
     */
    final void initReasonPicker() {
        // Any exception while building the picker is printed and swallowed, which can leave
        // reasonPicker null or only partly configured.
        try {
            reasonPicker = new OptionsPickerView<>(OrderDetialActivity.this);
            reasonPicker.setPicker(reasonOptions);
            reasonPicker.setTitle("选择理由");
            reasonPicker.setCyclic(false);
            // The selection starts on the second option, index 1.
            reasonPicker.setSelectOptions(1);
            reasonPicker.setOnoptionsSelectListener(new CancelReasonSelectListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onRightClick(View v) {
        super.onRightClick(v);
        requestPermission(1, Manifest.permission.CALL_PHONE, new CallPhoneRunnable(this, order.getPhone()),
                new OrderSellerCallDeniedRunnable(this));
    }

    @Override
    public void initViews() {
        super.initViews();
        showOverlay();
        showStatusText("订单详情");
        showTitleBarWithBack();
        setRightButtonIcon(R.drawable.ic_phone);
        orderId = getParam("orderid");
    }

    @Override
    protected boolean showsBackButton() {
        return true;
    }

    @Override
    public void releaseResources() {
        super.releaseResources();
    }

    @OnClick({R.id.button_orderdetial_left_btn, R.id.act_order_detail_tv_shipping_wuliu_phone, R.id.button_orderdetial_right_btn})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.button_orderdetial_left_btn) {
            OrderListFragment.needRefresh = true;
            // Statuses 1 and 2 start cancelling by fetching the cancel reasons. The reply to that
            // request goes to CancelReasonCallback.
            if (status == 1 || status == 2) {
                showLoading("正在取消");
                HashMap<String, String> params = new HashMap<>();
                params.put("group", TileApplication.clientVersion);
                params.put("token", getAccountManager().getToken());
                ApiClient.getApiService().getCancelReasons(params).enqueue(new CancelReasonCallback(this));
            } else if (status == 5) {
                // Status 5 asks the user to confirm receipt. The positive button is handled by
                // OrderOperationClickListener and the negative one by DismissClickListener.
                DialogBuilder dialog = new DialogBuilder(this);
                dialog.setTitle("提示")
                        .setMessage("确认收货")
                        .setNegativeButton("取消", new DismissClickListener(this))
                        .setPositiveButton("确定", new OrderOperationClickListener(this)).create().show();

            } else if (status == 6) {
                // Status 6 opens the comment screen by URI, passing the order's id and wid with
                // source=0.
                openUri("tileRetail://comment?source=0&id=" + order.getId() + "&wid=" + order.getWid());
            }

        } else if (v.getId() == R.id.act_order_detail_tv_shipping_wuliu_phone) {
            // Calls the delivery phone shown beside the logistics name, using the same permission
            // request code as the title-bar call.
            requestPermission(1, Manifest.permission.CALL_PHONE, new CallPhoneRunnable(this, order.getDeliveryphone()),
                    new OrderDeliveryCallDeniedRunnable(this));
        } else if (v.getId() == R.id.button_orderdetial_right_btn) {
            // In state 4, cancelling is offered on the right button, through CancelReasonCallback.
            if (status == 4) {
                showLoading("正在取消");
                HashMap<String, String> params = new HashMap<>();
                params.put("group", TileApplication.clientVersion);
                params.put("token", getAccountManager().getToken());
                ApiClient.getApiService().getCancelReasons(params).enqueue(new CancelReasonCallback(this));
            }
        }

    }

    @Override
    public void onFailure(Throwable t) {
        // The overlay is cleared before the error is passed to handleError, so the screen is not
        // left in its loading state.
        showContent();
        handleError(t);
    }

    @Override
    public void onResponse(Response<Result<OrderDetialResultObj>> response, Retrofit retrofit) {
        showContent();
        // Nothing is bound unless the server event reports success, but the overlay has already
        // been cleared above either way.
        Result<OrderDetialResultObj> result = response.body();
        if (isSuccess(result.getEvent())) {
            // order and orderItems are stored before bindOrderData runs, because it reads both.
            this.order = result.getObj();
            orderItems = result.getObj().getDetail();
            // Laid out on the first load only; later loads rebind the same views.
            if (linDetail == null) {
                setContentLayout(R.layout.activity_order_detail);
            }
            bindOrderData();
        }
    }

    @Override
    protected void onResume() {
        // Reloading on every resume refreshes the order after the user returns from another
        // screen.
        super.onResume();
        loadOrderDetail();
    }
}
