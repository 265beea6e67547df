/*
 * Shows a list of image addresses in a swipeable pager, starting at a given position and labelling
 * it as current/total. Callers go through start, which puts the list and index into the Intent.
 * onCreate reads them back, binds the views with ButterKnife and hands the list to
 * ImagePagerAdapter.
 */
package com.dalvitix.ddz.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalvitix.ddz.R;
import com.dalvitix.ddz.widget.ViewPagerFixed;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片预览
 * 左右滑动预览,
 * 显示当前索引/全部图片数量
 */
public class PreViewPictureActivity extends Activity {

    @Bind(R.id.preview_viewpager)
    ViewPagerFixed mViewPager;
    @Bind(R.id.preview_currect_index)
    TextView mTvIndex;
    List<String> imageUrls;


    /**
     * 启动图片预览Activity
     *
     * @param context
     * @param imageUrls 图片地址集合
     * @param index
     */
    public static void start(Context context, ArrayList<String> imageUrls, int index) {
        // Launches only for a non-empty list. A null or empty list shows a short toast instead and
        // starts nothing.
        if (imageUrls != null && imageUrls.size() != 0) {
            Intent intent = new Intent(context, PreViewPictureActivity.class);
            intent.putStringArrayListExtra("urls", imageUrls);
            intent.putExtra("index", index);
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "需要显示的图片为空.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_picture);
        ButterKnife.bind(this);
        imageUrls = getIntent().getStringArrayListExtra("urls");
        // If no "index" extra is present, the pager opens on position 1, which is the second
        // image.
        int index = getIntent().getIntExtra("index", 1);
        mViewPager.setAdapter(new ImagePagerAdapter(this, imageUrls));
        mViewPager.setCurrentItem(index);
        // The label is one-based: index 0 of three images shows "1/3".
        mTvIndex.setText((index + 1 + "/" + imageUrls.size()));
        mViewPager.addOnPageChangeListener(new PreviewPageChangeListener(this));
    }
}
