/*
 * Two-column grid of goods filtered by shop, type and keyword, which arrive as a SupplySearchEvent
 * on the application bus. isAutoRefresh is false, so becoming visible loads nothing. Instead
 * sendTypeRequest stores the filters and calls reload. loadData picks the endpoint:
 * listMerchandise by area when there is no shop id, listMerchandiseByWholesale with wid otherwise.
 * The fragment registers with the bus in onVisible and unregisters in onPause, so events only
 * arrive between those calls.
 */
package com.dalvitix.ddz.fragment;

import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.squareup.otto.Subscribe;
import com.dalvitix.ddz.R;
import com.dalvitix.ddz.api.ApiClient;
import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.baseadapter.BaseAdapterHelper;
import com.dalvitix.ddz.entity.SupplyGoodsUnderTypeObj;
import com.dalvitix.ddz.image.BitmapUtils;
import com.dalvitix.ddz.event.SupplySearchEvent;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class FindSupplyShopRightFragment extends BaseRecyclerListFragment<SupplyGoodsUnderTypeObj>{

    /**
     * An empty shop id selects the area-wide query; the type starts at "0" and the keyword at
     * empty.
     */
    String shopId = "";
    String typeId = "0";
    String keyword = "";
    @Override
    public void onVisible() {
        super.onVisible();
        // Registered on each visibility callback and undone in onPause.
        TileApplication.getInstance().getBus().register(this);
    }

    @Override
    protected void loadData(int currentPage, int pageSize, final boolean refresh) {

        HashMap<String,String> params = new HashMap<>();
        String areaid= TileApplication.getInstance().getAreaId();
        // Exactly one of wid or areaid is sent; a null area id is sent as "".
        if(!TextUtils.isEmpty(shopId)){
            params.put("wid",shopId);
        }
        if(TextUtils.isEmpty(shopId)){
            params.put("areaid",areaid==null?"":areaid);
        }
        params.put("typeid", typeId);
        params.put("keyword", keyword);
        params.put("currentpage",""+currentPage);
        // The group value is TileApplication.clientVersion, not a fixed string.
        params.put("group", TileApplication.clientVersion);
        params.put("token", getAccountManager().getToken());
        // The size comes from getPageSize rather than the argument; with no header here both are
        // 20.
        params.put("pagesize",""+getPageSize());
        // Uses the same shop-id test as the parameters, so the endpoint always matches the filter
        // sent.
        if(TextUtils.isEmpty(shopId)){
            ApiClient.getApiService().listMerchandise(params).enqueue(new RecyclerPageCallback(this,refresh));
        }  else {
            ApiClient.getApiService().listMerchandiseByWholesale(params).enqueue(new RecyclerPageCallback(this,refresh));
        }


    }

    @Override
    void onItemClick(View v, int position, SupplyGoodsUnderTypeObj entity) {
        // Opens the goods detail for this id with flag=0.
        openUri("tileRetail://goodsinfo?goodid=" + entity.getId() + "&flag=0");
    }

    @Override
    protected void convert(BaseAdapterHelper helper, SupplyGoodsUnderTypeObj entity) {
        helper.setText(R.id.brand_name,entity.getBrand());
        // The model is shown in parentheses and the spec gets a " MM" suffix, for example 600
        // becomes "600 MM".
        helper.setText(R.id.goods_name,"("+entity.getModel()+")");
        helper.setText(R.id.goods_size,entity.getSpec()+" MM");
        BitmapUtils.displayFrescoImage(getActivity(), helper.getView(R.id.goods_image), Uri.parse(entity.getSmallimg()));
    }

    @Override
    protected boolean isGridMode() {
        return true;
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_tile_brands;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // Two columns; the base divider is still added and drawn as vertical.
        return new GridLayoutManager(getContext(),2);
    }

    @Override
    protected boolean hasDivider() {
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering here pairs with the registration in onVisible.
        TileApplication.getInstance().getBus().unregister(this);
        MobclickAgent.onPageEnd("FindSupplyShopRightFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("FindSupplyShopRightFragment");
    }

    @Override
    protected int getItemSpacing() {
        // Zero spacing is passed to the base divider.
        return 0;
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    protected boolean isAutoRefresh() {
        // Loading waits for the first SupplySearchEvent instead of starting on visibility.
        return false;
    }

    /**
     * Replaces all three filters, then reloads from page 1. An event with an empty shop id sends
     * the area query to listMerchandise.
     */
    @Subscribe
    public void sendTypeRequest(SupplySearchEvent event){
        shopId = event.getShopId();
        typeId = event.getTypeId();
        keyword = event.getKeyword();
        reload();
    }
}
