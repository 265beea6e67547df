/*
 * Search screen over new wholesale shops, built on SearchActivity. requestSearch sends a paged
 * keyword query for the current area. convert fills each result row and highlights the search text
 * in the shop name. Tapping a row opens the shop page, and the call button starts a phone call.
 * The call button carries its row's item as the view tag, and onClick reads that tag back before
 * asking for the call permission.
 */
package com.dalvitix.ddz.activity;

import android.Manifest;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvitix.ddz.R;
import com.dalvitix.ddz.api.ApiClient;
import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.baseadapter.BaseAdapterHelper;
import com.dalvitix.ddz.entity.FindSupplyObj;
import com.dalvitix.ddz.utils.CallPhoneRunnable;

import java.util.HashMap;

/**
 * 每日新店搜索
 */
public class DailyShopSearchActivity extends SearchActivity<FindSupplyObj> {

    @Override
    protected void requestSearch(int currentPage, int pageSize, boolean showProgress) {
        HashMap<String, String> params = new HashMap<>();
        // Page number and page size are sent as strings. Results come back through
        // SearchResultCallback, which is given the showProgress flag.
        params.put("currentpage", "" + currentPage);
        params.put("areaid", TileApplication.getInstance().getAreaId());
        params.put("keyword", getSearchText());
        params.put("pagesize", "" + pageSize);
        params.put("group", "1");
        params.put("token", getAccountManager().getToken());
        ApiClient.getApiService().listNewWholesale(params).enqueue(new SearchResultCallback(this, showProgress));
    }

    @Override
    protected void onItemClick(View view, int position, FindSupplyObj item) {
        if (view != null) {
            // Only rows that have both a name and an id open the shop page; the name, id and phone
            // are passed as query parameters of the URI.
            if (!TextUtils.isEmpty(item.getName()) && !TextUtils.isEmpty(item.getId())) {
                if (!TextUtils.isEmpty(item.getId())) {
                    openUri("tileRetail://supplyshopinfo?shopname=" + item.getName() + "&shopid=" + item.getId() + "&shopphone=" + item.getPhone());
                } else {
                    showToast("商户ID未知");
                }
            }
        }
    }

    @Override
    protected void convert(BaseAdapterHelper helper, FindSupplyObj item) {

        helper.setHighlightText(R.id.suplly_name, item.getName(), getSearchText());
        //区域+详细地址
        helper.setText(R.id.supply_address, TileApplication.getInstance().getAreaJoinNameById(item.getAreaid()) + item.getAddress());

        helper.setText(R.id.supply_phone, item.getPhone());
        helper.setText(R.id.supply_expand1, item.getOuttername());
        helper.getView(R.id.call).setTag(item);
        helper.getView(R.id.call).setOnClickListener(this);
        SimpleDraweeView imageView = (SimpleDraweeView) helper.getView(R.id.im);
        imageView.setImageURI(Uri.parse(item.getHeadimg()));
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.call) {
            //电话呼叫
            FindSupplyObj obj = (FindSupplyObj) view.getTag();
            String phone = obj.getPhone();
            // requestPermission receives request code 1, the call as one runnable and
            // DailyShopPermissionRunnable as the other.
            requestPermission(1, Manifest.permission.CALL_PHONE, new CallPhoneRunnable(this, phone), new DailyShopPermissionRunnable(this));
        }
    }
}
