package com.dalvitix.ddz.imgcrop;

import android.os.Environment;

/**
 * 文件 路径和请求码
 *
 */

public class Constants {

    /**
     * sd卡的根目录
     */
    public static final String EXTERNAL_STORAGE_DIRECTORY = Environment.getExternalStorageDirectory().getPath();

    /**
     *  picture 的路径和文件名字
     */
    public static final String PHOTONAME = EXTERNAL_STORAGE_DIRECTORY+"/needCrop.jpg";

    /**
     *  图片保存的目录
     */
    public static final String DIRPATH = EXTERNAL_STORAGE_DIRECTORY+"/tileRetailImg";

    /**
     * 拍照的requestCode
     */
    public static final int TAKE_PHOTO = 1;

    /**
     * 从相册选取图片的requestCode
     */
    public static final int PICK_PHOTO = 2;

    /**
     * 裁剪的requestCode
     */
    public static final int CROP_IMG = 3;
}
