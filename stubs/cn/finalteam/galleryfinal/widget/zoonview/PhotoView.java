// Stand-in for GalleryFinal's zoomable PhotoView (no registry serves GalleryFinal): a plain ImageView without pinch zoom.
package cn.finalteam.galleryfinal.widget.zoonview;

import android.content.Context;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    public PhotoView(Context context) {
        super(context);
    }
}
