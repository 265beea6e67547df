/*
 * Drives a form where a dealer completes a profile: shop name, people, contacts, area, address,
 * four images and an inviter phone. loadData reads a stored URL prefix and requests the existing
 * detail, and fillProfile copies such a record into the form. Images arrive in onActivityResult as
 * crop results whose path is joined into a URL chosen by imageType, and the area comes from a
 * three-level picker built from Area.parseArea. The right title-bar action validates the form in
 * onRightClick before posting it through submitProfile, and onUploadFinished reaches submitProfile
 * once a counted number of uploads has reported.
 */
package com.dalvitix.ddz.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baoyz.actionsheet.ActionSheet;
import com.bigkoo.pickerview.OptionsPickerView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvitix.ddz.R;
import com.dalvitix.ddz.api.ApiClient;
import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.entity.Area;
import com.dalvitix.ddz.entity.UserDealerObj;
import com.dalvitix.ddz.image.Logger;
import com.dalvitix.ddz.image.PrefsUtils;
import com.dalvitix.ddz.imgcrop.CropPaths;
import com.dalvitix.ddz.imgcrop.ImageCropActivity;
import com.dalvitix.ddz.imgcrop.ImageCropUtils;
import com.dalvitix.ddz.upload.UploadListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ActivityFinishProfile extends TemplateActivity {

    /**
     * Request codes compared in onActivityResult; each must stay distinct so a result reaches the
     * right branch.
     */
    private static final int TAKE_LICENSE_PHOTO = 1;
    private static final int SELECT_PHOTO = 2;
    private static final int CROP_IMAGE = 3;
    @Bind(R.id.finish_profile_shopnae)
    EditText mFinishProfileShopnae;
    @Bind(R.id.finish_profile_shopimg)
    SimpleDraweeView mFinishProfileShopimg;
    @Bind(R.id.finish_profile_license)
    ImageButton mFinishProfileLicense;
    @Bind(R.id.finish_profile_license_line)
    RelativeLayout mFinishProfileLicenseLine;
    @Bind(R.id.finish_profile_people)
    EditText mFinishProfilePeople;
    @Bind(R.id.finish_profile_name)
    EditText mFinishProfileName;
    @Bind(R.id.finish_profile_emergency)
    EditText mFinishProfileEmergency;
    @Bind(R.id.finish_profile_emergency_phone)
    EditText mFinishProfileEmergencyPhone;
    @Bind(R.id.finish_profile_area)
    TextView mFinishProfileArea;
    @Bind(R.id.finish_profile_locate)
    ImageButton mFinishProfileLocate;
    @Bind(R.id.finish_profile_detialaddress)
    EditText mFinishProfileDetialaddress;
    @Bind(R.id.finish_profile_license_sdv)
    SimpleDraweeView mFinishprofilelicensesdv;
    @Bind(R.id.finish_profile_license_et)
    TextView mFinishProfileLicenseEt;
    @Bind(R.id.finish_profile_picfront)
    SimpleDraweeView mFinishProfilePicfront;
    @Bind(R.id.finish_profile_picback)
    SimpleDraweeView mFinishProfilePicback;
    @Bind(R.id.finish_profile_recomend)
    EditText mFinishProfileRecommend;

    /**
     * Stays null when the area data cannot be read, since it is only assigned after parsing
     * succeeds.
     */
    OptionsPickerView areaPicker;
    /**
     * Area id loaded by fillProfile; submitProfile falls back to it when the area view carries no
     * tag.
     */
    String areaId = "";
    /**
     * Three parallel levels for the picker: cities.get(i) holds the cities of provinces.get(i),
     * and districts.get(i).get(j) holds the districts of cities.get(i).get(j).
     */
    ArrayList<Area> provinces = new ArrayList<>();
    ArrayList<ArrayList<Area>> cities = new ArrayList<>();
    ArrayList<ArrayList<ArrayList<Area>>> districts = new ArrayList<>();

    CropType cropType;

    /**
     * Builds the picker's three levels from one flat list by parent id. Areas with an id below 100
     * are taken as provinces, and an area becomes a city of a province when its parent id equals
     * that province's id. For example, a province with id 11 collects every remaining area whose
     * parent id is 11, in list order.
     */
    private void initAreaPicker() {
        try {
            List<Area> areas = Area.parseArea(this);
            for (Area a : areas) {
                if (a.getAreaid() < 100) {
                    provinces.add(a);
                }
            }

            // Taking provinces out first means the city pass only scans the areas that are left.
            areas.removeAll(provinces);

            for (Area province : provinces) {
                ArrayList<Area> citylist = new ArrayList<>();
                for (Area area : areas) {
                    if (area.getParentid() == province.getAreaid()) {
                        citylist.add(area);
                    }
                }
                cities.add(citylist);
                // Removing matched cities both shrinks later scans and keeps a city from being
                // matched again as a district.
                areas.removeAll(citylist);
            }

            for (List<Area> cs : cities) {
                ArrayList<ArrayList<Area>> countries = new ArrayList<>();
                for (Area city : cs) {
                    ArrayList<Area> countrylist = new ArrayList<>();
                    for (Area area : areas) {
                        if (area.getParentid() == city.getAreaid()) {
                            countrylist.add(area);
                        }
                    }
                    // Districts are removed as they match, so each area lands in at most one
                    // district list.
                    areas.removeAll(countrylist);
                    countries.add(countrylist);
                }
                districts.add(countries);
            }


            areaPicker = new OptionsPickerView<>(this);
            areaPicker.setPicker(provinces, cities, districts, true);
            areaPicker.setTitle("选择区域");
            areaPicker.setCyclic(false, false, false);
            // Starts on the second province with its first city and district, which needs at least
            // two provinces in the data.
            areaPicker.setSelectOptions(1, 0, 0);
            areaPicker.setOnoptionsSelectListener(new AreaSelectListener(this));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the image for the current cropType. A local path is preferred over the uploaded URL;
     * with neither, only the toast shows.
     */
    final void viewImage() {
        // url stays empty when neither path is set, and the empty check at the end then skips
        // opening the viewer.
        String url = "";
        switch (cropType) {
            case SHOPIMG:
                if (!TextUtils.isEmpty(localShopImage)) {
                    url = localShopImage;
                } else if (!TextUtils.isEmpty(shopImageUrl)) {
                    url = shopImageUrl;
                } else {
                    showToast("图片地址未知");
                }
                break;
            case LICENSE:
                if (!TextUtils.isEmpty(localLicenseImage)) {
                    url = localLicenseImage;
                } else if (!TextUtils.isEmpty(licenseImageUrl)) {
                    url = licenseImageUrl;
                } else {
                    showToast("图片地址未知");
                }
                break;
            case IDFRONT:
                if (!TextUtils.isEmpty(localIdFrontImage)) {
                    url = localIdFrontImage;
                } else if (!TextUtils.isEmpty(idFrontImageUrl)) {
                    url = idFrontImageUrl;
                } else {
                    showToast("图片地址未知");
                }
                break;
            case IDBACK:
                if (!TextUtils.isEmpty(localIdBackImage)) {
                    url = localIdBackImage;
                } else if (!TextUtils.isEmpty(idBackImageUrl)) {
                    url = idBackImageUrl;
                } else {
                    showToast("图片地址未知");
                }
                break;
        }
        if (!TextUtils.isEmpty(url)) {
            // The chosen path or URL is appended as is to the viewer URI's query.
            openUri("tileRetail://imageview?url=" + url);
        }
    }

    // Lets the upload helpers report progress to the private dialog.
    static void setUploadProgress(ActivityFinishProfile profile, int percent) {
        profile.updateProgress(percent);
    }

    /**
     * Returns true as soon as one argument is null or empty, and false for a null or empty
     * argument list.
     */
    private boolean hasEmptyField(String... fs) {
        boolean has = false;
        if (fs == null || fs.length < 1) {
            return false;
        }

        for (String f : fs) {
            if (TextUtils.isEmpty(f)) {
                has = true;
                break;
            }
        }
        return has;
    }

    @Override
    protected void onRightClick(View view) {
        super.onRightClick(view);
        // Text fields are checked first, and the first check that fails shows its own message and
        // returns, so only one prompt appears per tap.
        if (hasEmptyField(
                mFinishProfileShopnae.getText().toString(),
                mFinishProfilePeople.getText().toString(),
                mFinishProfileName.getText().toString(),
                mFinishProfileEmergency.getText().toString(),
                mFinishProfileEmergencyPhone.getText().toString(),
                mFinishProfileArea.getText().toString(),
                mFinishProfileDetialaddress.getText().toString())) {
            showToast("请完善信息");
            return;
        }
        // For each image either an uploaded URL or a local path is enough, so an image loaded by
        // fillProfile passes without being picked again.
        if (TextUtils.isEmpty(shopImageUrl) && TextUtils.isEmpty(localShopImage)) {
            showToast("请选择店铺头像");
            return;
        }
        if (TextUtils.isEmpty(licenseImageUrl) && TextUtils.isEmpty(localLicenseImage)) {
            showToast("请选择营业执照");
            return;
        }
        if (TextUtils.isEmpty(idFrontImageUrl) && TextUtils.isEmpty(localIdFrontImage)) {
            showToast("请选择身份证正面照");
            return;
        }
        if (TextUtils.isEmpty(idBackImageUrl) && TextUtils.isEmpty(localIdBackImage)) {
            showToast("请选择身份证背面照");
            return;
        }
        submitProfile();
    }

    /**
     * Copies a stored record into the form. areaId and the area text change only when the record
     * has an area id, so an empty one keeps the current area. A license URL also hides the add
     * button, clears and disables the hint text and shows the image view, the same swap
     * onActivityResult makes after a license crop.
     */
    public void fillProfile(UserDealerObj obj) {
        mFinishProfileShopnae.setText(obj.getName());
        mFinishProfilePeople.setText(obj.getLegalname());
        mFinishProfileName.setText(obj.getOuttername());
        if (!TextUtils.isEmpty(obj.getAreaid())) {
            areaId = obj.getAreaid();
            mFinishProfileArea.setText(TileApplication.getInstance().getAreaJoinNameById(obj.getAreaid()));
        }
        mFinishProfileDetialaddress.setText(obj.getAddress());
        mFinishProfileEmergency.setText(obj.getEmerPerson());
        mFinishProfileEmergencyPhone.setText(obj.getEmerPhone());
        shopImageUrl = obj.getHeadimg();
        if (!TextUtils.isEmpty(shopImageUrl)) {
            mFinishProfileShopimg.setImageURI(Uri.parse(obj.getHeadimg()));
        }
        licenseImageUrl = obj.getLicenseimg();
        if (!TextUtils.isEmpty(licenseImageUrl)) {
            mFinishProfileLicenseEt.setHint("");
            mFinishProfileLicenseEt.setEnabled(false);
            mFinishProfileLicense.setVisibility(View.GONE);
            mFinishprofilelicensesdv.setImageURI(Uri.parse(licenseImageUrl));
            mFinishprofilelicensesdv.setVisibility(View.VISIBLE);
        }
        idFrontImageUrl = obj.getIdentitycard();
        if (!TextUtils.isEmpty(idFrontImageUrl)) {
            mFinishProfilePicfront.setImageURI(Uri.parse(idFrontImageUrl));
        }
        idBackImageUrl = obj.getIdentitycardback();
        if (!TextUtils.isEmpty(idBackImageUrl)) {
            mFinishProfilePicback.setImageURI(Uri.parse(idBackImageUrl));
        }
        mFinishProfileRecommend.setText(obj.getInviter());
    }

    /**
     * Sends the form and the four image URLs, not the local paths, to addDealerDetail. Image URLs
     * that were never set go into the map as null. Latitude and longitude are sent as strings and
     * default to empty, and SubmitProfileCallback handles the reply.
     */
    public void submitProfile() {
        HashMap<String, String> param = new HashMap<>();
        param.put("name", mFinishProfileShopnae.getText().toString());
        param.put("headimg", shopImageUrl);
        param.put("licenseimg", licenseImageUrl);
        param.put("legalname", mFinishProfilePeople.getText().toString());
        param.put("outtername", mFinishProfileName.getText().toString());
        param.put("identitycard", idFrontImageUrl);
        param.put("identitycardback", idBackImageUrl);
        param.put("emer_person", mFinishProfileEmergency.getText().toString());
        param.put("emer_phone", mFinishProfileEmergencyPhone.getText().toString());
        param.put("address", mFinishProfileDetialaddress.getText().toString());
        // A tag on the area view takes priority over areaId and is sent as its string form.
        param.put("areaid", mFinishProfileArea.getTag() == null ? areaId : mFinishProfileArea.getTag() + "");
        param.put("latitude", latitude);
        param.put("longitude", longitude);
        param.put("inviterphone", mFinishProfileRecommend.getText().toString());
        param.put("group", TileApplication.clientVersion);
        param.put("token", getAccountManager().getToken());
        ApiClient.getApiService().addDealerDetail(param).enqueue(new SubmitProfileCallback(this));
    }

    private ProgressDialog progressDialog;
    /**
     * Changes the bar only while the dialog exists and is showing, so calls before or after it are
     * ignored.
     */
    void updateProgress(int percent) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.setProgress(percent);
        }
    }

    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            // Clearing the reference makes later updateProgress and dismissProgress calls no-ops
            // until a new dialog is assigned.
            progressDialog = null;
        }
    }

    // Submits once every pending image upload has reported back.
    public synchronized void onUploadFinished() {
        // The method is synchronized so reports arriving on different threads count one by one.
        // The == check fires once, when the count reaches the total: with totalUploads 3 the third
        // report cancels the timeout task, closes the dialog and submits, while a fourth report
        // does nothing.
        completedUploads++;
        if (completedUploads == totalUploads) {
            handler.removeCallbacks(uploadTimeoutTask);
            dismissProgress();
            submitProfile();
        }
    }

    enum CropType {
        SHOPIMG, LICENSE, IDFRONT, IDBACK;
    }

    @Override
    @OnClick({R.id.finish_profile_shopimg, R.id.finish_profile_license, R.id.finish_profile_locate, R.id.finish_profile_area, R.id.finish_profile_license_sdv, R.id.finish_profile_picfront, R.id.finish_profile_picback})
    public void onClick(View v) {
        // The area text and the locate button both open the same picker, and the license button
        // and license image open the same sheet.
        super.onClick(v);
        if (v.getId() == R.id.finish_profile_shopimg) {
            showShopImgSheet();
        } else if (v.getId() == R.id.finish_profile_license) {
            showLicenseSheet();
        } else if (v.getId() == R.id.finish_profile_area || v.getId() == R.id.finish_profile_locate) {
            // Relies on initAreaPicker having built the picker in initViews.
            areaPicker.show();
        } else if (v.getId() == R.id.finish_profile_license_sdv) {
            showLicenseSheet();
        } else if (v.getId() == R.id.finish_profile_picfront) {
            showIdFrontSheet();
        } else if (v.getId() == R.id.finish_profile_picback) {
            showIdBackSheet();
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        showOverlay();
        hideAllViews();
        showTitleBarWithBack();
        showStatusText("完善资料");
        setRightText("提交");
        // Builds the picker last, after the base views and title bar are set up.
        initAreaPicker();
    }

    /**
     * Chooses the field a crop result fills in onActivityResult: 0 shop image, 1 license, 2 ID
     * front, 3 ID back.
     */
    int imageType;
    String shopImageUrl, licenseImageUrl, idFrontImageUrl, idBackImageUrl;
    private void showShopImgSheet() {
        // The theme is applied before each sheet is built, so the sheet picks up the style.
        setTheme(R.style.ActionSheetStyleiOS7);
        ActionSheet.createBuilder(this, getSupportFragmentManager())
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles("拍照", "从相册选择", "查看")
                .setCancelableOnTouchOutside(true)
                .setListener(new ShopImageSheetListener(this)).show();
    }
    private void showLicenseSheet() {
        setTheme(R.style.ActionSheetStyleiOS7);
        ActionSheet.createBuilder(this, getSupportFragmentManager())
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles("拍照", "从相册选择", "查看")
                .setCancelableOnTouchOutside(true)
                .setListener(new LicenseSheetListener(this)).show();
    }
    private void showIdFrontSheet() {
        setTheme(R.style.ActionSheetStyleiOS7);
        ActionSheet.createBuilder(this, getSupportFragmentManager())
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles("拍照", "从相册选择", "查看")
                .setCancelableOnTouchOutside(true)
                .setListener(new ProfileImageSheetListener(this)).show();
    }
    private void showIdBackSheet() {
        setTheme(R.style.ActionSheetStyleiOS7);
        ActionSheet.createBuilder(this, getSupportFragmentManager())
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles("拍照", "从相册选择", "查看")
                .setCancelableOnTouchOutside(true)
                .setListener(new IdBackSheetListener(this)).show();
    }

    @Override
    protected boolean showsBackButton() {
        return true;
    }

    @Override
    public void loadData() {
        super.loadData();
        // Keeps the empty default when no prefix has been stored, in which case crop result URLs
        // are just the path plus the suffix.
        if (PrefsUtils.hasPreference(this, "qiniuhead")) {
            qiniuHeadPrefix = PrefsUtils.loadPreference(this, "qiniuhead", "").toString();
        }
        loadUploadConfig();
    }
    String qiniuHeadPrefix = "";

    /**
     * Fetches the saved dealer detail with the client group and account token, and
     * UserInfoCallback handles the reply.
     */
    void loadUploadConfig() {
        HashMap<String, String> param = new HashMap<>();
        param.put("group", TileApplication.clientVersion);
        param.put("token", getAccountManager().getToken());
        ApiClient.getApiService().getDealerDetail(param).enqueue(new UserInfoCallback(this));
    }

    /**
     * Progress counters read by onUploadFinished; completedUploads only ever increases in the code
     * shown.
     */
    int totalUploads = 0;
    int completedUploads = 0;

    String localShopImage, localLicenseImage, localIdFrontImage, localIdBackImage;
    String latitude = "";
    String longitude = "";
    double mapLatitude,  mapLongitude;
    double tempLatitude, tempLongitude;
    Handler handler = new Handler();
    /**
     * Removed from handler once every upload has reported, so it no longer runs after the submit.
     */
    Runnable uploadTimeoutTask = new ProgressUpdater(this);
    //上传回调函数
    UploadListener shopImgCallback = new AvatarUploadListener(this);
    UploadListener licenseCallback = new LicenseUploadListener(this);
    UploadListener idFrontCallback = new IdFrontUploadListener(this);
    UploadListener idBackCallback = new IdBackUploadListener(this);
    //当选择或拍摄完图片后会回调此方法
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks and crops change nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case SELECT_PHOTO:
                Uri selectedImage = data.getData();
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                // Asks the media provider for the file path behind the picked content URI.
                Cursor cursor = getContentResolver().query(selectedImage,
                        filePathColumn, null, null, null);
                // A picture the provider can't give as a file starts no crop.
                if (cursor == null) {
                    break;
                }
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                // The path is null when the cursor has no row or lacks the data column, and then
                // no crop starts.
                final String picturePath = cursor.moveToFirst() && columnIndex >= 0 ? cursor.getString(columnIndex) : null;
                // The cursor is closed before the crop starts, on every route that opened it.
                cursor.close();
                if (picturePath != null) {
                    ImageCropActivity.startCrop(ActivityFinishProfile.this, picturePath);
                }
                break;
            case TAKE_LICENSE_PHOTO:
                // A camera result is cropped from the fixed path in CropPaths rather than from the
                // returned intent.
                ImageCropActivity.startCrop(ActivityFinishProfile.this, CropPaths.needCropPath);
                break;
            case CROP_IMAGE:
                switch (imageType) {
                    case 0:
                        // The URL is prefix, returned path and a fixed query suffix joined in
                        // order: with prefix "P/" and path "x.jpg" it becomes "P/x.jpg" followed
                        // by the suffix. The local path is kept as well, so viewImage and
                        // onRightClick can use it.
                        shopImageUrl = qiniuHeadPrefix + data.getStringExtra("path") + "?imageMogr2/auto-orient/thumbnail/600x600";
                        localShopImage = data.getStringExtra("localpath");
                        mFinishProfileShopimg.setImageURI(Uri.parse(shopImageUrl));
                        break;
                    case 1:
                        licenseImageUrl = qiniuHeadPrefix + data.getStringExtra("path") + "?imageMogr2/auto-orient/thumbnail/600x600";
                        localLicenseImage = data.getStringExtra("localpath");
                        // Same swap as in fillProfile: the add button hides and the license image
                        // shows.
                        mFinishProfileLicenseEt.setHint("");
                        mFinishProfileLicenseEt.setEnabled(false);
                        mFinishProfileLicense.setVisibility(View.GONE);
                        mFinishprofilelicensesdv.setImageURI(Uri.parse(licenseImageUrl));
                        mFinishprofilelicensesdv.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        idFrontImageUrl = qiniuHeadPrefix + data.getStringExtra("path") + "?imageMogr2/auto-orient/thumbnail/600x600";
                        localIdFrontImage = data.getStringExtra("localpath");
                        mFinishProfilePicfront.setImageURI(Uri.parse(idFrontImageUrl));
                        break;
                    case 3:
                        idBackImageUrl = qiniuHeadPrefix + data.getStringExtra("path") + "?imageMogr2/auto-orient/thumbnail/600x600";
                        localIdBackImage = data.getStringExtra("localpath");
                        mFinishProfilePicback.setImageURI(Uri.parse(idBackImageUrl));
                        break;
                }

                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Temporary crop files are deleted when the screen is destroyed, and the result is only
        // logged.
        boolean isDeleteSuccess = ImageCropUtils.deleteTempFiles();
        if (isDeleteSuccess) {
            Logger.info("devlog","删除临时图片成功");
        }else{
            Logger.error("devlog","删除临时图片失败");
        }
    }
}
