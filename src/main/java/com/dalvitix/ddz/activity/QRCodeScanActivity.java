/*
 * Scans QR codes with the camera. When the code carries the logged-in dealer's id it opens that
 * goods page, and otherwise a dialog says the price can't be viewed. The scanner view is created
 * in initViews. onResume starts it with this activity as its result handler and onPause stops it,
 * so the camera runs only while the screen is in front.
 */
package com.dalvitix.ddz.activity;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.Result;
import com.dalvitix.ddz.entity.UserDealerObj;
import com.dalvitix.ddz.widget.DialogBuilder;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class QRCodeScanActivity extends TemplateActivity implements ZXingScannerView.ResultHandler {

    ZXingScannerView scannerView;

    @Override
    public void initViews() {
        super.initViews();
        scannerView = new ZXingScannerView(this);
        showStatusText("扫描二维码");
        showTitleBarWithBack();
        addContentView(scannerView);
    }

    @Override
    protected boolean showsBackButton() {
        return true;
    }

    @Override
    public void handleResult(Result result) {
        if (result.equals("1")) {
            showPriceDialog();
        } else {
            if (result.getText() != null) {
                // The scanned text is parsed as a JSON object, with "did" and "mid" read from it.
                // Text that is no JSON object (a web address, plain text) gets the dialog.
                JSONObject obj;
                try {
                    obj = JSON.parseObject(result.getText().toString());
                } catch (JSONException e) {
                    showPriceDialog();
                    return;
                }

                // The scanned did must equal the current dealer's non-empty id. Then mid is passed
                // as goodid, so mid "17" opens goodsinfo with goodid=17. A different or empty id
                // shows the dialog.
                String did = obj.getString("did");
                String goodId = obj.getString("mid");
                UserDealerObj dealer=getAccountManager().getUserInfo().getObj().getDealer();
                if (!TextUtils.isEmpty(dealer.getId()) && dealer.getId().equals(did) ) {
                    openUri("tileRetail://goodsinfo?flag=1&goodid=" + goodId);
                } else {
                    showPriceDialog();
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping the camera here frees it while the screen is hidden; onResume starts it again.
        scannerView.stopCamera();
    }

    /**
     * 显示错误信息
     */
    private void showPriceDialog() {
        DialogBuilder builder = new DialogBuilder(this);
        // The confirm button gets a ScanResumeListener built with this activity.
        builder.setTitle("提示").setMessage("您无法查看该商品价格")
                .setPositiveButton("确认", new ScanResumeListener(this));
        builder.create().show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The handler is set on each resume before the camera starts, so scan results reach
        // handleResult.
        scannerView.setResultHandler(this);
        scannerView.startCamera();
    }
}
