/*
 * Shows the current dealer's cart for the current area from a Realm store, as stores
 * (ShoppingCarSupply) that hold items (ShoppingCarOrderItemEntity). The first load sends every
 * cart item, grouped by wid, to listShoppingCartOrders. The confirm button checks quantities and
 * starts a thread for each checked item that has a recording. When no thread was started, it sends
 * only the checked items to submitOrder, and this activity is the callback for that request. Bus
 * events keep the total, the check-all toggle, the list and the image picking in step. Most
 * methods reopen the shared realm when they find it closed.
 */
package com.dalvitix.ddz.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.baoyz.actionsheet.ActionSheet;
import com.squareup.otto.Subscribe;
import com.dalvitix.ddz.R;
import com.dalvitix.ddz.adapter.ShoppingCarAdapter;
import com.dalvitix.ddz.api.ApiClient;
import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.entity.Result;
import com.dalvitix.ddz.entity.ShoppingCarOrderItemEntity;
import com.dalvitix.ddz.entity.ShoppingCarOrderItemEntityPojo;
import com.dalvitix.ddz.entity.ShoppingCarSupply;
import com.dalvitix.ddz.entity.ShoppingCarSupplyPojo;
import com.dalvitix.ddz.entity.SummitOrderResultObj;
import com.dalvitix.ddz.event.CheckChangedEvent;
import com.dalvitix.ddz.event.PriceChangeEvent;
import com.dalvitix.ddz.event.RealmObjectDeleteEvent;
import com.dalvitix.ddz.event.StringCountEvent;
import com.dalvitix.ddz.image.BitmapUtils;
import com.dalvitix.ddz.image.PrefsUtils;
import com.dalvitix.ddz.imgcrop.CropPaths;
import com.dalvitix.ddz.imgcrop.ImageCropActivity;
import com.dalvitix.ddz.widget.MyListView;

import java.io.ByteArrayOutputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class ShoppingCarActivity extends TemplateActivity implements SwipeRefreshLayout.OnRefreshListener, Callback<Result<List<SummitOrderResultObj>>> {

    /**
     * Created in initData; refreshCartView and the delete handler refill it, so initData has to
     * run before either of them.
     */
    private ShoppingCarAdapter adapter;

    /**
     * Shared by every query in this class. Methods reopen it with getDefaultInstance when it is
     * closed, and onDestroy closes it.
     */
    io.realm.Realm realm;


    @Bind(R.id.swipe_container)
    SwipeRefreshLayout mSwipeRefreshLayout;


    @Bind(R.id.shoppingcar_lsit)
    MyListView shoppingcarLsit;

    @Bind(R.id.shoppingcar_buttom_check_all)
    ToggleButton shoppingcarButtomCheckAll;

    @Bind(R.id.shoppingcar_buttom_price)
    TextView shoppingcarButtomPrice;

    @Bind(R.id.shoppingcar_content_holder)
    RelativeLayout mShoppingcarContentHolder;

    @Bind(R.id.shoppingcar_buttom_confirm)
    Button shoppingcarButtomConfirm;

    @Bind(R.id.shoppingcar_empty_holder)
    RelativeLayout mShoppingcarEmptyHolder;

    ShoppingCarHandler handler = new ShoppingCarHandler(this);
    String imageUrl = "";
    /**
     * Prefix for the cropped image URL, read from the "qiniuhead" preference in initData; it stays
     * empty when that preference is absent.
     */
    String qiniuHost = "";
    /**
     * Mirrors the check-all toggle, and is written only by checkChanged.
     */
    boolean allChecked = true;
    /**
     * Set by loadOrders, so that initData and onRefresh send the full cart to the server only
     * once.
     */
    public boolean dataLoaded;
    /**
     * Set by addImage from the incoming event before the picker opens.
     */
    String itemMid = "";
    int mediaType = 0;

    @Override
    protected boolean showsBackButton() {
        return true;
    }

    /**
     * Asks for the camera permission with request code 1, giving requestPermission a task for each
     * outcome.
     */
    @Override
    protected void onRightClick(View v) {
        super.onRightClick(v);
        requestPermission(1, "android.permission.CAMERA", new ShoppingCarOpenScanTask(this),
                new ShoppingCarNoPermissionTask(this));
    }

    /**
     * Posting to the refresh layout queues the task on its UI thread. onRefresh uses this once the
     * data is already loaded.
     */
    final void scheduleRefresh() {
        mSwipeRefreshLayout.post(new ShoppingCarStopRefreshTask(this));
    }

    /**
     * Reassigned with a fresh Realm query result by submitCheckedOrders and submitAllOrders on
     * every call.
     */
    private List<ShoppingCarSupply> supplies;

    private List<ShoppingCarOrderItemEntity> orderItems;


    /**
     * Copies a Realm item into a plain object for JSON. Quantity and the checked flag are copied
     * as strings. The price sent is newprice when it is non-empty and not "-1", otherwise price.
     * For example, price "10" with newprice "9.5" sends "9.5", and with newprice "-1" or "" it
     * sends "10".
     */
    private ShoppingCarOrderItemEntityPojo toItemPojo(ShoppingCarOrderItemEntity detail) {
        ShoppingCarOrderItemEntityPojo pojo = new ShoppingCarOrderItemEntityPojo();
        pojo.setMid(detail.getMid());
        pojo.setWid(detail.getWid());
        pojo.setChecked(detail.getChecked());
        pojo.setBrand(detail.getBrand());
        pojo.setMid(detail.getMid());
        pojo.setSpec(detail.getSpec());
        pojo.setWeight(detail.getWeight());
        pojo.setUnit(detail.getUnit());

        if (detail.getNewprice() != null && !TextUtils.isEmpty(detail.getNewprice()) ) {
            if (!detail.getNewprice().equals("-1")) {
                pojo.setPrice(detail.getNewprice());
            } else {
                pojo.setPrice(detail.getPrice());
            }
        } else {
            pojo.setPrice(detail.getPrice());
        }
        pojo.setQuantity(detail.getQuantity());

        pojo.setPro_quantity(detail.getPro_quantity());

        pojo.setText_remark(detail.getText_remark());

        pojo.setRecord_remark(detail.getRecord_remark());
        pojo.setImg1_remark(detail.getImg1_remark());
        pojo.setImg2_remark(detail.getImg2_remark());
        pojo.setImg3_remark(detail.getImg3_remark());
        pojo.setModel(detail.getModel());
        pojo.setStatus(detail.getStatus());
        return pojo;
    }

    /**
     * The detail list starts empty; the callers fill it with the items whose wid equals this
     * store's wid.
     */
    private ShoppingCarSupplyPojo toSupplyPojo(ShoppingCarSupply detail) {
        ShoppingCarSupplyPojo pojo = new ShoppingCarSupplyPojo();
        pojo.setPreorderid(detail.getPreorderid());
        pojo.setWname(detail.getWname());
        pojo.setWid(detail.getWid());
        pojo.setDetail(new ArrayList<ShoppingCarOrderItemEntityPojo>());
        return pojo;
    }


    /**
     * Applies values returned by the server to the local cart. The item is found by mid, model, unit,
     * user and area, and its store by the item's wid. Nothing is written when either lookup is
     * empty.
     */
    final void updateOrderItem(String mid, String newprice,String spec,String status,String unit,String model) {
        // Every filter must match. Only the first matching item is written.
        io.realm.RealmResults<ShoppingCarOrderItemEntity> entityResults = realm
                .where(ShoppingCarOrderItemEntity.class)
                .equalTo("mid", mid).equalTo("model",model).equalTo("unit", unit).equalTo("userid", TileApplication.getInstance().getDealerUserId())
                .equalTo("areaid", TileApplication.getInstance().getAreaId()).findAll();
        if (entityResults.size() != 0) {
            io.realm.RealmResults<ShoppingCarSupply> shoppingCarSupplyResult = realm
                    .where(ShoppingCarSupply.class)
                    .equalTo("wid", entityResults.get(0).getWid()).equalTo("userid", TileApplication.getInstance().getDealerUserId())
                    .equalTo("areaid", TileApplication.getInstance().getAreaId()).findAll();
            // The store lookup only checks that the store exists; the store itself is not changed.
            if (shoppingCarSupplyResult.size() != 0) {
                // Realm only accepts writes inside a transaction, so all the fields change in one
                // commit.
                realm.beginTransaction();
                entityResults.get(0).setNewprice(newprice);
                entityResults.get(0).setSpec(spec);
                entityResults.get(0).setStatus(status);
                entityResults.get(0).setUnit(unit);
                // Status "0" also clears the check, so the item leaves the total and the next
                // submit.
                if (status.equals("0")) {
                    entityResults.get(0).setChecked("0");
                }
                realm.commitTransaction();
            }
        }
    }

    /**
     * Redraws the list and the total from the local store. The adapter is refilled and set again on
     * every call.
     */
    final void refreshCartView() {
        if (realm.isClosed()) {
            realm = io.realm.Realm.getDefaultInstance();
        }
        io.realm.RealmResults<ShoppingCarSupply> supplies =
                realm.where(ShoppingCarSupply.class).equalTo("userid", TileApplication.getInstance().getDealerUserId()).equalTo("areaid", TileApplication.getInstance().getAreaId()).findAll();
        List<ShoppingCarSupply> realSupplies = new ArrayList<>();

        // Stores with no items are skipped, so an empty store header is never listed. When none
        // are left, the empty holder is shown instead.
        for (ShoppingCarSupply supply : supplies) {
            if (supply.getDetail().size() != 0) {
                realSupplies.add(supply);
            }
        }

        if (realSupplies.size() == 0) {
            mShoppingcarContentHolder.setVisibility(View.GONE);
            mShoppingcarEmptyHolder.setVisibility(View.VISIBLE);
        } else {
            mShoppingcarEmptyHolder.setVisibility(View.GONE);
            mShoppingcarContentHolder.setVisibility(View.VISIBLE);
            // Clearing first keeps repeated calls, such as one from every onResume, from listing
            // the same stores twice.
            adapter.clear();
            adapter.addSupplies(realSupplies);
            shoppingcarLsit.setAdapter(adapter);
        }
        adapter.notifyDataSetChanged();
        // The total follows what the store holds now.
        checkChanged(null);
    }


    private ProgressDialog progressDialog;

    /**
     * Sends the whole cart to listShoppingCartOrders. The response goes to
     * ShoppingCarOrderCallback, not to this activity's onResponse.
     */
    private void submitOrders(HashMap<String, String> map) {
        ApiClient.getApiService().listShoppingCartOrders(map).enqueue(new ShoppingCarOrderCallback(this));
    }

    /**
     * True when any of the three image arrays or the record array is non-null and non-empty.
     */
    private boolean hasImageData(ShoppingCarOrderItemEntity order) {
        return ((order.getImg1_data() != null && order.getImg1_data().length != 0) ||
                (order.getRecord_data() != null && order.getRecord_data().length != 0)) ||
                ((order.getImg2_data() != null && order.getImg2_data().length != 0) ||
                        (order.getImg3_data() != null && order.getImg3_data().length != 0));
    }

    /**
     * Recalculates the total price of the checked items and syncs the check-all toggle.
     */
    @Subscribe
    public void checkChanged(CheckChangedEvent event) {
        if (realm.isClosed()) {
            realm = io.realm.Realm.getDefaultInstance();
        }
        // Same filter as the next query but without the checked condition. The two counts are
        // compared below to set the toggle.
        io.realm.RealmResults<ShoppingCarOrderItemEntity> itemsAll = realm
                .where(ShoppingCarOrderItemEntity.class).equalTo("userid", TileApplication.getInstance().getDealerUserId()).equalTo("areaid", TileApplication.getInstance().getAreaId()).findAll();
        io.realm.RealmResults<ShoppingCarOrderItemEntity> items = realm
                .where(ShoppingCarOrderItemEntity.class).equalTo("userid", TileApplication.getInstance().getDealerUserId()).equalTo("areaid", TileApplication.getInstance().getAreaId()).equalTo("checked", "1").findAll();
        double price = 0;
        // Items with an empty quantity or price add nothing. An item with newprice "-1" adds
        // nothing, not even its old price. Otherwise newprice wins over price. For example,
        // quantity "3" and price "10" add 30 with newprice empty, and 24 with newprice "8".
        for (ShoppingCarOrderItemEntity entity : items) {
            if (TextUtils.isEmpty(entity.getQuantity()) || TextUtils.isEmpty(entity.getPrice())) {
                continue;
            }
            if (entity.getNewprice() != null && !TextUtils.isEmpty(entity.getNewprice())) {
                if (entity.getNewprice().equals("-1")) {
                    continue;
                }
                int quantity = Integer.parseInt(entity.getQuantity());
                price = price + Double.parseDouble(entity.getNewprice()) * quantity;
            } else {
                int quantity = Integer.parseInt(entity.getQuantity());
                price = price + Double.parseDouble(entity.getPrice()) * quantity;
            }
        }
        // Rounds to at most two decimals by formatting and parsing back. For example, 24.456
        // becomes 24.46, and 20 shows as "¥20.0" because the double is concatenated.
        DecimalFormat fmat = new DecimalFormat("#.##");
        price = Double.parseDouble(fmat.format(price));
        shoppingcarButtomPrice.setText("¥" + price);
        // The toggle is on only when every item is checked; an empty cart gives 0 == 0, so it is
        // on. setChecked fires the change listener added in initViews whenever the state changes.
        if (itemsAll.size() == items.size()) {
            allChecked = true;
            shoppingcarButtomCheckAll.setChecked(true);
        } else {
            allChecked = false;
            shoppingcarButtomCheckAll.setChecked(false);
        }

    }


    /**
     * Builds the checked cart items grouped by store and submits them as an order.
     */
    final void submitCheckedOrders() {
        ArrayList<ShoppingCarSupplyPojo> suppliesPojo = new ArrayList<>();
        ArrayList<ShoppingCarOrderItemEntityPojo> detailsPojo = new ArrayList<>();
        if (realm.isClosed()) {
            realm = io.realm.Realm.getDefaultInstance();
        }
        // A query through the detail link keeps the stores that have at least one checked item.
        supplies = realm.where(ShoppingCarSupply.class).equalTo("detail.checked",
                "1").equalTo("userid", TileApplication.getInstance().getDealerUserId()).equalTo("areaid", TileApplication.getInstance().getAreaId()).findAll();
        orderItems = realm.where(ShoppingCarOrderItemEntity.class).equalTo("checked",
                "1").equalTo("userid", TileApplication.getInstance().getDealerUserId()).equalTo("areaid", TileApplication.getInstance().getAreaId()).findAll();

        for (ShoppingCarSupply detail : supplies) {
            suppliesPojo.add(toSupplyPojo(detail));
        }
        for (ShoppingCarOrderItemEntity detail : orderItems) {
            detailsPojo.add(toItemPojo(detail));
        }

        // Attaches each checked item to the store with an equal wid. The cost is stores × items,
        // and an item is sent only if its store was selected above.
        for (ShoppingCarSupplyPojo supply : suppliesPojo) {
            for (ShoppingCarOrderItemEntityPojo item : detailsPojo) {
                if (item.getWid().equals(supply.getWid())) {
                    supply.getDetail().add(item);
                }
            }
        }
        // Produces a JSON array of stores, each carrying its own detail list of items.
        String orderJson = JSON.toJSONString(suppliesPojo);
        HashMap<String, String> map = new HashMap<>();
        map.put("orders", orderJson);
        map.put("group", TileApplication.clientVersion);
        map.put("token", getAccountManager().getToken());
        // The reply comes back to this activity's onResponse or onFailure.
        postOrders(map);
    }

    private void showImagePicker() {
        // The theme is set before the sheet is built, so the sheet picks up the
        // ActionSheetStyleiOS7 style. The buttons are cancel, take a photo and choose from the
        // album.
        setTheme(R.style.ActionSheetStyleiOS7);
        ActionSheet.createBuilder(this, getSupportFragmentManager()).setCancelButtonTitle("取消")
                .setOtherButtonTitles("拍照", "从相册选择")
                .setCancelableOnTouchOutside(true).setListener(new ShoppingCarPhotoSheetListener(this)).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            // 1: photo taken, 2: picked from the gallery, 3: cropped image
            switch (requestCode) {
                case 1:
                    // The photo is read from CropPaths.needCropPath and handed to the crop screen,
                    // which returns with code 3.
                    ImageCropActivity.startCrop(this, CropPaths.needCropPath);
                    break;

                case 2:
                    // Resolves the gallery URI to a file path through the DATA column, then crops
                    // that file.
                    Uri selectedImage = data.getData();
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    Cursor cursor = getContentResolver().query(selectedImage,
                            filePathColumn, null, null, null);
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    String picturePath = cursor.getString(columnIndex);
                    cursor.close();
                    ImageCropActivity.startCrop(this, picturePath);
                    break;

                case 3:
                    // For example, with qiniuHost "h/" and path "a.jpg" the URL is
                    // "h/a.jpg?imageMogr2/auto-orient/thumbnail/600x600".
                    String url = qiniuHost
                            + data.getStringExtra("path") + "?imageMogr2/auto-orient/thumbnail/"
                            + 600 + "x" + 600;
                    String localPath = data.getStringExtra("localpath");

                    // The local crop is decoded at a reduced sample size and re-encoded as JPEG at
                    // quality 80; those bytes are stored together with the URL.
                    Bitmap bitmap = BitmapUtils.decodeSampledFile(localPath);
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
                    byte[] bytes = baos.toByteArray();
                    uploadImage(bytes, url);
                    break;

            }

        }
    }

    /**
     * Hands the bytes and URL to ShoppingCarSaveImageTransaction, which Realm runs asynchronously,
     * with one task for success and one callback for errors.
     */
    private void uploadImage(byte[] bytes, String imgUrl) {
        realm.executeTransactionAsync(new ShoppingCarSaveImageTransaction(this, bytes, imgUrl),
                new ShoppingCarSyncEventTask(this), new ShoppingCarErrorCallback(this));
    }

    /**
     * Not cancellable, so the user cannot leave it while a submit is running. The validation
     * failures, onResponse and onFailure dismiss it.
     */
    private void showSubmitProgress() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正在提交...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Nulling the field makes a second call do nothing.
     */
    private void dismissSubmitProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }


    /**
     * This activity is the Retrofit callback for submitOrder.
     */
    void postOrders(HashMap<String, String> map) {
        ApiClient.getApiService().submitOrder(map).enqueue(this);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }


    @Override
    @OnClick({R.id.shoppingcar_buttom_check_all, R.id.shoppingcar_buttom_confirm})
    public void onClick(View view) {
        super.onClick(view);
        // Only the confirm button is handled here; the check-all state is handled by the change
        // listener added in initViews.
        if (view.getId() == R.id.shoppingcar_buttom_confirm) {
            if (realm.isClosed()) {
                realm = io.realm.Realm.getDefaultInstance();
            }
            showSubmitProgress();
            io.realm.RealmResults<ShoppingCarOrderItemEntity> order_preList = realm
                    .where(ShoppingCarOrderItemEntity.class).equalTo("checked", "1").equalTo("userid", TileApplication.getInstance().getDealerUserId()).equalTo("areaid", TileApplication.getInstance().getAreaId()).findAll();
            if (!order_preList.isEmpty()) {
                for (ShoppingCarOrderItemEntity shoppingCarOrderItemEntity : order_preList) {
                    // Items with status "0" or newprice "-1" are skipped in this check. Any other
                    // checked item with an empty quantity stops the submit with a toast asking for
                    // a quantity on every order.
                    if (shoppingCarOrderItemEntity.getStatus() != null && shoppingCarOrderItemEntity.getNewprice() != null) {
                        if (shoppingCarOrderItemEntity.getStatus().equals("0") || shoppingCarOrderItemEntity.getNewprice().equals("-1")) {
                            continue;
                        }
                        if (TextUtils.isEmpty(shoppingCarOrderItemEntity.getQuantity())) {
                            dismissSubmitProgress();
                            showToast("请确认您每个订单都填写了购买数量");
                            return;
                        }
                    } else if (TextUtils.isEmpty(shoppingCarOrderItemEntity.getQuantity())) {
                        dismissSubmitProgress();
                        showToast("请确认您每个订单都填写了购买数量");
                        return;
                    }
                }

                // The counters are reset before the threads start, so counts from an earlier press
                // do not carry over.
                pendingUploadCount = 0;
                finishedUploadCount = 0;
                itemCount = 0;
                itemCount = order_preList.size();
                for (int i = 0; i < itemCount; i++) {
                    ShoppingCarOrderItemEntity order = order_preList.get(i);
                    // Only the recording is uploaded here; the pictures went up when they were
                    // added, so an item with pictures only has nothing pending.
                    if (order.getRecord_data() != null && order.getRecord_data().length != 0) {
                        pendingUploadCount++;
                        // Each thread gets this activity and its own item.
                        Thread thread = new Thread(new RecordUploadTask(this, order));
                        thread.start();
                    }
                }
                // The order is submitted here only when no recording was queued; otherwise the
                // progress dialog stays up.
                if (pendingUploadCount == 0) {
                    submitCheckedOrders();
                }
            } else {
                // Nothing is checked, so the dialog is closed and a toast asks for an order to be
                // selected.
                dismissSubmitProgress();
                showToast("请选择一个订单");
            }

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!realm.isClosed()) {
            realm.close();
        }
    }

    /**
     * Public counters that are reset on every confirm press; pendingUploadCount counts the
     * recording threads that were started.
     */
    public int pendingUploadCount;
    public int finishedUploadCount;
    List<SummitOrderResultObj> orderResults;

    @Override
    public void onResponse(Response<Result<List<SummitOrderResultObj>>> response, Retrofit retrofit) {
        dismissSubmitProgress();
        Result<List<SummitOrderResultObj>> result = response.body();
        // For event 812, every entry's message is joined with newlines into one toast. Each entry
        // is written into the local cart, with mpack passed as the unit. The list and total are
        // then redrawn, and there is no navigation.
        if (result.getEvent() == 812) {
            List<SummitOrderResultObj> resultObjs = result.getObj();
            StringBuilder sb = new StringBuilder();
            List<ShoppingCarOrderItemEntity> offShelveModelList = new ArrayList<>();
            for (SummitOrderResultObj offShelveM : resultObjs) {
                if (sb.length() == 0) {
                    sb.append(offShelveM.getMsg());
                } else {
                    sb.append("\n" + offShelveM.getMsg());
                }
                updateOrderItem(offShelveM.getMid(), offShelveM.getNewPrice(),offShelveM.getSpec(),offShelveM.getStatus(),offShelveM.getMpack(),offShelveM.getModel());
            }
            showToast(sb.toString());
            refreshCartView();


        } else if (isSuccess(result.getEvent())) {
            // Sums each order total and stores the returned order id on the matching local store.
            // For example, totals "12.5" and "7.5" navigate with price=20, as money. A missing store shows
            // a message and stops before navigating.
            orderResults = result.getObj();
            double totalPrice = 0;
            for (SummitOrderResultObj orderResultObj : orderResults) {
                totalPrice += Double.parseDouble(orderResultObj.getOrderTotal());
                io.realm.RealmResults<ShoppingCarSupply> matchingSupplies =
                        realm.where(ShoppingCarSupply.class).equalTo("wid", orderResultObj.getWid() + "").equalTo("userid", TileApplication.getInstance().getDealerUserId()).equalTo("areaid", TileApplication.getInstance().getAreaId()).findAll();
                // The order id goes to the first matching store inside its own transaction.
                if (matchingSupplies.size() != 0) {
                    realm.beginTransaction();
                    matchingSupplies.get(0).setPreorderid(orderResultObj.getOrderid());
                    realm.commitTransaction();
                } else {
                    showToast("数据库查询不到相关商店");
                    // Stores that were already handled in this loop keep their new order id; the
                    // others are left unchanged.
                    return;
                }
            }
            openUri("tileRetail://orderconfirm?price=" + new DecimalFormat("#.##").format(totalPrice));
        }

    }

    @Override
    public void onFailure(Throwable t) {
        dismissSubmitProgress();
        // The progress dialog is closed before the error is reported.
        handleError(t);
    }


    @Override
    public void initViews() {
        super.initViews();
        showTitleBarWithBack();
        showStatusText("我的购物车");
        setRightButtonIcon(R.mipmap.ic_setting);
        setContentLayout(R.layout.activity_shoppingcar);
        // This listener also fires when checkChanged sets the toggle in code.
        shoppingcarButtomCheckAll.setOnCheckedChangeListener(new ShoppingCarCheckChangeListener(this));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.androidp, R.color.androida,
                R.color.androidb, R.color.androidc);

    }

    @Override
    public void initData() {
        super.initData();
        adapter = new ShoppingCarAdapter(this);
        if (PrefsUtils.hasPreference(this, "qiniuhead")) {
            qiniuHost = PrefsUtils.loadPreference(this, "qiniuhead", "").toString();
        }
        // The null check comes first, so a missing realm is opened without calling isEmpty on
        // null.
        if (realm == null || realm.isEmpty() || realm.isClosed()) {
            realm = io.realm.Realm.getDefaultInstance();
        }
        // Registering on the bus is what lets the @Subscribe methods below receive events.
        TileApplication.getInstance().getBus().register(this);
        if (!dataLoaded) {
            loadOrders();
        }
    }

    /**
     * dataLoaded is set before the request is sent, so a pull during the request does not send it
     * again.
     */
    private void loadOrders() {
        beginRefresh();
        dataLoaded = true;
        submitAllOrders();
    }

    private void beginRefresh() {
        mSwipeRefreshLayout.post(new ShoppingCarStartRefreshTask(this));
    }

    /**
     * Like submitCheckedOrders, but it sends every item and every store of this user and area,
     * checked or not. Stores without items go out with an empty detail list.
     */
    private void submitAllOrders() {
        ArrayList<ShoppingCarSupplyPojo> supplyPojos = new ArrayList<>();
        ArrayList<ShoppingCarOrderItemEntityPojo> itemPojos = new ArrayList<>();
        if (realm.isClosed()) {
            realm = io.realm.Realm.getDefaultInstance();
        }
        supplies =
                realm.where(ShoppingCarSupply.class).equalTo("userid", TileApplication.getInstance().getDealerUserId()).equalTo("areaid", TileApplication.getInstance().getAreaId()).findAll();
        orderItems =
                realm.where(ShoppingCarOrderItemEntity.class).equalTo("userid", TileApplication.getInstance().getDealerUserId()).equalTo("areaid", TileApplication.getInstance().getAreaId()).findAll();
        for (ShoppingCarSupply result : supplies) {
            supplyPojos.add(toSupplyPojo(result));
        }
        for (ShoppingCarOrderItemEntity itemsResult : orderItems) {
            itemPojos.add(toItemPojo(itemsResult));
        }
        for (ShoppingCarSupplyPojo supply : supplyPojos) {
            for (ShoppingCarOrderItemEntityPojo item : itemPojos) {
                if (item.getWid().equals(supply.getWid())) {
                    supply.getDetail().add(item);
                }
            }
        }
        String orderJson = JSON.toJSONString(supplyPojos);
        HashMap<String, String> map = new HashMap<>();
        map.put("orders", orderJson);
        map.put("group", TileApplication.clientVersion);
        map.put("token", getAccountManager().getToken());
        submitOrders(map);
    }

    /**
     * After the first load, a pull only schedules the refresh to stop; nothing is fetched again.
     */
    @Override
    public void onRefresh() {
        if (!dataLoaded) {
            loadOrders();
        } else {
            scheduleRefresh();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws from the store whenever the activity comes back, so changes made elsewhere
        // appear.
        refreshCartView();
    }

    /**
     * A quantity edit of a checked row or a deleted row changes the total.
     */
    @Subscribe
    public void onPriceChange(PriceChangeEvent event) {
        checkChanged(null);
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onRealmObjectDeleteEvent(RealmObjectDeleteEvent event) {
        // Does the same store filtering as refreshCartView, but it keeps the current adapter
        // attached and leaves the total alone.
        List<ShoppingCarSupply> realSupplies = new ArrayList<>();
        if (realm.isClosed()) {
            realm = io.realm.Realm.getDefaultInstance();
        }
        io.realm.RealmResults<ShoppingCarSupply> supplies =
                realm.where(ShoppingCarSupply.class)
                        .equalTo("userid", TileApplication.getInstance().getDealerUserId()).equalTo("areaid", TileApplication.getInstance().getAreaId()).findAll();
        realSupplies.clear();
        for (ShoppingCarSupply supply : supplies) {
            if (supply.getDetail().size() != 0) {
                realSupplies.add(supply);
            }
        }
        if (realSupplies.size() == 0) {
            mShoppingcarContentHolder.setVisibility(View.GONE);
            mShoppingcarEmptyHolder.setVisibility(View.VISIBLE);
        } else {
            mShoppingcarContentHolder.setVisibility(View.VISIBLE);
            mShoppingcarEmptyHolder.setVisibility(View.GONE);
            adapter.clear();
            adapter.addSupplies(realSupplies);
            adapter.notifyDataSetChanged();
        }

    }

    public int currentPage = 0;
    /**
     * Set from the event index by addImage.
     */
    public int imageSlot = 0;
    private int pageSize = 5;
    private int maxItems = 10;
    /**
     * Set to the number of checked items on each confirm press.
     */
    private int itemCount = 0;
    @SuppressWarnings("unused")
    @Subscribe
    public void addImage(StringCountEvent event) {
        itemMid = event.text;
        mediaType = event.count;
        imageSlot = event.index;
        showImagePicker();
    }
}
