/*
 * Shows the signed-in dealer's profile and starts edits to it. initViews sets the layout and
 * registers on the event bus, restoreState loads preferences, and each onResume or
 * UpdateProfileEvent refills the text views from the account manager's dealer record. Tapping a
 * row opens an editprofile deep link prefilled with the current value. Tapping the avatar opens an
 * action sheet whose camera or gallery result comes back through onActivityResult, goes to the
 * crop screen, and on request code 3 uploads the new image URL with editDealerInfo. Logout clears
 * the session and restarts at the login link.
 */
package com.dalvitix.ddz.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;

import com.baoyz.actionsheet.ActionSheet;
import com.facebook.drawee.view.SimpleDraweeView;
import com.squareup.otto.Subscribe;
import com.dalvitix.ddz.R;
import com.dalvitix.ddz.api.ApiClient;
import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.entity.UserDealerObj;
import com.dalvitix.ddz.event.UpdateProfileEvent;
import com.dalvitix.ddz.image.PrefsUtils;
import com.dalvitix.ddz.imgcrop.CropPaths;
import com.dalvitix.ddz.imgcrop.ImageCropActivity;
import com.dalvitix.ddz.imgcrop.ImageCropUtils;

import java.util.HashMap;

public class ProfileActivity extends TemplateActivity {
    @Bind(R.id.profile_outname)
    TextView profileOutname;
    @Bind(R.id.profile_emrgencyname)
    TextView profileEmrgencyname;
    @Bind(R.id.profile_shopaname)
    TextView profileShopaname;
    @Bind(R.id.profile_logout_btn)
    Button profileLogoutBtn;
    @Bind(R.id.top)
    LinearLayout top;
    @Bind(R.id.profile_emrgencyphone)
    TextView profileEmrgencyphone;
    @Bind(R.id.profile_shopaddress)
    TextView profileShopaddress;
    @Bind(R.id.profile_people)
    TextView profilePeople;
    @Bind(R.id.profile_img)
    SimpleDraweeView profileImg;
    @Bind(R.id.right1)
    ImageView right1;
    @Bind(R.id.right2)
    ImageView right2;
    @Bind(R.id.right3)
    ImageView right3;
    @Bind(R.id.right4)
    ImageView right4;
    @Bind(R.id.right6)
    ImageView right6;
    @Bind(R.id.right7)
    ImageView right7;
    @Bind(R.id.profile_emrgencyname_line)
    RelativeLayout mProfileEmrgencynameLine;
    @Bind(R.id.profile_ontname_line)
    RelativeLayout mProfileOntnameLine;
    @Bind(R.id.profile_emrgencyphone_line)
    RelativeLayout mProfileEmrgencyphoneLine;
    @Bind(R.id.profile_shopname_line)
    RelativeLayout mProfileShopnameLine;
    @Bind(R.id.profile_shopaddressline)
    RelativeLayout mProfileShopaddressline;

    /**
     * This holds a value only after loadProfile found a head image or an upload set one;
     * showAvatarOptions uses its emptiness to decide whether to offer viewing the current picture.
     */
    String headImageUrl = "";
    String newHeadImageUrl = "";
    /**
     * Taken fresh from the account manager by each loadProfile call. onClick reads its current
     * values to prefill the edit screens, so it must already be loaded before a row is tapped,
     * which onResume ensures.
     */
    UserDealerObj dealer;

    /**
     * 七牛文件路径头
     */
    String qiniuHeadPrefix = "";
    SharedPreferences prefs;

    @Override
    public void initViews() {
        super.initViews();
        hideAllViews();
        showTitleBarWithBack();
        showStatusText("个人信息");
        setContentLayout(R.layout.activity_profile);

        // Registering lets updateProfile reload the screen when an UpdateProfileEvent is posted.
        TileApplication.getInstance().getBus().register(this);
    }

    @Override
    protected boolean showsBackButton() {
        return true;
    }

    @Override
    public void restoreState() {
        super.restoreState();
        prefs = getSharedPreferences("phonepass", MODE_PRIVATE);

        // When no prefix is stored, the field keeps its initial value and upload URLs are built
        // without a stored prefix.
        if (PrefsUtils.hasPreference(this, "qiniuhead"))
            qiniuHeadPrefix = PrefsUtils.loadPreference(this, "qiniuhead", "").toString();
    }

    /**
     * Copies the dealer record's fields into the text views. The avatar and headImageUrl change
     * only when the record has a head image, so otherwise the previous picture stays shown.
     */
    private void loadProfile() {
        dealer = getAccountManager().getUserInfo().getObj().getDealer();

        if (!TextUtils.isEmpty(dealer.getHeadimg())) {
            headImageUrl = dealer.getHeadimg();
            profileImg.setImageURI(Uri.parse(dealer.getHeadimg()));
        }
        profileEmrgencyname.setText(dealer.getEmerPerson());
        profileEmrgencyphone.setText(dealer.getEmerPhone());
        profileOutname.setText(dealer.getOuttername());
        profileShopaddress.setText(dealer.getAddress());
        profileShopaname.setText(dealer.getName());
        profilePeople.setText(dealer.getLegalname());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1: // photo taken with the camera
                    // The camera result intent is not read; the crop starts from the fixed
                    // CropPaths.needCropPath file.
                    ImageCropActivity.startCrop(this, CropPaths.needCropPath);
                    break;
                case 2: // image picked from the gallery
                    Uri selectedImage = imageReturnedIntent.getData();
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};

                    // Asks the media provider for the file-system path of the picked content URI,
                    // because startCrop takes a path string rather than a URI.
                    Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                    // A picture the provider can't give as a file starts no crop.
                    if (cursor == null) {
                        break;
                    }
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    // An empty cursor and a missing DATA column both yield null, which skips the
                    // crop below; the cursor is closed either way.
                    String picturePath = cursor.moveToFirst() && columnIndex >= 0 ? cursor.getString(columnIndex) : null;
                    cursor.close();

                    if (picturePath != null) {
                        ImageCropActivity.startCrop(this, picturePath);
                    }
                    break;
                case 3: // cropped image uploaded
                    // The returned "path" extra is put between the stored prefix and a fixed
                    // thumbnail query. For a path of "a.jpg", the URL is the prefix followed by
                    // "a.jpg?imageMogr2/auto-orient/thumbnail/600x600". The picture is shown at
                    // once, before the server confirms the save.
                    headImageUrl = qiniuHeadPrefix + imageReturnedIntent.getStringExtra("path") + "?imageMogr2/auto-orient/thumbnail/600x600";
                    newHeadImageUrl = headImageUrl;
                    profileImg.setImageURI(Uri.parse(newHeadImageUrl));

                    // The request carries the client group, the session token and the new URL
                    // under "headimg"; ProfileSaveCallback handles the reply.
                    HashMap<String, String> params = new HashMap<>();
                    params.put("group", TileApplication.clientVersion);
                    params.put("token", getAccountManager().getToken());
                    params.put("headimg", newHeadImageUrl);
                    uploadProfileData(params);
                    break;
            }
        }
    }


    @Override
    @OnClick({R.id.profile_logout_btn, R.id.profile_ontname_line, R.id.profile_emrgencyname_line, R.id.profile_emrgencyphone_line, R.id.profile_shopname_line, R.id.profile_shopaddressline, R.id.profile_img})
    public void onClick(View v) {
        super.onClick(v);

        if (v.getId() == R.id.profile_logout_btn) {
            // Logout ends the account session and blanks the "pass" entry. It then opens the login
            // deep link with NEW_TASK and CLEAR_TASK, so the whole back stack is dropped and Back
            // cannot return to this screen.
            getAccountManager().logout();
            prefs
                    .edit()
                    .putString("pass", "")
                    .apply();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tileRetail://login"));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else if (v.getId() == R.id.profile_ontname_line) {
            // Each row opens the editprofile deep link with the field's key, a content_title
            // label, and its current value URI-encoded so that characters such as & or spaces
            // don't break the query; onResume reloads the values on return.
            this.openUri("tileRetail://editprofile?key=outtername&value=" + Uri.encode(dealer.getOuttername()) + "&" + "content_title=对外称谓:");
        } else if (v.getId() == R.id.profile_emrgencyphone_line) {
            this.openUri("tileRetail://editprofile?key=emer_phone&value=" + Uri.encode(dealer.getEmerPhone()) + "&" + "content_title=紧急联系方式:");
        } else if (v.getId() == R.id.profile_emrgencyname_line) {
            this.openUri("tileRetail://editprofile?key=emer_person&value=" + Uri.encode(dealer.getEmerPerson()) + "&" + "content_title=紧急联系人:");
        } else if (v.getId() == R.id.profile_shopname_line) {
            this.openUri("tileRetail://editprofile?key=name&value=" + Uri.encode(dealer.getName()) + "&" + "content_title=店铺名称:");
        } else if (v.getId() == R.id.profile_shopaddressline) {
            this.openUri("tileRetail://editprofile?key=address&value=" + Uri.encode(dealer.getAddress()) + "&" + "content_title=店铺地址:");

        } else if (v.getId() == R.id.profile_img) {
            showAvatarOptions();
        }
    }

    private void showAvatarOptions() {
        // The theme is applied before the sheet is built. With an existing picture, the sheet adds
        // a third "查看" option and uses AvatarSheetListener; otherwise it offers only camera and
        // gallery, with ProfileAvatarSheetListener.
        setTheme(R.style.ActionSheetStyleiOS7);

        if (!TextUtils.isEmpty(headImageUrl)) {
            ActionSheet.createBuilder(this, getSupportFragmentManager())
                    .setCancelButtonTitle("取消")
                    .setOtherButtonTitles("拍照", "从相册选择", "查看")
                    .setCancelableOnTouchOutside(true)
                    .setListener(new AvatarSheetListener(this)).show();
        } else {
            ActionSheet.createBuilder(this, getSupportFragmentManager())
                    .setCancelButtonTitle("取消")
                    .setOtherButtonTitles("拍照", "从相册选择")
                    .setCancelableOnTouchOutside(true)
                    .setListener(new ProfileAvatarSheetListener(this)).show();
        }

    }

    GalleryFinal.OnHanlderResultCallback galleryCallback = new ProfileGalleryResultCallback(this);

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Temporary crop files are cleaned up when the screen is destroyed, whether or not a crop
        // finished.
        ImageCropUtils.deleteTempFiles();
    }


    public void uploadProfileData(HashMap<String, String> params) {
        // The call is enqueued asynchronously, so this method returns at once; ProfileSaveCallback
        // receives the result together with this activity.
        ApiClient.getApiService().editDealerInfo(params).enqueue(new ProfileSaveCallback(this));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading on every resume shows values changed on the editprofile screen and sets dealer
        // before any row can be clicked.
        loadProfile();
    }


    @Subscribe
    public void updateProfile(UpdateProfileEvent event) {
        loadProfile();
    }
}
