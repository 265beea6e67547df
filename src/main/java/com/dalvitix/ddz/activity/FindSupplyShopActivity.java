/*
 * Shows one seller's shop from the parameters of the opening intent. initViews copies shopname,
 * shopid, phone and bookmarked into fields. The list hooks then use shopId for the goods types
 * request, for goods searches posted on the bus and for the follow request. The title bar's right
 * text reflects collectStatus, and the bottom bars either dial the shop under the CALL_PHONE
 * permission or open the shop info page.
 */
package com.dalvitix.ddz.activity;

import android.Manifest;
import android.view.View;

import butterknife.OnClick;

import com.dalvitix.ddz.R;
import com.dalvitix.ddz.api.ApiClient;
import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.entity.SupplyGoodsTpyesObj;
import com.dalvitix.ddz.event.SupplySearchEvent;
import com.dalvitix.ddz.utils.CallPhoneRunnable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

/**
 * A seller's shop (tileRetail://findsupplyshop?shopname&shopid&phone&bookmarked): the shop's goods
 * types on the left, its goods on the right, call and shop info at the bottom, follow on the right
 * of the title bar.
 */
public class FindSupplyShopActivity extends LeftRightListActivity {
    String shopName = "";
    String shopId = "";
    String phone = "";
    /**
     * "1" when this dealer follows the shop.
     */
    String collectStatus = "0";

    @Override
    public void initViews() {
        // getParam returns null for a missing name, so these fields can end up null despite their
        // "" defaults.
        shopName = getParam("shopname");
        shopId = getParam("shopid");
        phone = getParam("phone");
        // Any value but "1", including a missing one, means not followed.
        collectStatus = "1".equals(getParam("bookmarked")) ? "1" : "0";
        super.initViews();
    }

    @Override
    protected void loadGroups() {
        hideAllViews();
        showTitleBarWithBack();
        showStatusText(shopName);
        updateCollectView();
    }

    @Override
    protected void loadLeftList() {
        HashMap<String, String> params = new HashMap<>();
        // wid carries the shop id; group is the client version and token is the account's token.
        params.put("wid", shopId);
        params.put("group", TileApplication.clientVersion);
        params.put("token", getAccountManager().getToken());
        ApiClient.getApiService().listTypesByWholesale(params)
                .enqueue(new SupplyGoodsTypesCallback(this));
    }

    @Override
    void searchGoods(SupplyGoodsTpyesObj goods, String text) {
        // A null type is sent as an empty id; shopId goes with every search.
        TileApplication.getInstance().getBus().post(
                new SupplySearchEvent(goods == null ? "" : goods.getId(), shopId, text));
    }

    /**
     * Follows the shop, or stops following it when it is followed.
     */
    @Override
    protected void onRightClick(View v) {
        super.onRightClick(v);
        try {
            JSONArray collects = new JSONArray();
            // collect is "-1" to stop following and "1" to follow; e.g. with collectStatus "1" the
            // body is [{"wid":shopId,"collect":"-1"}]. collectStatus itself is not changed here.
            collects.put(new JSONObject().put("wid", shopId).put("collect", collectStatus.equals("1") ? "-1" : "1"));
            HashMap<String, String> params = new HashMap<>();
            params.put("collects", collects.toString());
            params.put("group", TileApplication.clientVersion);
            params.put("token", getAccountManager().getToken());
            ApiClient.getApiService().collectWholesale(params).enqueue(new ShopFollowCallback(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    final void updateCollectView() {
        setRightText(collectStatus.equals("1") ? "已关注" : "关注");
    }

    @Override
    @OnClick({R.id.call_me, R.id.shop_info})
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.call_me) {
            // Request code 1 ties this call to its permission result; CallPhoneRunnable dials the
            // shop phone only once the permission is granted.
            requestPermission(1, Manifest.permission.CALL_PHONE, new CallPhoneRunnable(this, phone),
                    new FindSupplyShopPermissionDeniedTask(this));
        } else if (v.getId() == R.id.shop_info) {
            // The outgoing URI names the phone shopphone, not phone as in this screen's own
            // parameters.
            openUri("tileRetail://supplyshopinfo?shopname=" + shopName + "&shopid=" + shopId + "&shopphone=" + phone);
        }
    }
}
