/*
 * Lets the user rate a seller on price, speed and service with stars, add a remark, and send the
 * rating as an evaluation through the API. initViews sets up the title bar and content layout.
 * initData makes the three star widgets ratable and reads id, source and wid from the screen's
 * parameters. The commit button's onClick validates the input, builds the request map and hands it
 * to submitComment, whose reply goes to a PurchaseCommentCallback.
 */
package com.dalvitix.ddz.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvitix.ddz.R;
import com.dalvitix.ddz.api.ApiClient;
import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.widget.SupplyShopInfoStar;

import java.util.HashMap;

public class PurchaseCommentActivity extends TemplateActivity {

    @Bind(R.id.shopinfo_price_star)
    SupplyShopInfoStar shopinfoPriceStar;
    @Bind(R.id.shopinfo_speed_star)
    SupplyShopInfoStar shopinfoSpeedStar;
    @Bind(R.id.shopinfo_service_star)
    SupplyShopInfoStar shopinfoServiceStar;
    @Bind(R.id.purchase_comment_detial)
    EditText purchaseCommentDetial;
    @Bind(R.id.purchase_comment_rating)
    LinearLayout purchaseCommentRating;
    @Bind(R.id.purcharse_comment_commit)
    Button purcharseCommentCommit;

    /**
     * Empty until initData fills them from the screen parameters; source decides whether targetId
     * is sent as oid or as pid.
     */
    String source = "";
    String targetId = "";
    String wid = "";

    @Override
    protected boolean showsBackButton() {
        return true;
    }

    @Override
    protected void onBackClick(View view) {
        super.onBackClick(view);
    }

    @Override
    public void initViews() {
        super.initViews();
        hideAllViews();
        showTitleBarWithBack();
        showStatusText("评价");
        setContentLayout(R.layout.activity_purchase_comment);
    }

    @Override
    public void initData() {
        super.initData();
        // Each star widget is switched to accept input here; onClick later reads its count with
        // getCurrentStar.
        shopinfoPriceStar.setRatingBable();
        shopinfoSpeedStar.setRatingBable();
        shopinfoServiceStar.setRatingBable();

        targetId = getParam("id");
        source = getParam("source");
        wid = getParam("wid");
    }

    @Override
    @OnClick(R.id.purcharse_comment_commit)
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.purcharse_comment_commit:
                // Each break leaves the switch before anything is sent, so only the first failed
                // check shows its toast. The checks run price, then speed, then service, and a
                // count of 0 or less fails.
                if (shopinfoPriceStar.getCurrentStar() <= 0) {
                    showToast("价格表现至少一颗星");
                    break;
                }

                if (shopinfoSpeedStar.getCurrentStar() <= 0) {
                    showToast("速度表现至少一颗星");
                    break;
                }

                if (shopinfoServiceStar.getCurrentStar() <= 0) {
                    showToast("服务水平至少一颗星");
                    break;
                }
                HashMap<String, String> paramters = new HashMap<>();
                paramters.put("group", TileApplication.clientVersion);
                paramters.put("token", getAccountManager().getToken());
                //source是从哪里进来的评价
                if (source.equals("0")) {//评价订单，采购报价传-1
                    paramters.put("pid", "-1");
                    if (TextUtils.isEmpty(targetId)) {
                        showToast("订单ID未知");
                        break;
                    }
                    paramters.put("oid", targetId);
                }
                if (source.equals("1")) {//评价采购报价，订单传-1
                    paramters.put("oid", "-1");
                    if (TextUtils.isEmpty(targetId)) {
                        showToast("采购报价ID未知");
                        break;
                    }
                    paramters.put("pid", targetId);
                }
                // Star counts go out as decimal strings; a 4-star price rating becomes ePrice "4".
                // The remark may be empty.
                paramters.put("ePrice", shopinfoPriceStar.getCurrentStar() + "");
                paramters.put("eSpeed", shopinfoSpeedStar.getCurrentStar() + "");
                paramters.put("eService", shopinfoServiceStar.getCurrentStar() + "");
                paramters.put("remark", purchaseCommentDetial.getText().toString());
                // The shop id is checked last, after the map is filled; an empty wid still stops
                // the submission because the map is then dropped.
                if (TextUtils.isEmpty(wid)) {
                    showToast("店铺ID未知");
                    break;
                }

                paramters.put("wid", wid);
                submitComment(paramters);
                break;
        }
    }

    /**
     * The call is enqueued, so this returns at once; the outcome is seen only in
     * PurchaseCommentCallback.
     */
    void submitComment(HashMap<String, String> paramter) {
        ApiClient.getApiService().addEvaluation(paramter).enqueue(new PurchaseCommentCallback(this));
    }
}
