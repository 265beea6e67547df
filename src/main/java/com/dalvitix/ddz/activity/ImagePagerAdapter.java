/*
 * Pager adapter that shows one zoomable PhotoView per url in the list, loading each image through
 * BitmapUtils. Each page view is its own key object: instantiateItem adds the view to the
 * container and returns it, and destroyItem removes that same view.
 */
package com.dalvitix.ddz.activity;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.dalvitix.ddz.image.BitmapUtils;

import cn.finalteam.galleryfinal.widget.zoonview.PhotoView;

import java.util.List;

class ImagePagerAdapter extends PagerAdapter {

    List<String> photoUrls;

    Context context;


    public ImagePagerAdapter(Context context, List<String> photoUrls) {
        this.photoUrls = photoUrls;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages instead of throwing.
        return photoUrls == null ? 0 : photoUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the page view itself, so identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
    }

    /**
     * 设置添加到容器中
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return createPhotoView(container, position);
    }

    /**
     * Each call builds a new PhotoView that fills the container; destroyed views are not reused.
     */
    public View createPhotoView(ViewGroup viewGroup, int i) {
        PhotoView photoView = new PhotoView(viewGroup.getContext());
        BitmapUtils.displayImage(photoUrls.get(i), photoView);
        viewGroup.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return photoView;
    }
}
