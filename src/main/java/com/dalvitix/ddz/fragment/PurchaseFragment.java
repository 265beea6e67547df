/*
 * Shows purchase requests as a three-column grid with a header, paged through
 * ApiClient.listPurchases and handed to RecyclerPageCallback with load-more and refresh on. Each
 * cell shows an image, the spec in MM and the quantity in pieces. It also shows either a
 * closed-deal badge, a count badge or no badge. The latest request is kept so onPause can cancel
 * it.
 */
package com.dalvitix.ddz.fragment;

import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvitix.ddz.R;
import com.dalvitix.ddz.api.ApiClient;
import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.baseadapter.BaseAdapterHelper;
import com.dalvitix.ddz.entity.PurchaseItemObj;
import com.dalvitix.ddz.entity.Result;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

import retrofit.Call;

/**
 * 求购列表页面.
 */
public class PurchaseFragment extends BaseRecyclerListFragment<PurchaseItemObj> {
    @Override
    protected boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    protected int getItemSpacing() {
        return 0;
    }

    /**
     * The latest page request; each loadData call replaces it, and onPause cancels it.
     */
    Call<Result<List<PurchaseItemObj>>> request;

    @Override
    protected void loadData(int currentPage, int currentPageSize, final boolean refresh) {
        HashMap<String, String> params = new HashMap<>();
        params.put("currentpage", currentPage + "");
        params.put("pagesize", currentPageSize + "");
        params.put("group", TileApplication.clientVersion);
        params.put("token", getAccountManager().getToken());
        request = ApiClient.getApiService().listPurchases(params);
        request.enqueue(new RecyclerPageCallback(this, refresh));
    }

    @Override
    void onItemClick(View convertView, int position, PurchaseItemObj item) {
        if (item == null) {
            openUri("tileRetail://purchase");
        } else {
            openUri("tileRetail://purchasedetial?purchaseid=" + item.getId());
        }
    }

    @Override
    protected void convert(BaseAdapterHelper helper, PurchaseItemObj item) {
        // A null item is skipped, leaving the cell's views as they were last bound.
        if (item == null) return;
        Button countBadge = helper.getView(R.id.order_qty_tv);
        Button dealClosedBadge = helper.getView(R.id.order_qty_tv2);
        // A deal of "1" takes precedence over the count: the closed badge shows and the count
        // badge hides. Otherwise a count other than "0" shows the count badge on a red background,
        // and "0" hides both, so getCount must be non-null on that path. bringToFront raises the
        // visible badge above overlapping views in the cell.
        if (item.getDeal() != null && item.getDeal().equals("1")) {
            countBadge.setVisibility(View.GONE);
            dealClosedBadge.setVisibility(View.VISIBLE);
            dealClosedBadge.bringToFront();
        } else {
            if (!item.getCount().equals("0")) {
                countBadge.setVisibility(View.VISIBLE);
                dealClosedBadge.setVisibility(View.GONE);
                countBadge.setText(item.getCount());
                countBadge.bringToFront();
                countBadge.setBackgroundResource(R.drawable.red_bg);
            } else {
                dealClosedBadge.setVisibility(View.GONE);
                countBadge.setVisibility(View.GONE);
            }
        }
        SimpleDraweeView imageView = helper.getView(R.id.purchase_img);
        // Uri.parse is applied directly, so the image string must be non-null.
        Uri imageUri = Uri.parse(item.getImg1Remark());
        imageView.setImageURI(imageUri);
        helper.setText(R.id.goods_name, item.getSpec() + " MM");
        helper.setText(R.id.goods_spec, item.getNum() + " 片");
    }

    @Override
    protected boolean hasHeader() {
        return true;
    }

    @Override
    protected int getHeaderLayoutRes() {
        return R.layout.header_purchase;
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.qiugoulist_item;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // Three columns per row; with zero spacing and no divider the cells sit flush against each
        // other.
        return new GridLayoutManager(getContext(), 3);
    }

    @Override
    protected boolean hasDivider() {
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("PurchaseFragment");
        // On pause the refresh spinner stops and any pending request is cancelled.
        // onResume does not reload.
        stopRefresh();
        if (request != null) {
            request.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("PurchaseFragment");
    }
}
