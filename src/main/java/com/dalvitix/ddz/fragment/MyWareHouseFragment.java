/*
 * Lists the wholesale warehouses the account has collected, in a RecyclerView with a header, paged
 * through ApiClient.listCollectedWholesale with load-more and pull-to-refresh on. Rows show
 * contact, name, logo, area-plus-street address and phone, and each row gets its own call
 * listener. Tapping a row first asks the server whether that warehouse is collected.
 * ShopCollectedStatusCallback gets the answer together with the row's name, id and item. The list
 * reloads when views are bound and on every resume.
 */
package com.dalvitix.ddz.fragment;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvitix.ddz.R;
import com.dalvitix.ddz.api.ApiClient;
import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.baseadapter.BaseAdapterHelper;
import com.dalvitix.ddz.entity.WareHoseObj;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * 我的仓库.
 */
public class MyWareHouseFragment extends BaseRecyclerListFragment<WareHoseObj> {
    @Override
    protected int getItemSpacing() {
        return 5;
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    protected void loadData(int currentPage, int currentPageSize, final boolean refresh) {
        HashMap<String, String> params = new HashMap<>();
        // The keyword is always sent empty, so only currentpage and pagesize change between calls.
        params.put("keyword", "");
        params.put("currentpage", currentPage + "");
        params.put("pagesize", currentPageSize + "");
        params.put("token", getAccountManager().getToken());
        params.put("group", TileApplication.clientVersion);

        ApiClient.getApiService().listCollectedWholesale(params).enqueue(new RecyclerPageCallback(this, refresh));
    }

    @Override
    public void bindViews(View view) {
        super.bindViews(view);
        reload();
    }

    @Override
    void onItemClick(View convertView, int position, WareHoseObj item) {
        // Position 0 is treated as the header row and opens the warehouse search instead of a
        // warehouse.
        if (position == 0) {
            openUri("tileRetail://warehousesearch");
        } else {
            final String wareName = item.getName();
            final String wareId = item.getId();
            // Without an id there is nothing to look up, so a toast is shown and no request is
            // sent.
            if (!TextUtils.isEmpty(item.getId())) {
                HashMap<String, String> params = new HashMap<>();
                params.put("wid", item.getId());
                params.put("group", TileApplication.clientVersion);
                params.put("token", getAccountManager().getToken());

                // The loading indicator covers the asynchronous collected-status request.
                showLoading("正在跳转到仓库");
                ApiClient.getApiService().isWholesaleCollected(params).enqueue(new ShopCollectedStatusCallback(this, wareName, wareId, item));
            } else {
                showToast("商户ID未知");
            }
        }
    }

    @Override
    protected void convert(BaseAdapterHelper helper, WareHoseObj item) {
        // A null item leaves the row's views as they were last bound.
        if (item != null) {
            helper.setText(R.id.express_people, item.getOuttername());
            helper.setText(R.id.express_name, item.getName());
            SimpleDraweeView express_logo = helper.getView(R.id.express_logo);
            // Uri.parse is applied to the head image string directly, so it must be non-null.
            express_logo.setImageURI(Uri.parse(item.getHeadimg()));
            // The application turns the area id into its joined area names, which are placed
            // before the street address.
            helper.setText(R.id.express_address, TileApplication.getInstance().getAreaJoinNameById(item.getAreaid()) + item.getAddress());
            helper.setText(R.id.express_phone, item.getPhone());
            helper.getView(R.id.express_phone_icon).setOnClickListener(new WarehousePhoneClickListener(this, item));
        }
    }

    @Override
    protected boolean hasHeader() {
        return true;
    }

    @Override
    protected boolean isRefreshEnabled() {
        return true;
    }

    @Override
    protected int getHeaderLayoutRes() {
        return R.layout.find_suply_header;
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.express_item2;
    }

    @Override
    protected boolean hasDivider() {
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MyWareHouseFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("MyWareHouseFragment");
        reload();
    }
}
