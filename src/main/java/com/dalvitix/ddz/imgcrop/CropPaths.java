/*
 * Builds fixed file locations under the external storage root once, when the class loads, for the
 * camera capture and saved crops.
 */
package com.dalvitix.ddz.imgcrop;

import android.os.Environment;

public class CropPaths {
    public  static final String externalStorageDir = Environment.getExternalStorageDirectory().getPath();
    /**
     * The camera writes its capture here, so each new capture overwrites the previous one.
     */
    public static final String needCropPath=externalStorageDir+"/needCrop.jpg";
    public  static final String tileCropDir = externalStorageDir+"/tileRetailImg";
}
