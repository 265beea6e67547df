/*
 * Shows one ordered cart item as a row: name with model, price, size, quantity, up to three photos
 * and an optional voice or text remark. The two-argument constructor inflates the row layout into
 * this view; the one-argument one goes through it and then binds the annotated fields. setData
 * fills every widget from the item, resetting image and remark visibility first so the same view
 * can be refilled. It also rebuilds imagePaths by saving each photo's bytes to the media store and
 * recording the resulting file path.
 */
package com.dalvitix.ddz.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalvitix.ddz.R;
import com.dalvitix.ddz.entity.ShoppingCarOrderItemEntity;
import com.dalvitix.ddz.image.BitmapUtils;

import java.io.IOException;
import java.util.ArrayList;

public class OrderConfirmItemView extends RelativeLayout {
    /**
     * Kept for the content resolver used when photo bytes are written to the media store.
     */
    Context context;
    @Bind(R.id.view_item_order_detail_tv_name)
    TextView viewItemOrderDetailTvName;
    @Bind(R.id.view_item_order_detail_tv_size)
    TextView viewItemOrderDetailTvSize;
    @Bind(R.id.view_item_order_detail_tv_price)
    TextView viewItemOrderDetailTvPrice;
    @Bind(R.id.view_item_order_detail_tv_count)
    TextView viewItemOrderDetailTvCount;
    @Bind(R.id.act_order_detail_img1)
    ImageView actOrderDetailImg1;
    @Bind(R.id.act_order_detail_img2)
    ImageView actOrderDetailImg2;
    @Bind(R.id.act_order_detail_img3)
    ImageView actOrderDetailImg3;
    @Bind(R.id.act_order_detail_linearlayout_image)
    LinearLayout actOrderDetailLinearlayoutImage;
    @Bind(R.id.textView27)
    TextView textView27;
    @Bind(R.id.view_item_order_detail_voice_player)
    VoicePlayer viewItemOrderDetailVoicePlayer;
    @Bind(R.id.view_item_order_detail_tv_remark)
    TextView viewItemOrderDetailTvRemark;
    @Bind(R.id.view_item_order_detail_linear_remark)
    LinearLayout viewItemOrderDetailLinearRemark;
    @Bind(R.id.view11)
    View view11;

    public OrderConfirmItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Attaching to this view (third argument true) makes the inflated layout its children,
        // which is what ButterKnife.bind(this) later searches.
        LayoutInflater.from(context).inflate(R.layout.view_item_order_detail, this, true);

    }

    public OrderConfirmItemView(Context context) {
        this(context, null);
        ButterKnife.bind(this);
    }

    /**
     * Recreated by every setData call before any photo is added; present photos are added in img1,
     * img2, img3 order, at most one entry each.
     */
    ArrayList<String> imagePaths;

    private void addImagePath(String path) {
        if (!TextUtils.isEmpty(path)) {
            if (!path.startsWith("http://"))
                imagePaths.add("file://" + path);
            else
                imagePaths.add(path);
        }
    }

    /**
     * Decodes the bytes to a Bitmap, saves it through MediaStore.insertImage, and maps the
     * returned content URI back to a file path before recording it, so each call adds a new
     * picture to the device's media store.
     */
    private void addImageBytes(byte[] data) {
        Bitmap decodedBitmap = BitmapUtils.decodeBytes(data);
        String url = MediaStore.Images.Media.insertImage(context.getContentResolver(), decodedBitmap, null, null);
        Uri uri = Uri.parse(url);
        String path = BitmapUtils.getFilePathFromUri(context, uri);
        addImagePath(path);
    }

    void setData(ShoppingCarOrderItemEntity item) {
        imagePaths = new ArrayList<>();
        viewItemOrderDetailTvName.setText(item.getBrand() + "  " + "(" + item.getModel() + ")");
        // Price choice: a null or empty new price, or the value "-1", falls back to the regular
        // price; e.g. newprice "-1" with price "12" shows "¥12", while newprice "9.5" shows
        // "¥9.5".
        if (item.getNewprice() == null || TextUtils.isEmpty(item.getNewprice())) viewItemOrderDetailTvPrice.setText("¥" + item.getPrice());//显示普通价格
        else {
            if (!item.getNewprice().equals("-1")) viewItemOrderDetailTvPrice.setText("¥" + item.getNewprice());//显示优惠价格
            else {
                viewItemOrderDetailTvPrice.setText("¥" + item.getPrice());
            }
        }
        viewItemOrderDetailTvSize.setText(item.getSpec() + "MM");
        viewItemOrderDetailTvCount.setText("×" + item.getQuantity());
        for (int i = 0; i < actOrderDetailLinearlayoutImage.getChildCount(); i++)
            actOrderDetailLinearlayoutImage.getChildAt(i).setVisibility(View.GONE);//图的区域设置不可见，在添加数据的时候对每张图片进行显示控制
        boolean isShowImageArea = false;//控制是否显示图片区域
        // A slot counts as present only if its byte array is non-null and non-empty; the shown
        // picture is loaded from the remark URL with a grey placeholder, while the bytes go to
        // imagePaths.
        if (item.getImg1_data() != null && item.getImg1_data().length != 0) {
            isShowImageArea = true;//存在图片
            actOrderDetailImg1.setVisibility(View.VISIBLE);
            BitmapUtils.displayImageWithPlaceholder(item.getImg1_remark(), actOrderDetailImg1, R.drawable.bg_grey_clickable);
            addImageBytes(item.getImg1_data());
            // Each slot gets its own listener built on this view; the slots are handled
            // independently, so any subset of the three can be visible.
            actOrderDetailImg1.setOnClickListener(new PreviewFirstPhotoListener(this));
        }
        if (item.getImg2_data() != null && item.getImg2_data().length != 0) {
            actOrderDetailImg2.setVisibility(View.VISIBLE);
            isShowImageArea = true;
            BitmapUtils.displayImageWithPlaceholder(item.getImg2_remark(), actOrderDetailImg2, R.drawable.bg_grey_clickable);
            addImageBytes(item.getImg2_data());
            actOrderDetailImg2.setOnClickListener(new PreviewSecondPhotoListener(this));
        }
        if (item.getImg3_data() != null && item.getImg3_data().length != 0) {
            actOrderDetailImg3.setVisibility(View.VISIBLE);
            isShowImageArea = true;
            BitmapUtils.displayImageWithPlaceholder(item.getImg3_remark(), actOrderDetailImg3, R.drawable.bg_grey_clickable);
            addImageBytes(item.getImg3_data());
            actOrderDetailImg3.setOnClickListener(new PreviewThirdPhotoListener(this));
        }
        // The whole image row stays hidden when none of the three slots had data.
        actOrderDetailLinearlayoutImage.setVisibility(isShowImageArea ? VISIBLE : GONE);
        // Remark widgets start hidden so a refilled view does not keep the previous item's remark;
        // each branch below shows the shared remark row plus its own widget, so voice and text can
        // both appear.
        viewItemOrderDetailTvRemark.setVisibility(View.GONE);
        viewItemOrderDetailVoicePlayer.setVisibility(GONE);
        viewItemOrderDetailLinearRemark.setVisibility(GONE);
        if (item.getRecord_data() != null && item.getRecord_data().length != 0) {
            viewItemOrderDetailLinearRemark.setVisibility(VISIBLE);
            viewItemOrderDetailVoicePlayer.setVisibility(VISIBLE);
            // If the player cannot take the recording, the stack trace is printed and the remark
            // row stays visible with the player shown.
            try {
                viewItemOrderDetailVoicePlayer.setDataArrayPath(item.getRecord_data());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(item.getText_remark())) {
            viewItemOrderDetailLinearRemark.setVisibility(VISIBLE);
            viewItemOrderDetailTvRemark.setVisibility(VISIBLE);
            viewItemOrderDetailTvRemark.setText(item.getText_remark());
        }
    }
}
