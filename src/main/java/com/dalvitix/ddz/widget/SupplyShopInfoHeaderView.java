/*
 * Header view that shows a supply shop's details and reacts to taps on its phone icon and shop
 * image. ButterKnife binds the fields in onFinishInflate. setData then fills the text views, the
 * image and three star widgets from a SupplyShopInfoObj, and keeps the image path in imageUrl for
 * later. onClick sends a phone tap to the hosting activity's permission request and a shop-image
 * tap to a picture preview built from imageUrl. setData needs the fields bound first, so it must
 * run after inflation.
 */
package com.dalvitix.ddz.widget;

import android.Manifest;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvitix.ddz.R;
import com.dalvitix.ddz.activity.FindSupplyShopInfoActivity;
import com.dalvitix.ddz.activity.PreViewPictureActivity;
import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.entity.SupplyShopInfoObj;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class SupplyShopInfoHeaderView extends LinearLayout implements View.OnClickListener{

    @Bind(R.id.phone)
    ImageView phone;

    @Bind(R.id.shopinfo_opentime_tv)
    TextView shopinfoOpentimeTv;

    @Bind(R.id.shopinfo_address_tv)
    TextView shopinfoAddressTv;

    @Bind(R.id.shopinfo_mobilephone_tv)
    TextView shopinfoMobilephoneTv;

    @Bind(R.id.mobile)
    LinearLayout mobile;

    @Bind(R.id.shopinfo_contackpeople_tv)
    TextView shopinfoContackpeopleTv;

    @Bind(R.id.shopinfo_openaccountbank_tv)
    TextView shopinfoOpenaccountbankTv;

    @Bind(R.id.shopinfo_opentaccount_tv)
    TextView shopinfoOpentaccountTv;

    @Bind(R.id.shopinfo_accountpeople_tv)
    TextView shopinfoAccountpeopleTv;

    @Bind(R.id.shopImg)
    SimpleDraweeView shopImg;

    @Bind(R.id.shopinfo_price_star)
    SupplyShopInfoStar shopinfoPriceStar;

    @Bind(R.id.shopinfo_speed_star)
    SupplyShopInfoStar shopinfoSpeedStar;

    @Bind(R.id.shopinfo_service_star)
    SupplyShopInfoStar shopinfoServiceStar;

    /**
     * onClick casts this to FindSupplyShopInfoActivity, so the view must be created with that
     * activity as its context or a phone tap throws ClassCastException.
     */
    Context context;

    public SupplyShopInfoHeaderView(Context context) {
        super(context);
        this.context = context;
    }

    public SupplyShopInfoHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Stays empty until setData runs; an image tap before that opens the preview with an empty
     * list.
     */
    String imageUrl = "";

    /**
     * The timestamp is in seconds and is multiplied by 1000 for Date's milliseconds; with a UTC
     * default zone, 86400 gives "1970-01-02". The result uses the default time zone.
     */
    public static String formatTimestamp(long timestamp) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(timestamp * 1000);
        return format.format(date);
    }

    @Override
    @OnClick({R.id.phone, R.id.shopImg})
    public void onClick(View v) {
        if (v.getId() == R.id.phone) {
            ((FindSupplyShopInfoActivity) context).requestPermission(1,
                    Manifest.permission.CALL_PHONE, new CallPhoneGrantedListener(this), new ShopHeaderNoPermissionToast(this));
        } else if (v.getId() == R.id.shopImg) {
            ArrayList<String> imgs = new ArrayList<>();
            if (!TextUtils.isEmpty(imageUrl)) {
                if (!imageUrl.startsWith("http://") && !imageUrl.startsWith("https://")) {
                    imgs.add("file://" + imageUrl);
                } else {
                    imgs.add(imageUrl);
                }
            }
            PreViewPictureActivity.start(context, imgs, 0);
        }

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding after super.onFinishInflate means the inflated children already exist when the
        // fields are looked up.
        ButterKnife.bind(this);
    }

    public void setData(SupplyShopInfoObj shopInfo) {
        // A null shopInfo leaves every view as it was.
        if (shopInfo != null) {
            shopinfoAccountpeopleTv.setText(shopInfo.getAccountHolder());
            // The area name and the street address are joined with no separator between them.
            String address = TileApplication.getInstance().getAreaJoinNameById(shopInfo.getAreaid()) + shopInfo.getAddress();
            shopinfoAddressTv.setText(address);
            shopinfoContackpeopleTv.setText(shopInfo.getContacts());
            shopinfoMobilephoneTv.setText(shopInfo.getPhone());
            shopinfoOpenaccountbankTv.setText(shopInfo.getBank());
            // getOpenTs must be a decimal string within int range; a non-numeric or null value
            // makes parseInt throw NumberFormatException.
            shopinfoOpentimeTv.setText(formatTimestamp(Integer.parseInt(shopInfo.getOpenTs())));

            // The account is split into groups of four for display, so "1234567890123456" shows as
            // "1234 5678 9012 3456". One shorter than 12 characters is shown as it is.
            if (!TextUtils.isEmpty(shopInfo.getAccount()) && shopInfo.getAccount().length() < 12) {
                shopinfoOpentaccountTv.setText(shopInfo.getAccount());
            } else if (!TextUtils.isEmpty(shopInfo.getAccount())) {
                String account = shopInfo.getAccount();
                String accountStr1 = account.substring(0, 4);
                String accountStr2 = account.substring(4, 8);
                String accountStr3 = account.substring(8, 12);
                // The last group takes whatever is left, so 19 characters give "1234 5678 9012
                // 3456789" and exactly 12 give a trailing empty group after a space.
                String accountStr4 = account.substring(12, account.length());
                shopinfoOpentaccountTv.setText(accountStr1 + " " + accountStr2 + " " + accountStr3 + " " + accountStr4);
            }
            shopImg.setImageURI(Uri.parse(shopInfo.getHeadimg()));
            // Kept so that onClick can build the preview list from the same path.
            imageUrl = shopInfo.getHeadimg();
            shopinfoPriceStar.setStar(shopInfo.getEPrice());
            shopinfoSpeedStar.setStar(shopInfo.getESpeed());
            shopinfoServiceStar.setStar(shopInfo.getEService());
        }

    }
}
