/*
 * Edits one profile field of the signed-in account, chosen by the "key" launch parameter, and
 * sends it to the server. initViews reads the key, value and title and shows either the image view
 * (for "headimg") or a text field filled with the current value. For a picture, tapping the image
 * opens an action sheet, and each picked image goes through onActivityResult to the crop screen.
 * The finished crop becomes imageUrl behind the qiniuHost prefix. onRightClick builds group and
 * token parameters plus the one edited key and passes them to submitProfile, whose callback
 * handles the reply.
 */
package com.dalvitix.ddz.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.finalteam.galleryfinal.GalleryFinal;

import com.baoyz.actionsheet.ActionSheet;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvitix.ddz.R;
import com.dalvitix.ddz.api.ApiClient;
import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.image.PrefsUtils;
import com.dalvitix.ddz.imgcrop.CropPaths;
import com.dalvitix.ddz.imgcrop.ImageCropActivity;
import com.dalvitix.ddz.imgcrop.ImageCropUtils;

import java.util.HashMap;

public class EditSingleProfileActivity extends TemplateActivity {

    /**
     * Which field is edited; both initViews and onRightClick branch on it.
     */
    String profileKey = "";
    /**
     * The value shown when the screen opened; onRightClick compares the edited text with it to
     * detect no change.
     */
    String profileValue = "";

    /**
     * imageUrl is set only by a finished crop (request code 3), and onRightClick submits a head
     * image only when it is non-empty, so pressing submit before cropping sends nothing.
     */
    String uploadedUrl = "";
    String imageUrl = "";

    /**
     * Prefix for uploaded image paths, read from the "qiniuhead" preference; if that preference is
     * absent it stays empty and the crop path is used on its own.
     */
    String qiniuHost = "";

    @Bind(R.id.edit_profile_delete)
    ImageButton mEditProfileDelete;
    @Bind(R.id.edit_profile_content)
    EditText mEditProfileContent;
    @Bind(R.id.tv_profile_title)
    TextView tv_profile_title;

    @Bind(R.id.edit_profile_img)
    SimpleDraweeView mEditProfileImg;

    @Bind(R.id.edit_profile_line)
    LinearLayout mEditProfileLine;

    /**
     * The ActionSheet style is applied to the activity theme before the sheet is built;
     * AvatarActionSheetListener receives the chosen button.
     */
    private void showImageSourceDialog() {
        setTheme(R.style.ActionSheetStyleiOS7);
        ActionSheet.createBuilder(EditSingleProfileActivity.this, getSupportFragmentManager())
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles("拍照", "从相册选择")
                .setCancelableOnTouchOutside(true)
                .setListener(new AvatarActionSheetListener(EditSingleProfileActivity.this)).show();
    }
    /**
     * Picker callback, created once per activity and given a reference to it.
     */
    GalleryFinal.OnHanlderResultCallback resultCallback = new GalleryResultCallback(this);

    @Override
    protected void onRightClick(View view) {
        super.onRightClick(view);
        // Head image: submit only once a cropped URL exists, otherwise the press does nothing.
        if (profileKey.equals("headimg")) {
            if (!TextUtils.isEmpty(imageUrl)) {
                HashMap<String, String> params = new HashMap<>();
                params.put("group", TileApplication.clientVersion);
                params.put("token", getAccountManager().getToken());
                params.put("headimg", imageUrl);
                submitProfile(params);
            }
        } else {
            // Unchanged text is checked before empty text, so when the old value was "" and the
            // field is still "", the user sees the no-change toast, not the empty one.
            if(mEditProfileContent.getText().toString().equals(profileValue)){
                showToast("没有变化");
            }else if(TextUtils.isEmpty(mEditProfileContent.getText().toString())){
                showToast("不能为空");
            }else{
                if(!TextUtils.isEmpty(mEditProfileContent.getText())){
                    showLoading("正在提交");
                    HashMap<String, String> params = new HashMap<>();
                    params.put("group", TileApplication.clientVersion);
                    params.put("token", getAccountManager().getToken());
                    // Only the parameter named by profileKey is added; any other key still submits
                    // group and token alone.
                    if(profileKey.equals("address")){
                        params.put("address",mEditProfileContent.getText().toString());
                    }
                    if(profileKey.equals("outtername")){
                        params.put("outtername",mEditProfileContent.getText().toString());
                    }
                    if(profileKey.equals("emer_person")){
                        params.put("emer_person",mEditProfileContent.getText().toString());
                    }
                    if(profileKey.equals("emer_phone")){
                        params.put("emer_phone",mEditProfileContent.getText().toString());
                    }
                    if(profileKey.equals("name")){
                        params.put("name",mEditProfileContent.getText().toString());
                    }
                    submitProfile(params);
                }

            }
        }

    }

    /**
     * Sends the parameters without blocking; EditProfileSaveCallback gets the reply for this
     * activity.
     */
    public void submitProfile(HashMap<String, String> params) {
        ApiClient.getApiService().editDealerInfo(params)
                .enqueue(new EditProfileSaveCallback(this));
    }

    @Override
    public void initViews() {
        super.initViews();
        //头部
        showTitleBarWithBack();

        setRightText("提交");
        setContentLayout(R.layout.activity_edit_single_profile);

        profileKey = getParam("key");
        profileValue = getParam("value");
        tv_profile_title.setText(getParam("content_title"));

        if(PrefsUtils.hasPreference(this, "qiniuhead")){
            qiniuHost = PrefsUtils.loadPreference(this, "qiniuhead", "").toString();
        }

        // Sets the title bar text per key; an unknown key leaves it unset.
        if (profileKey.equals("address")) {
            showStatusText("修改地址");
        }
        if (profileKey.equals("outtername")) {
            showStatusText("修改名称");
        }
        if (profileKey.equals("emer_person")) {
            showStatusText("修改紧急联系人");
        }
        if (profileKey.equals("emer_phone")) {
            showStatusText("修改紧急联系电话");
        }
        if (profileKey.equals("name")) {
            showStatusText("修改店铺名");
        }
        if (profileKey.equals("headimg")) {
            showStatusText("修改店铺头像");
        }

        // Image mode hides the text row and makes the image clickable; the other keys fill the
        // text field and wire the delete button that onClick uses to clear it.
        if (profileKey.equals("headimg")) {
            mEditProfileImg.setVisibility(View.VISIBLE);
            mEditProfileLine.setVisibility(View.GONE);

            mEditProfileImg.setImageURI(Uri.parse(profileValue));
            mEditProfileImg.setOnClickListener(this);
        } else {
            mEditProfileContent.setText(profileValue);

            mEditProfileDelete.setOnClickListener(this);
        }
    }

    @Override
    protected boolean showsBackButton() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled, so a cancelled pick or crop leaves imageUrl
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            // Code 1 crops the file at CropPaths.needCropPath, code 2 crops a picked image after
            // reading its file path from the provider, and code 3 takes the path that the crop
            // screen returns.
            switch (requestCode) {
                case 1:
                    ImageCropActivity.startCrop(this, CropPaths.needCropPath);
                    break;
                case 2:
                    String path = "";
                    Uri selectedImage = data.getData();
                    // The DATA column holds the file path of the picked item.
                    String[] filePathColumn = {MediaStore.Audio.Media.DATA};

                    Cursor cursor = getContentResolver().query(selectedImage,
                            filePathColumn, null, null, null);
                    // A picture the provider can't give as a file starts no crop.
                    if (cursor == null) {
                        break;
                    }
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    // path is null when the cursor has no row or lacks the column, and then no
                    // crop starts.
                    path = cursor.moveToFirst() && columnIndex >= 0 ? cursor.getString(columnIndex) : null;
                    cursor.close();
                    if (path != null) {
                        ImageCropActivity.startCrop(this, path);
                    }
                    break;
                case 3:
                    // Example: qiniuHost "host/" and path "a.jpg" give
                    // "host/a.jpg?imageMogr2/auto-orient/thumbnail/600x600", which is then shown
                    // and later submitted.
                    imageUrl = qiniuHost + data.getStringExtra("path")+"?imageMogr2/auto-orient/thumbnail/600x600";
                    uploadedUrl = imageUrl;
                    mEditProfileImg.setImageURI(Uri.parse(imageUrl));
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The delete button clears the text only; tapping the image opens the source dialog.
        if (v.getId() == R.id.edit_profile_delete) {
            mEditProfileContent.setText("");
        }  else if (v.getId() == R.id.edit_profile_img) {
            showImageSourceDialog();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes temporary crop files when the screen is destroyed.
        ImageCropUtils.deleteTempFiles();
    }
}
