/*
 * Tests the picture flows against the backend. ImageCropActivity loads a JPEG, turns it, crops it
 * to the shape held in the static CropBorderView.borderOption, uploads it, and returns the upload
 * key and the local file. The profile and complete-profile screens chain a choice sheet, a camera
 * or gallery result and the crop screen before the form is sent. Setup grants the camera and
 * storage permissions, saves the address prefix of uploaded pictures, resets the crop shape to 1:1
 * and registers DeviceMedia as the media store. takeAndCrop walks that chain for one picture view,
 * shown reads back the address a drawee view was given, and scan feeds a decoded code to
 * QRCodeScanActivity.
 */
package com.dalvitix.ddz;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.dalvitix.ddz.activity.PreViewPictureActivity;
import com.dalvitix.ddz.activity.QRCodeScanActivity;
import com.dalvitix.ddz.api.ApiClient;
import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.image.PrefsUtils;
import com.dalvitix.ddz.imgcrop.CropBorderOption;
import com.dalvitix.ddz.imgcrop.CropBorderView;
import com.dalvitix.ddz.imgcrop.CropPaths;
import com.dalvitix.ddz.imgcrop.ImageCropActivity;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import backend.Backend;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The picture jobs, logged in as the seed's dealer 1: crop and upload (through the real Qiniu SDK to
 * the stand-in), the profile and complete-profile pictures, preview, image view and QR scan. The
 * camera is a device: the test writes the picture it would take where the app asked for it.
 */
public class PictureJobsTest extends HomeTestBase {

    @Before
    public void picturesSetUp() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        // the uploaded pictures' address prefix, as the login screen keeps it
        HashMap<String, String> params = new HashMap<>();
        params.put("group", "1");
        params.put("token", TileApplication.getInstance().getAccountManager().getToken());
        // execute runs the request synchronously, so the prefix is saved before any test opens a
        // screen; it is fetched with the current account's token.
        PrefsUtils.savePreference(app, "qiniuhead", ApiClient.getApiService().getQiniuHeadUrl(params).execute().body().getObj());
        // borderOption is static, so a shape set by one test would carry into the next without
        // this reset.
        CropBorderView.borderOption = CropBorderOption.ONE2ONE;
        // Registers DeviceMedia under the media store's authority so that the app's camera and
        // gallery lookups reach it.
        Robolectric.setupContentProvider(DeviceMedia.class, MediaStore.AUTHORITY);
    }

    /**
     * The device's media store, as far as the camera and the gallery need it: Android registers the
     * file the camera is to write (an app below target 30 hands it a file address), and a picked
     * picture's address gives its file (the DATA column).
     */
    public static class DeviceMedia extends ContentProvider {
        /**
         * The one file every media query resolves to; takeAndCrop writes it before it returns a
         * pick.
         */
        static final String PICKED = Environment.getExternalStorageDirectory() + "/DCIM/picked.jpg";

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            // Any method gets the same single media address back under EXTRA_STREAM.
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.parse("content://media/external/images/media/1"));
            return out;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Every query answers one row whose DATA column is PICKED, whatever the address.
            // Addresses of other authorities never reach this provider, which is how a pick can
            // come back with no file.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{PICKED});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded; the remaining operations are not
            // needed and answer null or 0.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /** A w x h JPEG at path, as the camera or the gallery would leave it. */
    static File photo(String path, int w, int h) throws Exception {
        File file = new File(path);
        // Only the size matters; the pixels keep their default value.
        ImageIO.write(new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), "jpg", file);
        return file;
    }

    /** Width x height of the picture the server holds under key. */
    static String storedSize(String key) throws Exception {
        // Downloads the stored bytes with fetch and decodes them, so the size is that of the
        // uploaded picture, not of the local file.
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(fetch(backend.url() + "/img/" + key)));
        return image.getWidth() + "x" + image.getHeight();
    }

    static ImageCropActivity crop(Intent intent) {
        // setup runs create, start and resume, so the crop screen has loaded its picture when it
        // is returned.
        return Robolectric.buildActivity(ImageCropActivity.class, intent).setup().get();
    }

    /** Presses "确定" and waits for the crop screen to close (or the upload to fail). */
    static void confirm(final ImageCropActivity crop) throws Exception {
        // Reset first, so that a toast left from earlier can't end the wait at once.
        ShadowToast.reset();
        crop.findViewById(R.id.right_text).performClick();
        // settleUntil keeps settling until the screen finishes on success or any toast appears on
        // failure.
        settleUntil(() -> crop.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
    }

    /**
     * "拍照" (or "从相册选择") in the sheet the picture view opens; the camera writes an 800x600 shot
     * where it was asked (or the gallery hands back one); the crop screen the caller opens crops it
     * and uploads it, and its answer goes back to the caller. Returns that answer.
     */
    static Intent takeAndCrop(Activity caller, int pictureView, String choice) throws Exception {
        caller.findViewById(pictureView).performClick();
        settle();
        clickInDialog(choice);
        // The sheet's choice starts the camera or the gallery for a result, and the test answers
        // it in its place.
        ShadowActivity.IntentForResult device = shadowOf(caller).getNextStartedActivityForResult();
        if (choice.equals("拍照")) {
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, device.intent.getAction());
            // The shot is written to CropPaths.needCropPath, and the camera's result carries no
            // data, as a camera given an output file returns.
            photo(CropPaths.needCropPath, 800, 600);
            shadowOf(caller).receiveResult(device.intent, Activity.RESULT_OK, null);
        } else {
            assertEquals(Intent.ACTION_PICK, device.intent.getAction());
            new File(DeviceMedia.PICKED).getParentFile().mkdirs();
            photo(DeviceMedia.PICKED, 800, 600);
            // Any media address works here, because DeviceMedia maps every query to PICKED.
            shadowOf(caller).receiveResult(device.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        }

        // The caller reacts to the device's answer by starting the crop screen for a result.
        Intent cropIntent = shadowOf(caller).getNextStartedActivityForResult().intent;
        ImageCropActivity crop = crop(cropIntent);
        confirm(crop);
        assertTrue(crop.isFinishing());
        // Passing the crop's result back lets the caller save and show the picture, as it would
        // after a real crop.
        shadowOf(caller).receiveResult(cropIntent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        settle();
        return shadowOf(crop).getResultIntent();
    }

    /** The address of the picture a drawee view was last set to show. */
    static String shown(SimpleDraweeView view) throws Exception {
        // Reads private fields by reflection, first the controller's supplier and then the image
        // request it holds; a change in the image library's internals breaks this helper.
        Field supplier = PipelineDraweeController.class.getDeclaredField("mDataSourceSupplier");
        supplier.setAccessible(true);
        Object request = supplier.get(view.getController());
        Field imageRequest = request.getClass().getDeclaredField("val$imageRequest");
        imageRequest.setAccessible(true);
        return ((ImageRequest) imageRequest.get(request)).getSourceUri().toString();
    }

    @Test
    public void cropTurnsCropsInTheCallersShapeUploadsAndReturnsTheKeyAndLocalPath() throws Exception {
        // The 2:3 shape applies to this test only; setup restores 1:1.
        CropBorderView.borderOption = CropBorderOption.TWO2THREE;
        File shot = photo(Environment.getExternalStorageDirectory() + "/shot.jpg", 800, 600);
        ImageCropActivity crop = crop(new Intent(app, ImageCropActivity.class).putExtra("PHOTO_PATH", shot.getPath()));
        // the 800x600 shot loads at 200x150 (sampled to the host's 320-pixel screen, then halved)
        crop.findViewById(R.id.rotate_btn_left).performClick();
        crop.findViewById(R.id.rotate_btn_left).performClick();
        crop.findViewById(R.id.rotate_btn_right).performClick();
        confirm(crop);

        assertTrue(crop.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        Intent result = shadowOf(crop).getResultIntent();
        String key = result.getStringExtra("path");
        // The key is built from the account's phone number, 14 digits and 8 word characters,
        // ending in .jpg.
        assertTrue(key, key.matches("Android_13800000001_\\d{14}\\w{8}\\.jpg"));
        // upright 150x200, cut 2:3 across its whole height
        assertEquals("133x200", storedSize(key));
        // 133 is 200 × 2 / 3 = 133.3 cut down to a whole pixel. The server holds the same bytes as
        // the local file returned under localpath.
        assertTrue(Arrays.equals(fetch(backend.url() + "/img/" + key),
                Files.readAllBytes(new File(result.getStringExtra("localpath")).toPath())));
    }

    @Test
    public void cropWithoutStoragePermissionSaysSoAndCloses() {
        // With storage denied, the crop screen asks for the permission when it opens; the denial
        // is then delivered by calling the callback directly.
        shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ImageCropActivity crop = crop(new Intent(app, ImageCropActivity.class).putExtra("PHOTO_PATH", "/sdcard/x.jpg"));
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(crop).getLastRequestedPermission().requestedPermissions[0]);
        crop.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("没有权限", ShadowToast.getTextOfLatestToast());
        assertTrue(crop.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(crop).getResultCode());
    }

    @Test
    public void aRefusedUploadSaysSoAndTheCropStaysOpen() throws Exception {
        // the server hands out an upload token its upload then does not accept
        final String forged = "ddz:forged:" + java.util.Base64.getUrlEncoder().encodeToString("{\"scope\":\"ddz\",\"deadline\":4102444800}".getBytes("UTF-8"));
        // on returns the endpoint it replaces, which the finally block puts back so later tests
        // get working tokens.
        Backend.Endpoint real = backend.on("qiniu", "getToken", c -> {
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("event", 200);
            reply.put("obj", java.util.Collections.singletonMap("qiniuToken", forged));
            return reply;
        });
        try {
            File shot = photo(Environment.getExternalStorageDirectory() + "/shot.jpg", 800, 600);
            ImageCropActivity crop = crop(new Intent(app, ImageCropActivity.class).putExtra("PHOTO_PATH", shot.getPath()));
            confirm(crop);
            assertEquals("上传图片失败.bad token,请重新选择图片上传", ShadowToast.getTextOfLatestToast());
            // After a refused upload the screen stays open with no result, so the picture can be
            // uploaded again.
            assertFalse(crop.isFinishing());
            assertNull(shadowOf(crop).getResultIntent());
        } finally {
            backend.on("qiniu", "getToken", real);
        }
    }

    @Test
    public void profilePictureIsTakenCroppedUploadedSavedAndShown() throws Exception {
        Activity profile = open("tileRetail://profile");
        // The path extra of the crop's answer is the upload key.
        String key = takeAndCrop(profile, R.id.profile_img, "拍照").getStringExtra("path");

        // The saved address is the key under the server's image path, followed by a processing
        // suffix for orientation and a 600x600 thumbnail.
        String url = backend.url() + "/img/" + key + "?imageMogr2/auto-orient/thumbnail/600x600";
        assertEquals(url, backend.store.get("dealers", "1").get("headimg"));
        // The profile crops with the 1:1 shape set in setup, which gives 150x150 from the 200x150
        // loaded picture.
        assertEquals("150x150", storedSize(key));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The same address must reach the stored dealer, the cached account info and the picture
        // view.
        assertEquals(url, TileApplication.getInstance().getAccountManager().getUserInfo().getObj().getDealer().getHeadimg());
        assertEquals(url, shown((SimpleDraweeView) profile.findViewById(R.id.profile_img)));

        // with a picture the sheet offers "查看": the preview of it
        profile.findViewById(R.id.profile_img).performClick();
        settle();
        clickInDialog("查看");
        Intent preview = shadowOf(profile).getNextStartedActivity();
        assertEquals(Arrays.asList(url), preview.getStringArrayListExtra("urls"));
    }

    /** The complete-profile job (account issue) with its four pictures, each cropped and uploaded. */
    @Test
    public void completeProfileChecksTheFormAndSendsItWithItsFourCroppedPictures() throws Exception {
        logIn("13800000002", "123456");
        Activity form = open("tileRetail://finishprofile");
        type(form, R.id.finish_profile_shopnae, "新店");
        // With only the shop name filled in, the form is refused.
        form.findViewById(R.id.right_text).performClick();
        settle();
        assertEquals("请完善信息", ShadowToast.getTextOfLatestToast());
        type(form, R.id.finish_profile_people, "赵六");
        type(form, R.id.finish_profile_name, "新店瓷砖");
        type(form, R.id.finish_profile_emergency, "钱七");
        type(form, R.id.finish_profile_emergency_phone, "13900000099");
        type(form, R.id.finish_profile_detialaddress, "北京路1号");
        form.findViewById(R.id.finish_profile_area).performClick();
        // Confirming the area dialog sets the area view's tag, which is sent as areaid.
        clickInDialog("确定");
        form.findViewById(R.id.right_text).performClick();
        settle();
        assertEquals("请选择店铺头像", ShadowToast.getTextOfLatestToast());
        // with no picture yet, "查看" only says so
        form.findViewById(R.id.finish_profile_shopimg).performClick();
        settle();
        clickInDialog("查看");
        assertEquals("图片地址未知", ShadowToast.getTextOfLatestToast());
        // Nothing is started, and only the toast appears.
        assertNull(shadowOf(app).getNextStartedActivity());

        // a picked picture the device can't give as a file starts no crop
        form.findViewById(R.id.finish_profile_license).performClick();
        settle();
        clickInDialog("从相册选择");
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        // This address is outside the media store's authority and gives no file, so no crop screen
        // starts.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://other.app/pictures/7")));
        assertNull(shadowOf(form).getNextStartedActivityForResult());

        int[] pictures = {R.id.finish_profile_shopimg, R.id.finish_profile_license, R.id.finish_profile_picfront, R.id.finish_profile_picback};
        // head 1:1, licence 2:3, ID card 3:2, each cut from the 200x150 loaded shot
        String[] sizes = {"150x150", "100x150", "200x133", "200x133"};
        String[] keys = new String[4];
        for (int i = 0; i < pictures.length; i++) {
            // Only the licence (index 1) comes from the gallery, so both routes are covered.
            keys[i] = takeAndCrop(form, pictures[i], i == 1 ? "从相册选择" : "拍照").getStringExtra("path");
            assertEquals(sizes[i], storedSize(keys[i]));
        }
        form.findViewById(R.id.right_text).performClick();
        settle();

        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        Map<String, Object> dealer = backend.store.get("dealers", "2");
        assertEquals("2", dealer.get("status"));
        assertEquals("新店瓷砖", dealer.get("outtername"));
        // The area sent is the tag the area dialog set on its view.
        assertEquals(form.findViewById(R.id.finish_profile_area).getTag().toString(), dealer.get("areaid"));
        String[] fields = {"headimg", "licenseimg", "identitycard", "identitycardback"};
        for (int i = 0; i < fields.length; i++) {
            assertEquals(backend.url() + "/img/" + keys[i] + "?imageMogr2/auto-orient/thumbnail/600x600", dealer.get(fields[i]));
        }
    }

    @Test
    public void previewOpensAtTheIndexGivenAndItsLabelFollowsThePage() throws Exception {
        // A bare Activity is enough to call start from, and the preview's intent is then read from
        // it.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PreViewPictureActivity.start(caller, new ArrayList<>(Arrays.asList(backend.url() + "/img/a.jpg", backend.url() + "/img/b.jpg", backend.url() + "/img/c.jpg")), 1);
        PreViewPictureActivity preview = start(shadowOf(caller).getNextStartedActivity());
        ViewPager pager = (ViewPager) preview.findViewById(R.id.preview_viewpager);
        TextView label = (TextView) preview.findViewById(R.id.preview_currect_index);
        // The index given is 1, so the second page shows, and the label counts from one: "2/3".
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", label.getText().toString());
        // Each page change updates the label.
        pager.setCurrentItem(2);
        assertEquals("3/3", label.getText().toString());
        pager.setCurrentItem(0);
        assertEquals("1/3", label.getText().toString());
    }

    /** "查看" in the sheet of one of the complete-profile form's pictures: the picture's screen. */
    Activity viewPicture(Activity form, int pictureView) throws Exception {
        form.findViewById(pictureView).performClick();
        settle();
        clickInDialog("查看");
        return start(next());
    }

    @Test
    public void imageViewShowsTheServersPictureOrTheCroppedFile() throws Exception {
        logIn("13800000002", "123456");
        // A bare file name is stored, and the image screen shows it under the server's image path.
        backend.store.get("dealers", "2").put("headimg", "shop.jpg");
        Activity form = open("tileRetail://finishprofile");
        Activity web = viewPicture(form, R.id.finish_profile_shopimg);
        assertEquals(backend.url() + "/img/shop.jpg", shown((SimpleDraweeView) web.findViewById(R.id.finish_profile_shopimg)));

        String cropped = takeAndCrop(form, R.id.finish_profile_license, "拍照").getStringExtra("localpath");
        Activity local = viewPicture(form, R.id.finish_profile_license_sdv);
        assertEquals("file://" + cropped, shown((SimpleDraweeView) local.findViewById(R.id.finish_profile_shopimg)));
    }

    /** What the scanner does with a decoded code: it stops listening and hands the result to its handler. */
    static void scan(QRCodeScanActivity scanner, String text) throws Exception {
        // Reads the scanner view's private result handler, checks that the screen registered
        // itself, and clears it before calling handleResult, as the scanner does after a decode.
        Field handler = ZXingScannerView.class.getDeclaredField("mResultHandler");
        handler.setAccessible(true);
        ZXingScannerView view = scannerView(scanner);
        ZXingScannerView.ResultHandler registered = (ZXingScannerView.ResultHandler) handler.get(view);
        assertSame(scanner, registered);
        handler.set(view, null);
        registered.handleResult(new Result(text, null, null, BarcodeFormat.QR_CODE));
        settle();
    }

    static ZXingScannerView scannerView(QRCodeScanActivity scanner) throws Exception {
        Field field = QRCodeScanActivity.class.getDeclaredField("scannerView");
        field.setAccessible(true);
        return (ZXingScannerView) field.get(scanner);
    }

    @Test
    public void scanningThisDealersGoodsOpensThemWithTheirPrice() throws Exception {
        com.dalvitix.ddz.activity.MainActivity main = open("tileRetail://mainpage?tab=0");
        // Empties the queue of intents started while the main screen opened, so next returns the
        // scan screen.
        while (shadowOf(app).getNextStartedActivity() != null) {
        }
        main.findViewById(R.id.left_button).performClick();
        Intent scan = next();
        assertEquals("tileRetail://qrscan", scan.getDataString());
        QRCodeScanActivity scanner = start(scan);
        // A code naming the logged-in dealer 1 and goods 3 opens the goods page.
        scan(scanner, "{\"did\":\"1\",\"mid\":\"3\"}");
        assertEquals("tileRetail://goodsinfo?flag=1&goodid=3", next().getDataString());
    }

    @Test
    public void anotherDealersCodeSaysThePriceIsHiddenAndScanningGoesOn() throws Exception {
        QRCodeScanActivity scanner = open("tileRetail://qrscan");
        scan(scanner, "{\"did\":\"2\",\"mid\":\"3\"}");
        // A code for dealer 2 only shows the dialog and opens nothing.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您无法查看该商品价格"));
        clickInDialog("确认");
        // a code that is not the app's (a web address) gets the same dialog
        scan(scanner, "http://example.com/a");
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您无法查看该商品价格"));
        clickInDialog("确认");
        // Nothing was started, and the screen is registered as the handler again, so scanning goes
        // on after the dialog.
        assertNull(shadowOf(app).getNextStartedActivity());
        Field handler = ZXingScannerView.class.getDeclaredField("mResultHandler");
        handler.setAccessible(true);
        assertSame(scanner, handler.get(scannerView(scanner)));
    }
}
