/*
 * Lets the user rotate a photo, crop it, save the crop as a JPEG and upload its bytes. Static
 * helpers start the camera, gallery picker or this screen for a result. Once read permission is
 * granted, LoadPhotoTask shows a half-size copy. Confirming crops and saves the image, starts one
 * upload and polls its progress each second. On success it returns RESULT_OK with the uploaded
 * path and local file. Helper classes in this package read and write the package-private fields
 * directly.
 */
package com.dalvitix.ddz.imgcrop;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvitix.ddz.R;
import com.dalvitix.ddz.activity.TemplateActivity;
import com.dalvitix.ddz.image.BitmapUtils;
import com.dalvitix.ddz.upload.QiniuUploader;
import com.dalvitix.ddz.upload.UploadListener;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ImageCropActivity extends TemplateActivity {

    @Bind(R.id.cropimageview)
    CropImageView cropimageview;


    /**
     * Set by cropAndUpload and read when building the result intent; null if saving failed.
     */
    File croppedFile;
    byte[] croppedBytes;

    /**
     * sourceBitmap is recycled right after scaling, so only scaledBitmap and rotatedBitmap stay
     * usable.
     */
    Bitmap sourceBitmap;
    Bitmap scaledBitmap;


    /**
     * Holds the accumulated rotation; null means no rotation yet, so the next rotation starts from
     * scaledBitmap.
     */
    private Bitmap rotatedBitmap;

    private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm");

    Bundle extras;
    private ProgressDialog progressDialog;
    String photoPath;
    @Bind(R.id.rotate_btn_left)
    Button rotate_btn_left;
    @Bind(R.id.rotate_btn_right)
    Button rotate_btn_right;
    /**
     * Request code TAKE_PHOTO; the camera writes its full image to needCropPath rather than
     * returning a thumbnail.
     */
    public static void openCamera(Activity activity ){
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri
                .fromFile(new File(CropPaths.needCropPath)));
        activity.startActivityForResult(intent,Constants.TAKE_PHOTO);
    }
    /**
     * Request code CROP_IMG; the path travels as the PHOTO_PATH extra that LoadPhotoTask reads.
     */
    public static void startCrop(Activity activity,String photoPath) {
        Intent intent = new Intent(activity, ImageCropActivity.class);
        intent.putExtra("PHOTO_PATH",photoPath);
        activity.startActivityForResult(intent,Constants.CROP_IMG);
    }

    /**
     * Request code PICK_PHOTO; callers tell results apart by these three codes.
     */
    public static void pickImage(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        // 如果限制上传到服务器的图片类型时可以直接写如：image/jpeg 、 image/png等的类型
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, Constants.PICK_PHOTO);
    }

    /**
     * Written by UploadCallbackImpl.onProgress and read by ProgressUpdateTask, which scales it by
     * 100 per upload.
     */
    double uploadPercent;
    /**
     * Ignored when no dialog is showing, so late polls after dismissal do nothing.
     */
    void updateProgress(int progress) {
        if (progressDialog != null && progressDialog.isShowing()){
            progressDialog.setProgress(progress);
        }
    }

    private void showProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正在上传图片...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        progressDialog.setMax(100);
        progressDialog.show();
    }
    /**
     * progressDialog is cleared only if it was showing, so a second call is a no-op.
     */
    final void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()){
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * totalUploads counts started uploads and completedUploads counts finished ones. Their
     * equality triggers the result in onUploadFinished.
     */
    int totalUploads = 0;
    int completedUploads = 0;
    String uploadedPath = "";
    private void cropAndUpload() {

        long ts = System.currentTimeMillis();
        // Combines the minute-level timestamp with the epoch milliseconds, so two crops within the
        // same minute still get distinct names.
        String croppedName = "/cropped"+dateFormat.format(new Date())+ts+".jpg";

        Bitmap bitmap = cropimageview.getCropImage();

        // The same cropped bitmap is both encoded for upload and written to tileCropDir, so the
        // local file and the uploaded bytes match.
        croppedBytes = BitmapUtils.bitmapToBytes(bitmap);
        croppedFile = ImageCropUtils.saveBitmap(bitmap, CropPaths.tileCropDir, croppedName);

        // The counters are reset before any upload starts, so a retry after an upload error starts
        // from zero.
        totalUploads = 0;
        completedUploads = 0;
        uploadPercent = 0;

        // Empty or null bytes skip the upload, leaving totalUploads at 0.
        if (croppedBytes != null&& croppedBytes.length != 0) {
            QiniuUploader.uploadBytes(croppedBytes, 0, uploadCallback);
            totalUploads++;
        }

        // With no upload pending, the activity returns at once, and path holds whatever
        // uploadedPath already contains.
        if (totalUploads != 0) {
            showProgressDialog();
            handler.post(progressRunnable);
        } else {
            // The launching intent is reused as the result, so the caller also gets back its
            // original extras such as PHOTO_PATH.
            Intent data = getIntent();
            data.putExtra("path", uploadedPath);
            if (croppedFile != null) {
                data.putExtra("localpath", croppedFile.getAbsolutePath());
            }
            setResult(RESULT_OK, data);
            dismissLoading();
            finish();
        }
    }
    @Override
    protected void onRightClick(View view) {
        super.onRightClick(view);
        showLoading("正在裁剪");

        cropAndUpload();
    }

    /**
     * The Handler is created on the thread that constructs the activity and runs progressRunnable
     * there.
     */
    Handler handler = new Handler();


    Runnable progressRunnable = new ProgressUpdateTask(this);
    UploadListener uploadCallback = new UploadCallbackImpl(this);

    /**
     * Synchronized because the upload callback may call this off the main thread. The screen
     * finishes only when every started upload has reported success.
     */
    public synchronized void onUploadFinished() {
        completedUploads++;
        if (completedUploads == totalUploads) {

            handler.removeCallbacks(progressRunnable);
            dismissProgressDialog();

            Intent data = getIntent();
            data.putExtra("path", uploadedPath);
            if (croppedFile != null) {
                data.putExtra("localpath", croppedFile.getAbsolutePath());
            }
            setResult(RESULT_OK, data);
            dismissLoading();
            finish();
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        setRightText("确定");
        showTitleBarWithBack();//titlebar
        showStatusText("裁剪图片");
        setContentLayout(R.layout.activity_image_crop);//contentView
        rotate_btn_left.setOnClickListener(this);
        rotate_btn_right.setOnClickListener(this);

    }


    @Override
    protected boolean showsBackButton() {
        return true;
    }

    @Override
    public void requestStoragePermission() {
        super.requestStoragePermission();
        // Request code 1. LoadPhotoTask runs when permission is granted, and PermissionDeniedTask
        // shows a toast and closes the screen when it is refused.
        requestPermission(1,Manifest.permission.READ_EXTERNAL_STORAGE,new LoadPhotoTask(this),new PermissionDeniedTask(this));
    }

    @Override
    @OnClick({R.id.rotate_btn_right, R.id.rotate_btn_left})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.rotate_btn_left
                    :
                if (rotatedBitmap == null){
                    rotatedBitmap = ImageCropUtils.rotateBitmap(-90,scaledBitmap);
                }else{
                    rotatedBitmap = ImageCropUtils.rotateBitmap(-90,rotatedBitmap);
                }
                cropimageview.setImageBitmap(rotatedBitmap);
                break;
            case R.id.rotate_btn_right:
                if (rotatedBitmap == null){
                    rotatedBitmap = ImageCropUtils.rotateBitmap(90,scaledBitmap);
                }else{
                    rotatedBitmap = ImageCropUtils.rotateBitmap(90,rotatedBitmap);
                }
                cropimageview.setImageBitmap(rotatedBitmap);
                break;
            default:
                break;
        }
    }

}
