/*
 * Connects a Fresco DraweeHolder to a GalleryFinal GFImageView, which the image library does not
 * draw into itself. Attach and detach are passed on to the holder so it can start and release its
 * image load. Each draw copies the hierarchy's current top drawable into the view.
 */
package com.dalvitix.ddz.widget;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import cn.finalteam.galleryfinal.widget.GFImageView;

class FrescoImageListener implements GFImageView.OnImageViewListener {
    final FrescoImageLoader loader;
    final com.facebook.drawee.view.DraweeHolder holder;
    final GFImageView imageView;
    final Drawable placeholderDrawable;

    FrescoImageListener(FrescoImageLoader loader, com.facebook.drawee.view.DraweeHolder holder, GFImageView imageView, Drawable placeholderDrawable) {
        this.loader = loader;
        this.holder = holder;
        this.imageView = imageView;
        this.placeholderDrawable = placeholderDrawable;
    }

    @Override
    public void onAttach() {
        // Fresco loads only while its holder is attached, so this call starts or resumes the
        // request.
        this.holder.onAttach();
    }

    @Override
    public void onDetach() {
        // Detaching lets the holder release the image while the view is off screen.
        this.holder.onDetach();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The top drawable is null until the hierarchy has one, so the placeholder passed in is
        // shown in the meantime.
        Drawable drawable = ((com.facebook.drawee.generic.GenericDraweeHierarchy) this.holder.getHierarchy()).getTopLevelDrawable();
        if (drawable == null) {
            this.imageView.setImageDrawable(this.placeholderDrawable);
        } else {
            this.imageView.setImageDrawable(drawable);
        }

    }

    @Override
    public boolean verifyDrawable(Drawable drawable) {
        // Returns true only for the hierarchy's top drawable, so the view redraws when that
        // drawable invalidates itself during a fade or once loading finishes.
        return drawable == ((com.facebook.drawee.generic.GenericDraweeHierarchy) this.holder.getHierarchy()).getTopLevelDrawable();

    }

}
