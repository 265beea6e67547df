// Stand-in for GalleryFinal (no registry serves it): a device's gallery/camera pick is the path set in pickedPhotoPath, handed to the callback on the main looper.
package cn.finalteam.galleryfinal;

import android.os.Handler;
import android.os.Looper;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.util.ArrayList;
import java.util.List;

public class GalleryFinal {
    /** The file the "device" returns from its gallery or camera; null means the user backed out. */
    public static String pickedPhotoPath;

    private static CoreConfig coreConfig;

    public static void init(CoreConfig config) {
        coreConfig = config;
    }

    /**
     * GalleryFinal opens its own picker screen here; this stub shows none and hands back the
     * preset path.
     */
    public static void openGallerySingle(int requestCode, OnHanlderResultCallback callback) {
        deliver(requestCode, callback);
    }

    public static void openCamera(int requestCode, OnHanlderResultCallback callback) {
        deliver(requestCode, callback);
    }

    private static void deliver(final int requestCode, final OnHanlderResultCallback callback) {
        final String path = pickedPhotoPath;
        if (callback == null || (coreConfig != null && path == null)) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (coreConfig == null) {
                    callback.onHanlderFailure(requestCode, "GalleryFinal is not initialised");
                    return;
                }
                List<PhotoInfo> photos = new ArrayList<PhotoInfo>();
                photos.add(new PhotoInfo(path));
                callback.onHanlderSuccess(requestCode, photos);
            }
        });
    }

    public interface OnHanlderResultCallback {
        void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList);

        void onHanlderFailure(int requestCode, String errorMsg);
    }
}
