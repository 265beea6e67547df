/*
 * Connects GalleryFinal's displayImage to Fresco. Each call builds a new hierarchy and holder,
 * gives the holder to a FrescoImageListener set on the GFImageView, and then sets on the holder a
 * controller for the local file at path.
 */
package com.dalvitix.ddz.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import cn.finalteam.galleryfinal.ImageLoader;
import cn.finalteam.galleryfinal.widget.GFImageView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.DraweeHolder;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.io.File;

/**
 * GalleryFinal's image loader drawn with Fresco: each GFImageView gets a DraweeHolder that
 * FrescoImageListener attaches, detaches and draws in step with the view.
 */
public class FrescoImageLoader implements ImageLoader {
    /**
     * transient keeps the Context out of any serialized form of the loader; it supplies resources
     * and is used to create the holders.
     */
    private final transient Context context;

    public FrescoImageLoader(Context context) {
        this.context = context;
    }

    @Override
    public void displayImage(Activity activity, String path, GFImageView imageView, Drawable defaultDrawable, int width, int height) {
        // The same default drawable shows while loading and on failure.
        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(context.getResources())
                .setPlaceholderImage(defaultDrawable)
                .setFailureImage(defaultDrawable)
                .build();
        DraweeHolder<GenericDraweeHierarchy> holder = DraweeHolder.create(hierarchy, context);
        imageView.setOnImageViewListener(new FrescoImageListener(this, holder, imageView, defaultDrawable));
        // The path is read as a local file, and ResizeOptions asks Fresco to decode at about width
        // x height instead of full size.
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.fromFile(new File(path)))
                .setResizeOptions(new ResizeOptions(width, height))
                .build();
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setOldController(holder.getController())
                .setImageRequest(request)
                .build();
        holder.setController(controller);
    }

    @Override
    public void clearMemoryCache() {
        // Clears Fresco's memory caches for the whole app, not only images loaded here; disk
        // caches are left as they are.
        Fresco.getImagePipeline().clearMemoryCaches();
    }
}
