package com.dalvitix.ddz;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvitix.ddz.activity.PurchaseActivity;
import com.dalvitix.ddz.activity.PurchaseDetialActivity;
import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.entity.ShoppingCarOrderItemEntity;
import com.dalvitix.ddz.entity.ShoppingCarSupply;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import io.realm.Realm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Purchase requests: the tab, a new request's pictures, publishing with voice, detail, adopt, cart, review. */
public class PurchaseTest extends BackendTestBase {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void logInAsDealer1() throws Exception {
        logIn("13800000001", "123456");
    }

    /** Starts the screen the manifest resolves for this intent, as Android would. */
    static Activity launch(Intent intent) {
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertNotNull("no screen for " + intent.getData(), info);
        try {
            Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            settle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static Activity open(String uri) {
        return launch(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }

    static Intent next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing opened", intent);
        return intent;
    }

    static <T extends View> T view(Activity activity, int id) {
        T v = activity.findViewById(id);
        assertNotNull(v);
        return v;
    }

    /** Settles until the condition holds (at most ~20 s). */
    static void waitUntil(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 40 && !condition.call(); i++) {
            settle();
        }
        assertTrue("timed out", condition.call());
    }

    static Button dialogButton(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (v instanceof Button && v.getVisibility() == View.VISIBLE) {
                return (Button) v;
            }
        }
        throw new AssertionError("no button " + text);
    }

    File picture(String name) throws Exception {
        File file = tmp.newFile(name);
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    static byte[] fetch(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    /** Row i (0 = first offer) of the detail's offer list, bound by its adapter. */
    static View offerRow(Activity detail, int i) {
        ListView list = view(detail, R.id.purcharse_detial_lsit);
        ListAdapter adapter = list.getAdapter();
        return adapter.getView(list.getHeaderViewsCount() + i, null, list);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void tabListsThisDealersRequestsNineteenAPageAfterTheHeader() throws Exception {
        for (int i = 0; i < 25; i++) {
            Map<String, Object> purchase = new java.util.HashMap<>(backend.store.get("purchases", "1"));
            purchase.put("spec", "spec" + i);
            purchase.put("finishdate", String.valueOf(1000 + i));
            backend.store.insert("purchases", purchase);
        }
        Activity main = open("tileRetail://mainpage?tab=1");
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        RecyclerView grid = view(main, R.id.recycle_view);
        assertEquals(20, grid.getAdapter().getItemCount());
        assertEquals(3, ((android.support.v7.widget.GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 2000);
        // newest first: the first request after the header is the seed's request 1 (one hour old)
        View first = grid.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("600*600 MM", text(first, R.id.goods_name));
        assertEquals("200 片", text(first, R.id.goods_spec));
        assertEquals("2", text(first, R.id.order_qty_tv));

        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("tileRetail://purchase", next(main).getDataString());
        first.performClick();
        assertEquals("tileRetail://purchasedetial?purchaseid=1", next(main).getDataString());
    }

    @Test
    public void newRequestTakesAtMostThreePicturesEachRemovableThenGoesOnWithThem() throws Exception {
        PurchaseActivity activity = (PurchaseActivity) open("tileRetail://purchase");
        String[] paths = {picture("a.png").getPath(), picture("b.png").getPath(), picture("c.png").getPath(), picture("d.png").getPath()};

        // the camera waits for its permission
        cn.finalteam.galleryfinal.GalleryFinal.pickedPhotoPath = paths[0];
        view(activity, R.id.purchase_add_ib).performClick();
        dialogButton("拍照").performClick();
        settle();
        assertEquals(View.GONE, view(activity, R.id.hodler1).getVisibility());
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", next(activity).getAction());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA}, new int[]{0});
        settle();
        assertEquals(View.VISIBLE, view(activity, R.id.hodler1).getVisibility());

        for (int i = 1; i < 4; i++) {
            cn.finalteam.galleryfinal.GalleryFinal.pickedPhotoPath = paths[i];
            view(activity, R.id.purchase_add_ib).performClick();
            if (i == 3) {
                break;
            }
            dialogButton("从相册选择").performClick();
            settle();
        }
        // the fourth add is refused with the dialog that offers the next step
        assertEquals(View.VISIBLE, view(activity, R.id.hodler3).getVisibility());
        dialogButton("否").performClick();
        settle();

        view(activity, R.id.delete_2).performClick();
        settle();
        assertEquals(View.GONE, view(activity, R.id.hodler3).getVisibility());
        view(activity, R.id.purchase_next_ib).performClick();
        settle();
        Intent publish = next(activity);
        assertEquals("tileRetail://publishpurchase", publish.getDataString());
        assertEquals(java.util.Arrays.asList(paths[0], paths[2]), publish.getBundleExtra("data").getStringArrayList("imgs"));
    }

    @Test
    public void publishUploadsPicturesAndVoiceFirstThenSendsTheirKeys() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO);
        File a = picture("a.png");
        File b = picture("b.png");
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tileRetail://publishpurchase"));
        android.os.Bundle data = new android.os.Bundle();
        data.putStringArrayList("imgs", new ArrayList<>(java.util.Arrays.asList(a.getPath(), b.getPath())));
        intent.putExtra("data", data);
        Activity activity = launch(intent);
        // the dealer's own address when none is saved
        assertEquals("点点砖建材店(13800000001)", text(activity.getWindow().getDecorView(), R.id.order_confirm_namephone));

        ((EditText) view(activity, R.id.publishpurchase_spec)).setText("300*600");
        ((EditText) view(activity, R.id.publishpurchase_ordercount)).setText("50");
        View record = view(activity, R.id.shoppingcar_orderitem_voiceinput);
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        Thread.sleep(1300);
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
        settle();
        assertEquals(View.VISIBLE, view(activity, R.id.shoppingcar_orderitem_voiceplayer).getVisibility());

        final int before = backend.store.table("purchases").size();
        view(activity, R.id.publishpurchase_publish).performClick();
        waitUntil(() -> backend.store.table("purchases").size() > before);
        Map<String, Object> published = backend.store.table("purchases").get(before);
        assertEquals("300*600", published.get("spec"));
        assertEquals("50", published.get("num"));
        // every key names a file the upload server already holds: both pictures, and the voice as .mp3
        List<byte[]> pictures = new ArrayList<>();
        for (String field : new String[]{"img1_remark", "img2_remark"}) {
            String key = (String) published.get(field);
            assertTrue(key, key.endsWith(".jpg"));
            pictures.add(fetch(backend.url() + "/img/" + key));
        }
        assertTrue(java.util.Arrays.equals(pictures.get(0), Files.readAllBytes(a.toPath()))
                || java.util.Arrays.equals(pictures.get(0), Files.readAllBytes(b.toPath())));
        assertEquals("", published.get("img3_remark"));
        String voice = (String) published.get("record_remark");
        assertTrue(voice, voice.endsWith(".mp3"));
        byte[] mp3 = fetch(backend.url() + "/img/" + voice);
        assertArrayEquals(new byte[]{(byte) 0xFF, (byte) 0xFB}, new byte[]{mp3[0], mp3[1]});

        assertTrue(activity.isFinishing());
        assertEquals("tileRetail://mainpage?tab=1", next(activity).getDataString());
    }

    @Test
    public void detailShowsTheRequestItsVoiceNotePlaysAndPausesAndItsOffers() throws Exception {
        Map<String, Object> purchase = backend.store.get("purchases", "1");
        purchase.put("text_remark", "");
        purchase.put("record_remark", "note.mp3");
        String voiceUrl = backend.url() + "/img/note.mp3";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voiceUrl), new ShadowMediaPlayer.MediaInfo(3000, 0));

        Activity detail = open("tileRetail://purchasedetial?purchaseid=1");
        View root = detail.getWindow().getDecorView();
        assertEquals("600*600 MM", text(root, R.id.purchase_detial_header_spec));
        assertEquals("200 片", text(root, R.id.purchase_detial_header_num));
        assertEquals("张三(13800000001)", text(root, R.id.purchase_detial_header_namephone));
        assertTrue(text(root, R.id.purchase_detial_header_address).endsWith("中山西路100号"));
        assertEquals(View.GONE, root.findViewById(R.id.purchase_detial_header_textremark).getVisibility());

        ListView list = view(detail, R.id.purcharse_detial_lsit);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        View player = root.findViewById(R.id.purchase_detial_header_voiceplayer);
        View button = player.findViewById(R.id.shoppingcar_orderitem_voiceplayer_btn);
        button.performClick();
        settle();
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals("3″", text(player, R.id.shoppingcar_orderitem_voiceplayer_time_text));
        button.performClick();
        assertEquals(R.drawable.btn_play, shadowOf(((android.widget.ImageButton) button).getDrawable()).getCreatedFromResId());

        // offers newest first, each with its seller, price and adopt button
        assertEquals(2, ((android.widget.HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount());
        View row = offerRow(detail, 0);
        assertEquals("宏宇瓷砖", text(row, R.id.purcharse_deital_offeritem_shopname));
        assertEquals("33.00", text(row, R.id.purcharse_deital_offeritem_price));
        assertEquals(View.VISIBLE, row.findViewById(R.id.purcharse_deital_offeritem_rightbtn).getVisibility());
    }

    @Test
    public void adoptingAnOfferMarksItOnTheServerAndTheListReloadsWithIt() throws Exception {
        Activity detail = open("tileRetail://purchasedetial?purchaseid=1");
        offerRow(detail, 0).findViewById(R.id.purcharse_deital_offeritem_rightbtn).performClick();
        settle();
        assertEquals("1", backend.store.get("offers", "2").get("adopted"));
        assertEquals("2", backend.store.get("offers", "1").get("adopted"));
        assertEquals("已采纳", ShadowToast.getTextOfLatestToast());

        View adopted = offerRow(detail, 0);
        assertEquals(View.VISIBLE, adopted.findViewById(R.id.purcharse_deital_offeritem_leftbtn).getVisibility());
        assertEquals(R.drawable.list_btn_collection,
                shadowOf(adopted.findViewById(R.id.purcharse_deital_offeritem_rightbtn).getBackground()).getCreatedFromResId());
        assertEquals(View.GONE, offerRow(detail, 1).findViewById(R.id.purcharse_deital_offeritem_rightbtn).getVisibility());
    }

    @Test
    public void anAdoptedOffersButtonPutsItIntoTheCartWhichOpensAndListsIt() throws Exception {
        Activity detail = open("tileRetail://purchasedetial?purchaseid=2");
        offerRow(detail, 0).findViewById(R.id.purcharse_deital_offeritem_rightbtn).performClick();
        settle();
        Realm realm = Realm.getDefaultInstance();
        String user = TileApplication.getInstance().getDealerUserId();
        String area = TileApplication.getInstance().getAreaId();
        assertEquals(1, realm.where(ShoppingCarSupply.class).equalTo("wid", "3").equalTo("userid", user)
                .equalTo("areaid", area).findAll().size());
        ShoppingCarOrderItemEntity item = realm.where(ShoppingCarOrderItemEntity.class).equalTo("wid", "3")
                .equalTo("userid", user).equalTo("areaid", area).findAll().get(0);
        assertEquals("马可波罗", item.getBrand());

        Intent cart = next(detail);
        assertEquals("tileRetail://shoppingcar", cart.getDataString());
        Activity shoppingCar = launch(cart);
        ArrayList<View> found = new ArrayList<>();
        shoppingCar.getWindow().getDecorView().findViewsWithText(found, "马可波罗仓库", View.FIND_VIEWS_WITH_TEXT);
        assertFalse(found.isEmpty());
    }

    @Test
    public void reviewingAnAdoptedOfferSendsTheReviewAndTheOfferShowsReviewed() throws Exception {
        org.robolectric.android.controller.ActivityController<PurchaseDetialActivity> controller = Robolectric.buildActivity(
                PurchaseDetialActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("tileRetail://purchasedetial?purchaseid=2"))).setup();
        settle();
        Activity detail = controller.get();
        View message = offerRow(detail, 0).findViewById(R.id.purcharse_deital_offeritem_leftbtn);
        assertEquals(View.VISIBLE, message.getVisibility());
        message.performClick();
        Intent comment = next(detail);
        assertEquals("tileRetail://comment?source=1&id=3&wid=3", comment.getDataString());

        Activity review = launch(comment);
        for (int star : new int[]{R.id.shopinfo_price_star, R.id.shopinfo_speed_star, R.id.shopinfo_service_star}) {
            ViewGroup bar = view(review, star);
            bar.findViewById(R.id.fakestar_image_4).performClick();
        }
        ((EditText) view(review, R.id.purchase_comment_detial)).setText("发货快");
        view(review, R.id.purcharse_comment_commit).performClick();
        settle();
        assertEquals("1", backend.store.get("offers", "3").get("evaluated"));

        controller.pause().resume();
        settle();
        assertEquals(View.GONE, offerRow(detail, 0).findViewById(R.id.purcharse_deital_offeritem_leftbtn).getVisibility());
    }
}
