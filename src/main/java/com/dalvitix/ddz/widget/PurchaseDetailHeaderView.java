/*
 * Shows the header of a purchase request: an image banner, spec, publish time, quantity, address,
 * contact and a text or voice remark. Fields are bound in onFinishInflate, so the view has to be
 * inflated from a layout before setData, which uses them, is called. setData collects the
 * non-empty image URLs into bannerUrls, hands them to the banner, then formats and sets each text
 * field.
 */
package com.dalvitix.ddz.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvitix.ddz.R;
import com.dalvitix.ddz.entity.PurchaseResultObj;
import com.dalvitix.ddz.image.ErrorMessages;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PurchaseDetailHeaderView extends RelativeLayout {
    Context context;
    @Bind(R.id.purchase_detial_header_vp)
    ConvenientBanner purchaseDetialHeaderVp;
    @Bind(R.id.purchase_detial_header_spec)
    TextView purchaseDetialHeaderSpec;

    @Bind(R.id.purchase_detial_header_publishtime)
    TextView purchaseDetialHeaderPublishtime;
    @Bind(R.id.purchase_detial_header_num)
    TextView purchaseDetialHeaderNum;
    @Bind(R.id.purchase_detial_header_address)
    TextView purchaseDetialHeaderAddress;
    @Bind(R.id.purchase_detial_header_namephone)
    TextView purchaseDetialHeaderNamephone;
    @Bind(R.id.purchase_detial_header_textremark)
    TextView purchaseDetialHeaderTextremark;
    @Bind(R.id.purchase_detial_header_voiceplayer)
    VoicePlayer purchaseDetialHeaderVoiceplayer;
    @Bind(R.id.purchase_detial_header_remarkline)
    LinearLayout purchaseDetialHeaderRemarkline;
    @Bind(R.id.line2)
    LinearLayout line2;

    /**
     * Filled by setData in img1, img2, img3 order and passed to the banner as its page data;
     * cleared on each call so repeated calls do not pile up pages.
     */
    List<String> bannerUrls = new ArrayList<>();
    List<SimpleDraweeView> bannerViews = new ArrayList<>();

    public PurchaseDetailHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public PurchaseDetailHeaderView(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * finishdate is in seconds and is multiplied by 1000 into milliseconds, then printed in the
     * device's default time zone; e.g. 60 is one minute after the epoch, shown as "1970-01-01
     * 00:01" in UTC.
     */
    private String formatTime(long finishdate) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(new Date(finishdate * 1000));
    }

    private void initBanner() {
        // The indicator array gives the unselected and the selected dot drawables, in that order.
        purchaseDetialHeaderVp.setPages(new BannerHolderCreator(this), bannerUrls)
                .setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        // With zero or one page the banner stays still; with two or three, pages advance every
        // 3000 ms.
        if (bannerUrls.size() > 1)
            purchaseDetialHeaderVp.startTurning(3000);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    private PurchaseResultObj result;

    public void setData(PurchaseResultObj data) {
        bannerUrls.clear();
        bannerViews.clear();
        result = data;
        if (!TextUtils.isEmpty(data.getImg1Remark()))
            bannerUrls.add(data.getImg1Remark());
        if (!TextUtils.isEmpty(data.getImg2Remark()))
            bannerUrls.add(data.getImg2Remark());
        if (!TextUtils.isEmpty(data.getImg3Remark()))
            bannerUrls.add(data.getImg3Remark());
        initBanner();
        purchaseDetialHeaderSpec.setText(data.getSpec() + " MM");
        // The finish date string must parse as an int, or parseInt throws NumberFormatException;
        // the int is widened to long before formatTime multiplies, so the factor of 1000 cannot
        // overflow.
        purchaseDetialHeaderPublishtime.setText(formatTime(Integer.parseInt(data.getFinishdate())));
        purchaseDetialHeaderNum.setText(data.getNum() + " 片");
        purchaseDetialHeaderAddress.setText(ErrorMessages.joinPipeSegments(data.getAreaname()) + data.getAddress());
        purchaseDetialHeaderNamephone.setText(data.getRecName() + "(" + data.getPhone() + ")");
        purchaseDetialHeaderTextremark.setText(data.getTextRemark());
        // A recorded remark takes the place of the text remark: the text view is hidden and the
        // player is given the recording path.
        if (!TextUtils.isEmpty(data.getRecordRemark())) {
            purchaseDetialHeaderTextremark.setVisibility(GONE);
            purchaseDetialHeaderVoiceplayer.setVisibility(VISIBLE);
            purchaseDetialHeaderVoiceplayer.setDataPath(data.getRecordRemark());
        }
    }
}
