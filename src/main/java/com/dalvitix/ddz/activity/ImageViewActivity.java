/*
 * Shows a single image from the "url" parameter, under a title bar with a back button. initViews
 * sets the content layout that holds the bound view, and initData then loads the image into it.
 */
package com.dalvitix.ddz.activity;

import android.net.Uri;
import android.text.TextUtils;

import butterknife.Bind;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvitix.ddz.R;

public class ImageViewActivity extends TemplateActivity {

    @Bind(R.id.finish_profile_shopimg)
    SimpleDraweeView finishProfileShopimg;

    @Override
    public void initViews() {
        super.initViews();
        showTitleBarWithBack();
        showStatusText("查看图片");
        setContentLayout(R.layout.activity_image);
    }

    @Override
    protected boolean showsBackButton() {
        return true;
    }

    @Override
    public void initData() {
        super.initData();
        String imageUrl = getParam("url");
        if (!imageUrl.contains("http")) {
            imageUrl = "file://" + imageUrl;
        }
        if (!TextUtils.isEmpty(imageUrl)) {
            finishProfileShopimg.setImageURI(Uri.parse(imageUrl));
        }
    }
}
