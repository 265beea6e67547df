/*
 * Lets the user collect up to three images, taken with the camera or picked from the album through
 * an action sheet, previews them in three slots, and sends their paths to the publish screen in an
 * intent. imagePaths is the single source of truth: each click handler edits it, and refreshImages
 * then redraws the three holders from its size. The paths go out in a "data" bundle under "imgs",
 * which is the shape PublishPurchaseActivity.initData reads.
 */
package com.dalvitix.ddz.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;

import com.baoyz.actionsheet.ActionSheet;
import com.dalvitix.ddz.R;
import com.dalvitix.ddz.image.BitmapUtils;
import com.dalvitix.ddz.widget.DialogBuilder;

import java.util.ArrayList;

public class PurchaseActivity extends TemplateActivity {

    /**
     * Local image paths in slot order; the add button refuses to open the picker once it holds
     * three.
     */
    ArrayList<String> imagePaths = new ArrayList<String>();
    GalleryFinal.OnHanlderResultCallback resultCallback = new PurchaseGalleryResultCallback(this);
    @Bind(R.id.purchase_add_ib)
    ImageButton purchaseAddIb;
    @Bind(R.id.purchase_add_linear)
    LinearLayout purchaseAddLinear;
    @Bind(R.id.delete_1)
    Button delete1;
    @Bind(R.id.purcharse_img1)
    ImageView purcharseImg1;
    @Bind(R.id.hodler1)
    RelativeLayout hodler1;
    @Bind(R.id.delete_2)
    Button delete2;
    @Bind(R.id.purcharse_img2)
    ImageView purcharseImg2;
    @Bind(R.id.hodler2)
    RelativeLayout hodler2;
    @Bind(R.id.delete3)
    Button delete3;
    @Bind(R.id.purcharse_img3)
    ImageView purcharseImg3;
    @Bind(R.id.hodler3)
    RelativeLayout hodler3;
    @Bind(R.id.purchase_next_ib)
    Button purchaseNextIb;


    @Override
    public void initViews() {
        super.initViews();
        showStatusText("我要采购");
        showTitleBarWithBack();
        setRightText("");
        setContentLayout(R.layout.activity_purchase);
    }

    /**
     * Returns false while initViews still calls showTitleBarWithBack.
     */
    @Override
    protected boolean showsBackButton() {
        return false;
    }

    @Override
    public void initData() {
        super.initData();
        refreshImages();
    }

    int requestCamera = 1;
    int requestAlbum = 2;

    /**
     * The theme is set before the sheet is built so the sheet picks up the iOS7-style look.
     */
    final void showPickerSheet() {
        setTheme(R.style.ActionSheetStyleiOS7);
        ActionSheet.createBuilder(this, getSupportFragmentManager())
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles("拍照", "从相册选择")
                .setCancelableOnTouchOutside(true)
                .setListener(new PurchaseImageSheetListener(this))
                .show();
    }

    @OnClick({R.id.purchase_add_ib, R.id.delete_1, R.id.delete_2, R.id.delete3, R.id.purchase_next_ib})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.purchase_add_ib) {
            // With three images, a dialog offers the next step instead of opening the picker.
            if (imagePaths.size() == 3) {
                new DialogBuilder(PurchaseActivity.this).setMessage("最多只能添加3张,是否下一步").setTitle("无法继续")
                        .setPositiveButton("是", new OpenPublishPurchaseListener(this))
                        .setNegativeButton("否", new PurchaseImageLimitNoOpListener(this)).create().show();
            } else {
                showPickerSheet();
            }
        } else if (id == R.id.delete_1) {
            // Removing by index shifts later paths down: [a, b, c] after deleting slot 2 becomes
            // [a, c], and refreshImages then shows a and c in slots 1 and 2.
            imagePaths.remove(0);
        } else if (id == R.id.delete_2) {
            imagePaths.remove(1);
        } else if (id == R.id.delete3) {
            imagePaths.remove(2);
        } else if (id == R.id.purchase_next_ib) {
            // Publishing needs at least one image; with none, a dialog asks whether to add one.
            if (imagePaths.size() == 0) {
                new DialogBuilder(PurchaseActivity.this).setMessage("您还没有添加图片,无法发布,是否添加?").setTitle("无法继续")
                        .setPositiveButton("是", new PurchaseDialogConfirmListener(this))
                        .setNegativeButton("否", new PurchaseNoImageNoOpListener(this)).create().show();
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tileRetail://publishpurchase"));
                Bundle bundle = new Bundle();
                // The key "imgs" inside the "data" bundle must match what
                // PublishPurchaseActivity.initData reads.
                bundle.putStringArrayList("imgs", imagePaths);
                intent.putExtra("data", bundle);
                startActivity(intent);
            }
        }
        // Runs after every click, including the add and next branches that leave the list
        // unchanged.
        refreshImages();
    }

    /**
     * Shows one holder per path and hides the rest; a size above three matches no branch, so the
     * holders keep their previous state. Each call decodes every shown bitmap again from its file.
     */
    final void refreshImages() {
        if (imagePaths.size() == 1) {
            hodler1.setVisibility(View.VISIBLE);
            Bitmap bm = BitmapUtils.decodeSampledFile(imagePaths.get(0));
            purcharseImg1.setImageBitmap(bm);
            hodler2.setVisibility(View.GONE);
            hodler3.setVisibility(View.GONE);
        } else if (imagePaths.size() == 2) {
            hodler1.setVisibility(View.VISIBLE);
            Bitmap bm = BitmapUtils.decodeSampledFile(imagePaths.get(0));
            purcharseImg1.setImageBitmap(bm);

            hodler2.setVisibility(View.VISIBLE);
            Bitmap bm2 = BitmapUtils.decodeSampledFile(imagePaths.get(1));
            purcharseImg2.setImageBitmap(bm2);
            hodler3.setVisibility(View.GONE);
        } else if (imagePaths.size() == 3) {
            hodler1.setVisibility(View.VISIBLE);
            Bitmap bm = BitmapUtils.decodeSampledFile(imagePaths.get(0));
            purcharseImg1.setImageBitmap(bm);

            hodler2.setVisibility(View.VISIBLE);
            Bitmap bm2 = BitmapUtils.decodeSampledFile(imagePaths.get(1));
            purcharseImg2.setImageBitmap(bm2);
            hodler3.setVisibility(View.VISIBLE);

            Bitmap bm3 = BitmapUtils.decodeSampledFile(imagePaths.get(2));
            purcharseImg3.setImageBitmap(bm3);
        } else if (imagePaths.size() == 0) {
            hodler1.setVisibility(View.GONE);
            hodler2.setVisibility(View.GONE);
            hodler3.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields and click listeners; refreshImages and onClick use these views,
        // so they must not run before this binding.
        ButterKnife.bind(this);
    }
}
