/*
 * Paged list of star merchandise for the current area. loadData posts the page, the area id from
 * TileApplication, an empty keyword and the token to listStarMerchandise, and RecyclerPageCallback
 * takes the reply. convert fills each row with name, kind label, brand, size, type, model, sales
 * and logo, a row tap opens the goods-info page, and page start and end go to analytics.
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
import com.dalvitix.ddz.entity.MerChandiseObj;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class TodayStarFragment extends BaseRecyclerListFragment<MerChandiseObj> {
    @Override
    protected boolean isLoadMoreEnabled() {
        return true;
    }

    /**
     * append passes straight through to RecyclerPageCallback to add or replace rows; the call
     * object is not kept, so onPause has nothing to cancel.
     */
    @Override
    protected void loadData(int page, int pageSize, final boolean append) {
        HashMap<String, String> body = new HashMap<>();
        body.put("currentpage", page + "");
        body.put("areaid", TileApplication.getInstance().getAreaId());
        body.put("keyword", "");
        body.put("pagesize", "" + pageSize);
        body.put("group", "1");
        body.put("token", getAccountManager().getToken());
        ApiClient.getApiService().listStarMerchandise(body).enqueue(new RecyclerPageCallback(this, append));
    }

    /**
     * Only delegates to the base class; no click is handled here.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_today_star;
    }

    /**
     * Returns without action while the list has a header, for a null view or for an empty id;
     * otherwise opens goods info with flag 0 and the item id.
     */
    @Override
    void onItemClick(View view, int position, MerChandiseObj item) {
        if (this.hasHeader()) {
            return;
        }
        if (view == null) {
            return;
        }
        if (TextUtils.isEmpty(item.getId())) {
            return;
        }
        if (!TextUtils.isEmpty(item.getId())) {
            this.openUri("tileRetail://goodsinfo?flag=" + 0 + "&goodid=" + item.getId());
        } else {
            this.showToast("商品ID未知");
        }
    }

    @Override
    protected int getItemSpacing() {
        return 15;
    }

    @Override
    protected boolean hasDivider() {
        return true;
    }

    /**
     * Kind codes "0", "1" and "2" map to labels; any other code leaves the kind text empty. Spec
     * appears twice, in the brand line and on its own, both with an MM suffix.
     */
    @Override
    protected void convert(BaseAdapterHelper helper, MerChandiseObj item) {
        helper.setText(R.id.item_shop_list_name, item.getWname());
        String kind = "";
        switch (item.getKind()) {
            case "0":
                kind = "普通品";
                break;
            case "1":
                kind = "新品";
                break;
            case "2":
                kind = "处理品";
                break;
        }
        helper.setText(R.id.item_shop_list_kind, kind);
        helper.setText(R.id.item_shop_list_brand, item.getBrand() + " (" + item.getSpec() + "MM)");
        helper.setText(R.id.item_shop_list_spec, item.getSpec() + "MM");
        helper.setText(R.id.item_shop_list_type, item.getType());
        helper.setText(R.id.item_shop_list_model, "(" + item.getModel() + ")");
        helper.setText(R.id.item_shop_list_sales, item.getSales());
        // The sales block shows only when isshow is exactly "1"; any other value hides it.
        if (item.getIsshow().equals("1")) {
            helper.getView(R.id.item_shop_list_sales_wrap).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.item_shop_list_sales_wrap).setVisibility(View.GONE);
        }
        //设置LOGO
        if (!TextUtils.isEmpty(item.getSmallimg())) {
            // Only a non-empty smallimg sets the image; with an empty one the view is left as it
            // was.
            SimpleDraweeView sv = helper.getView(R.id.item_shop_list_logo);
            sv.setImageURI(Uri.parse(item.getSmallimg()));
        }
    }


    /**
     * Analytics page name is FindSuplyFragment, as written, in both onResume and onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("FindSuplyFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("FindSuplyFragment");
    }
}
