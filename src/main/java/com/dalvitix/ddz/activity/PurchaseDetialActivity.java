/*
 * Shows one purchase request with a header and a paged list of seller offers, and lets the user
 * put an offer into the Realm-backed shopping cart. initData inflates the header into the list,
 * wires the adapter and the load-more listener, then loads page 1. onResume loads page 1 again,
 * and refresh loads the next page. Each load sends the purchase id, page number and page size to
 * getPurchaseDetail, and a PurchaseDetailCallback handles the reply.
 */
package com.dalvitix.ddz.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;

import butterknife.Bind;

import com.dalvitix.ddz.R;
import com.dalvitix.ddz.api.ApiClient;
import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.entity.PurchaseOfferItemObj;
import com.dalvitix.ddz.entity.PurchaseResultObj;
import com.dalvitix.ddz.entity.ShoppingCarOrderItemEntity;
import com.dalvitix.ddz.entity.ShoppingCarSupply;
import com.dalvitix.ddz.widget.LoadMoreListView;
import com.dalvitix.ddz.widget.PurchaseDetailHeaderView;
import com.dalvitix.ddz.widget.Refreshable;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PurchaseDetialActivity extends TemplateActivity implements Refreshable {

    @Bind(R.id.purcharse_detial_lsit)
    LoadMoreListView purcharse_detial_lsit;

    /**
     * purchaseId is read in initViews. currentPage is reset to 1 in initData and onResume, and
     * only refresh advances it. pageSize stays 20 for every request.
     */
    String purchaseId = "";
    int currentPage = 1;
    int pageSize = 20;

    OfferListAdapter adapter;

    List<PurchaseOfferItemObj> offers = new ArrayList<>();
    PurchaseResultObj purchaseResult;
    PurchaseDetailHeaderView headerView;

    @Override
    protected boolean showsBackButton() {
        return true;
    }

    @Override
    public void initViews() {
        super.initViews();
        hideAllViews();
        purchaseId = getParam("purchaseid");
    }

    @Override
    public void initData() {
        super.initData();
        currentPage = 1;
        showTitleBarWithBack();
        showStatusText("采购详情");
        setContentLayout(R.layout.activity_purcharse_detial);
        // The header is inflated with the list as parent but not attached, so the list's layout
        // params apply. addHeaderView then adds it as a header that cannot be selected, with no
        // extra data.
        headerView=(PurchaseDetailHeaderView)
                LayoutInflater.from(this).inflate(R.layout.purchase_detail_header,purcharse_detial_lsit,false);
        purcharse_detial_lsit.addHeaderView(headerView,null,false);
        adapter = new OfferListAdapter(this);
        // The list is given this activity as its Refreshable, which has refresh as its loading
        // hook.
        purcharse_detial_lsit.setLoadMoreListen(this);
        purcharse_detial_lsit.setAdapter(adapter);
        currentPage = 1;
        loadOffers();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back to the screen resets to page 1 and reloads.
        currentPage = 1;
        loadOffers();
    }

    final void loadOffers() {
        // Without a purchase id no request is made and only a toast shows. Every page request
        // carries the token and the client version.
        if (!TextUtils.isEmpty(purchaseId)) {
            HashMap<String, String> parameters = new HashMap<>();
            parameters.put("id", purchaseId);
            parameters.put("currentpage", currentPage + "");
            parameters.put("pagesize", pageSize + "");
            parameters.put("group", TileApplication.clientVersion);
            parameters.put("token", getAccountManager().getToken());
            ApiClient.getApiService().getPurchaseDetail(parameters).enqueue(new PurchaseDetailCallback(this));
        }else{
            showToast("商店ID未知");
        }
    }

    @Override
    public void refresh() {
        // Advances one page before loading, for example from 1 to 2; no total is checked here.
        currentPage += 1;
        loadOffers();
    }

    /**
     * Has three outcomes. If the shop is not in the cart, a new cart entry is saved. If the shop
     * is in the cart without this offer (its model), the offer is added. Otherwise the cart screen
     * opens.
     */
    void addToCart(final PurchaseOfferItemObj offerItemObj) {

        Realm realm = Realm.getDefaultInstance();
        // The cart lookup matches the offer's shop id together with the current dealer user id and
        // area id, so cart entries are kept apart per user and area.
        RealmResults<ShoppingCarSupply> shoppingcars = realm.where(ShoppingCarSupply.class).
                equalTo("wid", offerItemObj.getWid()).equalTo("userid", TileApplication.getInstance().getDealerUserId()).
                equalTo("areaid", TileApplication.getInstance().getAreaId()).findAll();

        if (TextUtils.isEmpty(offerItemObj.getWid())) {
            this.showToast("商户ID未知");
            return;
        }
        // 该店铺不存在购物车中
        if (shoppingcars.size() == 0) {
            this.showLoading("正在加入购入车....");
            // 存入购物车
            realm.executeTransactionAsync(new AddPurchaseToCartTransaction(this, offerItemObj),
                    new CartSaveSuccessHandler(this), new CartSaveErrorHandler(this));


            // 该店铺存在购物车中
        } else {
            // The second query narrows to the offer's model. An offer is added only when no cart
            // item with that model exists; otherwise the cart screen opens instead.
            RealmResults<ShoppingCarOrderItemEntity> checktCartOrder = realm.where(ShoppingCarOrderItemEntity.class)
                    .equalTo("wid", offerItemObj.getWid()).equalTo("userid"
, TileApplication.getInstance().getDealerUserId()).
                            equalTo("areaid", TileApplication.getInstance().getAreaId())
                    .equalTo("model", offerItemObj.getModel()).findAll();
            if (checktCartOrder.size() == 0) {
                this.showLoading("正在加入购入车....");

                realm.executeTransactionAsync(new AddOfferToCartTransaction(this, offerItemObj), new OnCartSuccessCallback(this),
                        new OnCartErrorCallback(this));
            } else {
                openUri("tileRetail://shoppingcar");
            }
        }
    }
}
