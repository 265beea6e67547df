/*
 * Shows one goods item's details and lets the user order it, call the seller, or check the
 * warehouse. initViews reads the goodid and flag params, and loadData sends the merchandise
 * request with this activity as callback. onResponse may retry with flag "0", then sets the layout
 * and calls bindGoodsInfo to fill the views from goodsInfo and mpriceInfo. onClick writes the
 * order into the Realm cart or asks for call permission. goodsInfo, flag and realm are shared
 * across these steps, and goodsInfo is only set by a successful response.
 */
package com.dalvitix.ddz.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.dalvitix.ddz.R;
import com.dalvitix.ddz.api.ApiClient;
import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.entity.GoodsInfoMprice;
import com.dalvitix.ddz.entity.GoodsInfoObj;
import com.dalvitix.ddz.entity.Result;
import com.dalvitix.ddz.entity.ShoppingCarOrderItemEntity;
import com.dalvitix.ddz.entity.ShoppingCarSupply;
import com.dalvitix.ddz.image.AppInfo;
import com.dalvitix.ddz.image.ScreenUtils;
import com.dalvitix.ddz.widget.DialogBuilder;
import com.dalvitix.ddz.widget.MyScrollView;
import com.dalvitix.ddz.widget.OnScrollListener;
import com.dalvitix.ddz.widget.TransparentToolBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 商品详情页
 */
public class GoodsInfoActivity extends TemplateActivity implements OnScrollListener,
        Callback<Result<GoodsInfoObj>> {
    static final String TAG = GoodsInfoActivity.class.getSimpleName();

    @Bind(R.id.layout)
    RelativeLayout layout;
    @Bind(R.id.convenientBanner)
    ConvenientBanner goodsinfoTopVp;
    @Bind(R.id.goodsinfo_perunit_rb)
    RadioButton goodsinfoPerunitRb;
    @Bind(R.id.goodsinfo_warehouse_tv)
    TextView goodsinfoWarehouseTv;
    @Bind(R.id.goodsinfo_warehouse_addr_tv)
    TextView goodsinfoWarehouseAddrTv;
    @Bind(R.id.goodsinfo_contanc_people)
    TextView goodsinfoContancPeople;
    @Bind(R.id.goodsinfo_contac)
    TextView goodsinfoContac;
    @Bind(R.id.goodsinfo_price_tv)
    EditText goodsinfoPriceTv;
    @Bind(R.id.goodsinfo_dot_group)
    LinearLayout goodsinfoDotGroup;
    @Bind(R.id.goodsinfo_top)
    RelativeLayout goodsinfoTop;
    @Bind(R.id.goodsinfo_spec)
    TextView goodsinfoSpec;
    @Bind(R.id.goodsinfo_brand)
    TextView goodsinfoBrand;
    @Bind(R.id.goodsinfo_unitratio)
    TextView goodsinfoUnitratio;
    @Bind(R.id.goodsinfo_spec_line)
    LinearLayout goodsinfoSpecLine;
    @Bind(R.id.goodsinfo_price_phone)
    TextView goodsinfoPricePhone;
    @Bind(R.id.goodsinfo_price_tv_line)
    LinearLayout goodsinfoPriceTvLine;
    @Bind(R.id.goodsinfo_confirm_btn)
    Button goodsinfoConfirmBtn;
    @Bind(R.id.goodsinfo_phone)
    ImageView phone;
    @Bind(R.id.goodsinfo_repertory)
    TextView repetory;
    @Bind(R.id.goodsinfo_unit_tv)
    TextView unitTv;
    @Bind(R.id.goodsinfo_model)
    TextView modelTv;
    @Bind(R.id.goodsinfo_img_btn_left)
    ImageButton btnLeft;
    @Bind(R.id.goodsinfo_img_btn_right)
    ImageButton btnRight;
    @Bind(R.id.rl_main_content)
    RelativeLayout rl_main_content;
    @Bind(R.id.main_bar)
    TransparentToolBar mTransparentToolBar;
    @Bind(R.id.goodsinfo_content)
    MyScrollView myScrollView;
    @Bind(R.id.bar_line)
    View bar_line;
    @Bind(R.id.goodsinfo_kind)
    TextView goodsinfoKind;
    @Bind(R.id.goodsinfo_type)
    TextView goodsinfoType;

    /**
     * goodId and flag are overwritten from intent params in initViews; flag "0" selects the
     * fixed-price path and any other value the mprice path, and onResponse can reset it to "0".
     */
    String goodId = "";
    String flag = "";
    String extra = "";

    /**
     * Stays null until a successful response; onRightClick and the confirm and right-button clicks
     * dereference it.
     */
    GoodsInfoObj goodsInfo;
    /**
     * Set to the first mprice entry when flag is "1" and to null when flag is "0".
     */
    GoodsInfoMprice mpriceInfo;


    /**
     * Rebuilt on each successful response from the non-empty big image fields, so it holds zero to
     * three URLs.
     */
    List<String> imageUrls = new ArrayList<>();
    ArrayList<String> displayUrls = new ArrayList<>();

    Handler handler = new Handler();
    private io.realm.Realm realm;
    /**
     * Indexed by the parsed kind value 0, 1 or 2, matching the branches in bindGoodsInfo.
     */
    String[] kindNames = new String[]{"普通品", "新品", "处理品"};
    /**
     * Starts at 4, which fails every kind < 3 check, so no kind label is shown if the first parse
     * fails.
     */
    int kind = 4;
    int quantity;


    @Override
    public void initViews() {
        super.initViews();
        goodId = getParam("goodid");
        flag = getParam("flag");
        // The Realm instance is (re)acquired when missing, empty or closed; onDestroy closes it.
        if (realm == null || realm.isEmpty() || realm.isClosed()) {
            realm = io.realm.Realm.getDefaultInstance();
        }
    }

    @Override
    protected boolean isStatusBarTinted() {
        return true;
    }

    @Override
    protected boolean showsBackButton() {
        return true;
    }

    /**
     * Needs goodsInfo from a loaded response for the wid parameter; the answer is handled by the
     * refresh variant of the collected callback.
     */
    @Override
    protected void onRightClick(View v) {
        super.onRightClick(v);
        showLoading("正在跳转");
        HashMap<String, String> params = new HashMap<>();
        params.put("wid", goodsInfo.getWid());
        params.put("group", TileApplication.clientVersion);
        params.put("token", getAccountManager().getToken());
        ApiClient.getApiService().isWholesaleCollected(params).
                enqueue(new GoodsShopCollectedRefreshCallback(this));
    }

    @Override
    public void loadData() {
        super.loadData();
        // Views are hidden and an overlay shown until onResponse or onFailure calls showContent.
        hideAllViews();

        showOverlay();
        HashMap<String, String> params = new HashMap<>();
        params.put("mid", goodId);
        params.put("flag", flag);
        params.put("group", TileApplication.clientVersion);
        params.put("token", getAccountManager().getToken());
        loadGoodsInfo(params);
    }

    /**
     * Passing this as the callback routes the result to onResponse or onFailure.
     */
    private void loadGoodsInfo(HashMap<String, String> params) {
        ApiClient.getApiService().getMerchandise(params).enqueue(this);
    }



    /**
     * Called from onResponse right after setContentLayout, so the bound views exist when it runs.
     */
    void bindGoodsInfo() {
        initBanner();
        //设置toolbar
        mTransparentToolBar.setBgColor(Color.parseColor("#ffffff"));
        myScrollView.setTitleBar(mTransparentToolBar);
        mTransparentToolBar.setOnScrollStateListener(this);
        rl_main_content.getViewTreeObserver().addOnGlobalLayoutListener(new GoodsInfoLayoutListener(this));


        goodsinfoConfirmBtn.setText("下单");
        goodsinfoWarehouseTv.setText(this.goodsInfo.getWname());
        // The shown address is the area name looked up from the area id followed by the street
        // address.
        String wareHouseFullPath = TileApplication.getInstance().getAreaJoinNameById(this.goodsInfo.getAreaid())
                + this.goodsInfo.getAddress();
        goodsinfoWarehouseAddrTv.setText(wareHouseFullPath);
        goodsinfoContancPeople.setText(this.goodsInfo.getContacts());
        goodsinfoPricePhone.setText(this.goodsInfo.getPhone());
        goodsinfoSpec.setText(this.goodsInfo.getSpec() + "MM");
        goodsinfoBrand.setText(this.goodsInfo.getBrand());
        modelTv.setText(this.goodsInfo.getModel());

        // Only "1" counts as in stock; any other value shows out of stock.
        repetory.setText(this.goodsInfo.getRepertory().equals("1") ? "有货" : "无货");
        try {
            // On a parse failure kind keeps its previous value, 4 on the first bind, so the label
            // below is skipped.
            kind = Integer.parseInt(this.goodsInfo.getKind());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (kind < 3) {
            this.goodsinfoKind.setText(kindNames[kind]);
        }
        goodsinfoType.setText(this.goodsInfo.getType());


        // With flag "0" there is no unit switch. Only kind 2 shows a fixed, non-editable price.
        // Kinds 0 and 1 hide the price row and relabel the button, and onClick then treats that
        // label as a request to call.
        if (flag.equals("0")) {
            this.goodsinfoPerunitRb.setVisibility(View.GONE);//没有单位切换按钮
            this.goodsinfoUnitratio.setVisibility(View.GONE);
            if (kind < 3) {
                if (kind == 2) {//处理品
                    //价格
                    if (AppInfo.isCode6xx(Integer.parseInt(this.goodsInfo.getTypeid()))) {
                        this.goodsinfoPriceTv.setText("¥" + this.goodsInfo.getDprice());
                        this.goodsinfoPriceTv.setEnabled(false);
                        this.unitTv.setText("箱");
                    } else {
                        this.goodsinfoPriceTv.setText("¥" + this.goodsInfo.getDprice());
                        this.goodsinfoPriceTv.setEnabled(false);
                        this.unitTv.setText("片");
                    }
                } else if (kind == 1) {//新品
                    this.goodsinfoPriceTvLine.setVisibility(View.GONE);
                    this.goodsinfoConfirmBtn.setText("联系商家");
                } else {//普通品
                    this.goodsinfoPriceTvLine.setVisibility(View.GONE);
                    this.goodsinfoConfirmBtn.setText("联系商家");
                }
            } else {
                // Reached for kind 3 or more, including the default 4 after a failed parse.
                showToast("错误:商品类型大于2");
            }
        } else if (mpriceInfo != null) {
            String primaryUnit = mpriceInfo.getBaseUnit();
            String secondaryUnit = mpriceInfo.getUnit();

            this.goodsinfoPerunitRb.setVisibility(View.VISIBLE);
            this.goodsinfoPriceTv.setEnabled(false);
            if (!TextUtils.isEmpty(secondaryUnit)) {
                this.goodsinfoPerunitRb.setText(secondaryUnit);
                this.unitTv.setText(secondaryUnit);
                this.goodsinfoUnitratio.setText(mpriceInfo.getRatio() + mpriceInfo.getBaseUnit() + "(" + this.goodsInfo.getWeight() + "kg" + ")" + "/" + mpriceInfo.getUnit());
            } else {
                this.goodsinfoPerunitRb.setText(primaryUnit);
                this.unitTv.setText(primaryUnit);
                this.goodsinfoUnitratio.setText(mpriceInfo.getRatio() + mpriceInfo.getBaseUnit() + "(" + this.goodsInfo.getWeight() + "kg" + ")" + "/" + mpriceInfo.getBaseUnit());

            }
            // The price field was disabled above, so on this path the price is shown but cannot be
            // edited.
            this.goodsinfoPriceTv.setText("¥" + mpriceInfo.getPrice());
        }

    }

    /**
     * 处理请求失败的结果
     */
    @Override
    public void onFailure(Throwable t) {
        showContent();
        handleError(t);
    }

    /**
     * 处理请求成功的结果
     */
    @Override
    public void onResponse(Response<Result<GoodsInfoObj>> response, Retrofit retrofit) {
        showContent();
        Result<GoodsInfoObj> result = response.body();
        // Event codes are tested before the object, and the null check comes before getStatus. A
        // response that matches none of these branches and is not a success changes nothing on
        // screen.
        if (result.getEvent() == 2001) {
            showToast("出错了,商品信息为null");
        } else if (result.getEvent() == 2004) {
            DialogBuilder dialogBuilder = new DialogBuilder(this);
            dialogBuilder.setTitle("提示").setMessage("该商品二维码已失效，请联系商家重新打印!")
                    .setPositiveButton("确认", new GoodsInfoExitDialogListener(this));
            dialogBuilder.create().show();
        } else if (result.getEvent() == 2005) {
            // flag is reset before the retry, so both the new request and the later bind and cart
            // code take the fixed-price path.
            flag = "0";
            HashMap<String, String> params = new HashMap<>();
            params.put("mid", goodId);
            params.put("flag", flag);
            params.put("group", TileApplication.clientVersion);
            params.put("token", getAccountManager().getToken());
            loadGoodsInfo(params);
        } else if (result.getObj() == null) {//商品信息为空
            showToast("出错了,商品信息为null");
        } else if (result.getObj().getStatus().equals("0")) {
            showToast("该商品已下架，请联系分销商");
            finish();
        } else if (isSuccess(result.getEvent())) {
            this.goodsInfo = result.getObj();
            this.imageUrls.clear();
            if (!TextUtils.isEmpty(this.goodsInfo.getBigimg1())) {
                this.imageUrls.add(this.goodsInfo.getBigimg1());
            }
            if (!TextUtils.isEmpty(this.goodsInfo.getBigimg2())) {
                this.imageUrls.add(this.goodsInfo.getBigimg2());
            }
            if (!TextUtils.isEmpty(this.goodsInfo.getBigimg3())) {
                this.imageUrls.add(this.goodsInfo.getBigimg3());
            }

            // Any flag other than "0" or "1" leaves mpriceInfo as it was.
            if (flag.equals("0")) {
                this.mpriceInfo = null;
            } else if (flag.equals("1")) {
                this.mpriceInfo = this.goodsInfo.getMprice().get(0);
            }
            // The layout must be set before binding, since bindGoodsInfo writes into its views.
            setContentLayout(R.layout.activity_goods_info);
            bindGoodsInfo();
        }
    }


    /**
     * 初始化BANNER
     */
    private void initBanner() {


        RelativeLayout.LayoutParams bannerParams = (RelativeLayout.LayoutParams) goodsinfoTopVp.getLayoutParams();
        // The banner height is set to the screen width, making it square.
        bannerParams.height = ScreenUtils.getScreenWidth(this);
        goodsinfoTopVp.setLayoutParams(bannerParams);
        goodsinfoTopVp.setPages(new GoodsBannerHolderCreator(this), this.imageUrls)
                .setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL); //设置指示器的方向
        //set Viewpager Duration
        if (imageUrls.size() > 1) {
            goodsinfoTopVp.startTurning(3000);
        }
        if (imageUrls != null && imageUrls.size() > 0) {
            displayUrls.clear();
            for (String url : imageUrls) {
                if (!TextUtils.isEmpty(url)) {
                    //非http地址按本地文件处理,加上file://前缀
                    if (!url.startsWith("http://")) {
                        displayUrls.add("file://" + url);
                    } else {
                        displayUrls.add(url);
                    }
                }
            }
        }
        goodsinfoTopVp.setOnItemClickListener(new GoodsBannerItemClickListener(this));
    }


    /**
     * 处理下单、电话、返回和右上角按钮的点击
     */
    @Override
    @OnClick({R.id.goodsinfo_confirm_btn, R.id.goodsinfo_phone, R.id.goodsinfo_img_btn_left, R.id.goodsinfo_img_btn_right})
    public void onClick(View v) {
        // Dispatches on the view id. The confirm button's action depends on its current label,
        // which bindGoodsInfo set to either the order or the contact text.
        super.onClick(v);
        if (v.getId() == R.id.goodsinfo_confirm_btn) {//添加到购物车
            String confirmTextStr = this.goodsinfoConfirmBtn.getText().toString();
            if (confirmTextStr.equals("联系商家")) {
                requestCallPermission();
            } else {
                // Stock is checked before the price or the cart, so an out-of-stock item is never
                // written.
                if (this.goodsInfo.getRepertory().equals("0")) {//无货物操作
                    showToast("暂时缺货，请电话咨询到货时间");
                } else if (confirmTextStr.equals("下单")) {
                    // The price view reads "¥" + price: the check is on the price.
                    if (TextUtils.isEmpty(goodsinfoPriceTv.getText().toString().replace("¥", ""))) {
                        showToast("价格不能为空");
                    } else {
                        // The instance may have been closed since initViews, so it is reopened
                        // before querying.
                        if (realm.isClosed()) {
                            realm = io.realm.Realm.getDefaultInstance();
                        }
                        // A cart supplier is matched by wid, dealer user id and area id together;
                        // an empty result means a new supplier entry is created asynchronously.
                        io.realm.RealmResults supplyResultsByWid = realm.where(ShoppingCarSupply.class).equalTo("wid", this.goodsInfo.getWid()).
                                equalTo("userid", TileApplication.getInstance().getDealerUserId()).
                                equalTo("areaid", TileApplication.getInstance().getAreaId()).
                                findAll();
                        // The id check runs before any write, so an item without an id never
                        // reaches the cart.
                        if (TextUtils.isEmpty(this.goodsInfo.getId())) {
                            showToast("商户ID未知");
                        } else if (supplyResultsByWid.size() == 0) {//购物车无该商户订单
                            showLoading("正在添加");
                            realm.executeTransactionAsync(
                                    new GoodsInfoNewSupplyTransaction(this),
                                    new GoodsInfoNewSupplySuccessCallback(this),
                                    new GoodsInfoNewSupplyErrorCallback(this)
                            );
                        } else { //购物车有该商家的订单
                            showLoading("正在添加");
                            // Items are matched on goods id, model, the displayed unit text, user
                            // and area, so the same goods in a different unit is a separate cart
                            // line.
                            io.realm.RealmResults orderItemEntities = realm.where(ShoppingCarOrderItemEntity.class).equalTo("mid", goodId).equalTo("model", this.goodsInfo.getModel()).equalTo("unit", this.unitTv.getText().toString().trim()).equalTo("userid", TileApplication.getInstance().getDealerUserId()).equalTo("areaid", TileApplication.getInstance().getAreaId()).findAll();
                            if (orderItemEntities.size() == 0) { //购物车该商家有其他商品但没有该商品
                                realm.executeTransactionAsync(
                                        new GoodsInfoAddItemTransaction(this),
                                        new GoodsInfoAddItemSuccessCallback(this),
                                        new GoodsInfoAddItemErrorCallback(this)
                                );
                            } else {//购物车该商家的该商品
                                // For an existing item, only the price is rewritten, in one
                                // transaction, and then the cart opens.
                                realm.beginTransaction();
                                // On the fixed-price path the stored price is taken from the
                                // displayed text minus its leading ¥, e.g. ¥12.5 becomes 12.5. On
                                // the mprice path it comes from mpriceInfo. If neither applies,
                                // the transaction commits with no change.
                                if (flag.equals("0")) {
                                    String targetPrice = this.goodsinfoPriceTv.getText().toString();
                                    if (targetPrice.contains("¥")) {
                                        targetPrice = targetPrice.substring(1);
                                    }
                                    ((ShoppingCarOrderItemEntity) orderItemEntities.get(0)).setPrice(targetPrice);
                                } else if (mpriceInfo != null) {
                                    ((ShoppingCarOrderItemEntity) orderItemEntities.get(0)).setPrice(mpriceInfo.getPrice());
                                }
                                realm.commitTransaction();
                                // This synchronous branch dismisses the loading indicator itself
                                // before opening the cart.
                                dismissLoading();
                                openShoppingCar();
                            }
                        }
                    }
                }
            }
        } else if (v.getId() == R.id.goodsinfo_phone) {
            requestCallPermission();//申请电话权限
        } else if (v.getId() == R.id.goodsinfo_img_btn_left) {
            this.finish();
        } else if (v.getId() == R.id.goodsinfo_img_btn_right) {
            // Same request as onRightClick, but the response goes to the non-refresh collected
            // callback.
            showLoading("正在跳转");
            HashMap<String, String> params = new HashMap<>();
            params.put("wid", this.goodsInfo.getWid());
            params.put("group", TileApplication.clientVersion);
            params.put("token", getAccountManager().getToken());
            ApiClient.getApiService().isWholesaleCollected(params).
                    enqueue(new GoodsShopCollectedCallback(this));

        }
    }

    final void openShoppingCar() {
        // Opens the cart through a view intent on the app's own URI scheme. CLEAR_TOP drops
        // activities above an existing cart instance in the task.
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("tileRetail://shoppingcar"));
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }


    /**
     * 需要电话权限时
     */
    private void requestCallPermission() {
        // Uses request code 1 and gives one handler for the granted case and one for the denied
        // case.
        requestPermission(1, Manifest.permission.CALL_PHONE, new CallPermissionGrantedListener(this), new GoodsInfoPermissionDeniedTask(this));
    }

    @Override
    public void onScroll(float scrollY) {
        // The bar's bottom line is hidden only at the very top (scrollY 0) and shown at any other
        // offset.
        if (scrollY == 0) {
            //隐藏标题栏底线
            bar_line.setVisibility(View.GONE);
        } else {
            //显示标题栏底线
            bar_line.setVisibility(View.VISIBLE);
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window flag is added after super.onCreate so the layout can extend into the status
        // bar area that isStatusBarTinted enables.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //关闭数据库
        if (!realm.isClosed()) {
            realm.close();

        }
    }

}
