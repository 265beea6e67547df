/*
 * Runs the purchase-request screens in Robolectric by opening deep-link URIs through the
 * HomeTestBase helpers, then checks both the views and the rows in backend.store. Each test seeds
 * or reads store rows, drives views with clicks or touch events, and waits for pending work with
 * settle, settleAll or settleUntil before asserting. next() hands back the next started intent, so
 * the order of those calls must follow the order in which the screens start one another. The
 * TemporaryFolder rule supplies real PNG files wherever pictures are picked or uploaded.
 */
package com.dalvitix.ddz;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.dalvitix.ddz.activity.PurchaseActivity;
import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.entity.ShoppingCarOrderItemEntity;
import com.dalvitix.ddz.entity.ShoppingCarSupply;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.realm.Realm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Purchase requests: the tab, a new request's pictures, publishing with voice, detail, adopt, cart, review. */
public class PurchaseTest extends HomeTestBase {
    /**
     * A fresh folder for every test, deleted afterwards, so picture files never carry over from
     * one test to the next.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Writes a real 8x8 ARGB PNG under the given name, so pickers, previews and uploads get a
     * decodable image and the test can compare uploaded bytes with the file.
     */
    File picture(String name) throws Exception {
        File file = tmp.newFile(name);
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect here.
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Row i (0 = first offer) of the detail's offer list, bound by its adapter. */
    static View offerRow(Activity detail, int i) {
        ListView list = detail.findViewById(R.id.purcharse_detial_lsit);
        ListAdapter adapter = list.getAdapter();
        // Adapter positions count the list's header views first, so offer i sits at headerCount +
        // i. Passing a null convertView makes the adapter build a fresh row from its current data
        // rather than reuse a recycled one.
        return adapter.getView(list.getHeaderViewsCount() + i, null, list);
    }

    @Test
    public void tabListsThisDealersRequestsNineteenAPageAfterTheHeader() throws Exception {
        // Adds 25 copies of seeded request 1, each with its own spec and finishdate. Together with
        // the two seeded requests that makes 27, more than the 19 shown on one page.
        for (int i = 0; i < 25; i++) {
            // The store's row is copied first so that the seeded request 1 keeps its own fields.
            Map<String, Object> purchase = new java.util.HashMap<>(backend.store.get("purchases", "1"));
            purchase.put("spec", "spec" + i);
            purchase.put("finishdate", String.valueOf(1000 + i));
            backend.store.insert("purchases", purchase);
        }
        Activity main = open("tileRetail://mainpage?tab=1");
        RecyclerView grid = main.findViewById(R.id.recycle_view);
        // 20 is the header plus the first page of 19 requests.
        assertEquals(20, grid.getAdapter().getItemCount());
        assertEquals(3, ((android.support.v7.widget.GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // A RecyclerView binds no view holders until it is measured and laid out, and
        // findViewHolderForAdapterPosition would return null without this step.
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 2000);
        // newest first: the first request after the header is the seed's request 1 (one hour old)
        View first = grid.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("600*600 MM", text(first, R.id.goods_name));
        assertEquals("200 片", text(first, R.id.goods_spec));
        assertEquals("2", text(first, R.id.order_qty_tv));

        // Adapter position 0 is the header, and tapping it starts a new request.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("tileRetail://purchase", next().getDataString());
        first.performClick();
        assertEquals("tileRetail://purchasedetial?purchaseid=1", next().getDataString());
        // the rest of the 27 requests at the end of the grid
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 300);
        grid.scrollBy(0, 100000);
        settleAll();
        assertEquals(28, grid.getAdapter().getItemCount());
    }

    @Test
    public void newRequestTakesAtMostThreePicturesEachRemovableThenGoesOnWithThem() throws Exception {
        PurchaseActivity activity = open("tileRetail://purchase");
        String[] paths = {picture("a.png").getPath(), picture("b.png").getPath(), picture("c.png").getPath(), picture("d.png").getPath()};

        // the camera waits for its permission
        cn.finalteam.galleryfinal.GalleryFinal.pickedPhotoPath = paths[0];
        // The add button opens a dialog that offers the camera or the album. The picker hands back
        // whatever pickedPhotoPath holds, so that field is set before every click.
        activity.findViewById(R.id.purchase_add_ib).performClick();
        clickInDialog("拍照");
        // With the camera permission not yet granted, no picture is added. The next started intent
        // is the system permission request.
        assertEquals(View.GONE, activity.findViewById(R.id.hodler1).getVisibility());
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", next().getAction());
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Robolectric never answers a permission request by itself, so the result is delivered by
        // hand. It uses request code 1 and grant result 0, which is
        // PackageManager.PERMISSION_GRANTED.
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA}, new int[]{0});
        settle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.hodler1).getVisibility());

        // Runs i = 1 and 2 through the album, which fills the second and third slots. At i = 3 the
        // button is pressed with three pictures already held, and the loop stops before choosing a
        // source, because that press shows the refusal dialog instead.
        for (int i = 1; i < 4; i++) {
            cn.finalteam.galleryfinal.GalleryFinal.pickedPhotoPath = paths[i];
            activity.findViewById(R.id.purchase_add_ib).performClick();
            if (i == 3) {
                break;
            }
            clickInDialog("从相册选择");
        }
        // the fourth add is refused with the dialog that offers the next step
        assertEquals(View.VISIBLE, activity.findViewById(R.id.hodler3).getVisibility());
        clickInDialog("否");

        // Deleting the second picture leaves a and c. The remaining pictures close up, so the
        // third slot hides, and only paths[0] and paths[2] go on to the publish screen.
        activity.findViewById(R.id.delete_2).performClick();
        settle();
        assertEquals(View.GONE, activity.findViewById(R.id.hodler3).getVisibility());
        activity.findViewById(R.id.purchase_next_ib).performClick();
        settle();
        Intent publish = next();
        assertEquals("tileRetail://publishpurchase", publish.getDataString());
        assertEquals(java.util.Arrays.asList(paths[0], paths[2]), publish.getBundleExtra("data").getStringArrayList("imgs"));
    }

    @Test
    public void publishUploadsPicturesAndVoiceFirstThenSendsTheirKeys() throws Exception {
        // Granting storage and microphone access up front means no permission request interrupts
        // the recording steps below.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO);
        File a = picture("a.png");
        File b = picture("b.png");
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tileRetail://publishpurchase"));
        android.os.Bundle data = new android.os.Bundle();
        data.putStringArrayList("imgs", new ArrayList<>(java.util.Arrays.asList(a.getPath(), b.getPath())));
        intent.putExtra("data", data);
        // start() launches the intent as given, with the picture paths in its "data" bundle as the
        // new-request screen would pass them.
        Activity activity = start(intent);
        // the dealer's own address when none is saved
        assertEquals("点点砖建材店(13800000001)", text(activity, R.id.order_confirm_namephone));
        // tapping it picks one from the address list
        activity.findViewById(R.id.address_line).performClick();
        Intent pick = next();
        assertEquals("tileRetail://manageaddress?select=1", pick.getDataString());
        // Picking row 1 on the address list updates the publish screen's recipient line.
        row(list(start(pick)), 1).performClick();
        assertEquals("张三(13800000001)", text(activity, R.id.order_confirm_namephone));

        type(activity, R.id.publishpurchase_spec, "300*600");
        type(activity, R.id.publishpurchase_ordercount, "50");
        View record = activity.findViewById(R.id.shoppingcar_orderitem_voiceinput);
        // with no folder for recordings a press records nothing, and a too-short one keeps no file
        File folder = new File(android.os.Environment.getExternalStorageDirectory(), "TestRecord");
        // A plain file takes the folder's path, so the first press has nowhere to record. After it
        // is deleted, the too-short press is followed by folder.list() returning an empty array.
        // That shows the folder now exists but the short clip was not kept.
        assertTrue(folder.createNewFile());
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
        assertTrue(folder.delete());
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
        assertEquals("录音时间太短", ShadowToast.getTextOfLatestToast());
        assertEquals(0, folder.list().length);
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // A real-time wait holds the press for more than a second, long enough for the recording
        // to be kept and the player to appear.
        Thread.sleep(1300);
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
        settle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.shoppingcar_orderitem_voiceplayer).getVisibility());

        final int before = backend.store.table("purchases").size();
        activity.findViewById(R.id.publishpurchase_publish).performClick();
        // Uploads and the publish request finish in the background, so the test polls until a new
        // purchase row exists. That new row is the one appended at index before.
        settleUntil(() -> backend.store.table("purchases").size() > before);
        Map<String, Object> published = backend.store.table("purchases").get(before);
        assertEquals("300*600", published.get("spec"));
        assertEquals("50", published.get("num"));
        assertEquals("张三|330203|中山西路100号", published.get("recname") + "|" + published.get("areaid") + "|" + published.get("address"));
        // every key names a file the upload server already holds: both pictures, and the voice as .mp3
        List<byte[]> pictures = new ArrayList<>();
        // Both picture keys must end in .jpg and must be fetchable from the server. The pictures
        // may upload in either order, so the first one fetched is matched against either source
        // file.
        for (String field : new String[]{"img1_remark", "img2_remark"}) {
            String key = (String) published.get(field);
            assertTrue(key, key.endsWith(".jpg"));
            pictures.add(fetch(backend.url() + "/img/" + key));
        }
        assertTrue(java.util.Arrays.equals(pictures.get(0), Files.readAllBytes(a.toPath()))
                || java.util.Arrays.equals(pictures.get(0), Files.readAllBytes(b.toPath())));
        // With only two pictures, the third key is sent as an empty string.
        assertEquals("", published.get("img3_remark"));
        String voice = (String) published.get("record_remark");
        assertTrue(voice, voice.endsWith(".mp3"));
        byte[] mp3 = fetch(backend.url() + "/img/" + voice);
        // 0xFF 0xFB is the start of an MPEG audio frame header, so the voice was stored as MP3
        // data and not just renamed.
        assertArrayEquals(new byte[]{(byte) 0xFF, (byte) 0xFB}, new byte[]{mp3[0], mp3[1]});

        assertTrue(activity.isFinishing());
        // After publishing, the screen finishes and reopens the main page on its purchase tab.
        assertEquals("tileRetail://mainpage?tab=1", next().getDataString());
    }

    @Test
    public void publishWithNothingToUploadSendsAtOnceAndClosesTheUploadDialog() throws Exception {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tileRetail://publishpurchase"));
        android.os.Bundle data = new android.os.Bundle();
        // An empty picture list means nothing needs uploading before the add request is sent.
        data.putStringArrayList("imgs", new ArrayList<String>());
        intent.putExtra("data", data);
        Activity activity = start(intent);
        type(activity, R.id.publishpurchase_spec, "300*600");
        type(activity, R.id.publishpurchase_ordercount, "50");
        final int before = backend.store.table("purchases").size();
        // failing() makes purchase/add fail only while the click runs. The screen shows the
        // server-error toast and stays open, so the same publish can be retried.
        failing("purchase", "add", () -> activity.findViewById(R.id.publishpurchase_publish).performClick());
        assertEquals(SERVER_ERROR, ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.publishpurchase_publish).performClick();
        settleUntil(() -> backend.store.table("purchases").size() > before);
        // On the successful retry the upload dialog is dismissed before the screen finishes.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void detailShowsTheRequestItsVoiceNotePlaysAndPausesAndItsOffers() throws Exception {
        // The test edits the store's own map in place, so the detail request sees the empty text
        // remark, which hides its view, and the voice key.
        Map<String, Object> purchase = backend.store.get("purchases", "1");
        purchase.put("text_remark", "");
        purchase.put("record_remark", "note.mp3");
        String voiceUrl = backend.url() + "/img/note.mp3";
        // Registers a 3000 ms clip with no preparation delay for this URL. The player shows 3000 /
        // 1000 = 3 seconds as "3″".
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voiceUrl), new ShadowMediaPlayer.MediaInfo(3000, 0));

        Activity detail = open("tileRetail://purchasedetial?purchaseid=1");
        View root = detail.getWindow().getDecorView();
        assertEquals("600*600 MM", text(root, R.id.purchase_detial_header_spec));
        assertEquals("200 片", text(root, R.id.purchase_detial_header_num));
        assertEquals("张三(13800000001)", text(root, R.id.purchase_detial_header_namephone));
        assertTrue(text(root, R.id.purchase_detial_header_address).endsWith("中山西路100号"));
        assertEquals(View.GONE, root.findViewById(R.id.purchase_detial_header_textremark).getVisibility());

        ListView list = detail.findViewById(R.id.purcharse_detial_lsit);
        // The request's fields are in list header views, which must be attached by measure and
        // layout before they can be found and clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        View player = root.findViewById(R.id.purchase_detial_header_voiceplayer);
        View button = player.findViewById(R.id.shoppingcar_orderitem_voiceplayer_btn);
        button.performClick();
        settle();
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals("3″", text(player, R.id.shoppingcar_orderitem_voiceplayer_time_text));
        // A second click while playing pauses the clip, and the button shows the play drawable
        // again.
        button.performClick();
        assertEquals(R.drawable.btn_play, shadowOf(((android.widget.ImageButton) button).getDrawable()).getCreatedFromResId());
        // a clip that cannot be loaded leaves the player ready to try again
        ShadowMediaPlayer.addException(DataSource.toDataSource(voiceUrl), new java.io.IOException("gone"));
        // The registered IOException makes loading the data source fail. The toast reports it, and
        // the button stays visible for another try.
        button.performClick();
        settle();
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals("语音解析失败", ShadowToast.getTextOfLatestToast());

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
        // Adopts the newest offer, which is offer 2 in the store.
        offerRow(detail, 0).findViewById(R.id.purcharse_deital_offeritem_rightbtn).performClick();
        settle();
        // The adopted offer is stored as "1", and the request's other offer is stored as "2".
        assertEquals("1", backend.store.get("offers", "2").get("adopted"));
        assertEquals("2", backend.store.get("offers", "1").get("adopted"));
        assertEquals("已采纳", ShadowToast.getTextOfLatestToast());

        // offerRow builds the row again from the reloaded data. The adopted offer now shows its
        // message button and a different drawable on the right button, while the other offer's
        // right button is hidden.
        View adopted = offerRow(detail, 0);
        assertEquals(View.VISIBLE, adopted.findViewById(R.id.purcharse_deital_offeritem_leftbtn).getVisibility());
        assertEquals(R.drawable.list_btn_collection,
                shadowOf(adopted.findViewById(R.id.purcharse_deital_offeritem_rightbtn).getBackground()).getCreatedFromResId());
        assertEquals(View.GONE, offerRow(detail, 1).findViewById(R.id.purcharse_deital_offeritem_rightbtn).getVisibility());
    }

    @Test
    public void anAdoptedOffersButtonPutsItIntoTheCartWhichOpensAndListsIt() throws Exception {
        // the cart already holds other goods of the offer's seller
        Map<String, Object> other = new java.util.HashMap<>(backend.store.get("merchandise", "6"));
        other.put("model", "MK6002");
        Realm realm = Realm.getDefaultInstance();
        // Uses the ShopCartTest helpers to give dealer 1 in area 3302 a cart group for seller 3,
        // holding a copy of goods 6 under another model.
        ShopCartTest.item(realm, ShopCartTest.supply(realm, "3", "1", "3302"), (String) backend.store.insert("merchandise", other).get("id"), "45.00", "1", "0");
        Activity detail = open("tileRetail://purchasedetial?purchaseid=2");
        offerRow(detail, 0).findViewById(R.id.purcharse_deital_offeritem_rightbtn).performClick();
        settle();
        // The cart is read for the application's current dealer and area. The seeded group above
        // only counts if these are "1" and "3302".
        String user = TileApplication.getInstance().getDealerUserId();
        String area = TileApplication.getInstance().getAreaId();
        // Exactly one group for seller 3 means the adopted offer joined the existing group and did
        // not open a second one.
        assertEquals(1, realm.where(ShoppingCarSupply.class).equalTo("wid", "3").equalTo("userid", user)
                .equalTo("areaid", area).findAll().size());
        List<ShoppingCarOrderItemEntity> items = realm.where(ShoppingCarOrderItemEntity.class).equalTo("wid", "3")
                .equalTo("userid", user).equalTo("areaid", area).equalTo("model", "MK8001").findAll();
        assertEquals(1, items.size());
        assertEquals("马可波罗", items.get(0).getBrand());

        Intent cart = next();
        assertEquals("tileRetail://shoppingcar", cart.getDataString());
        Activity shoppingCar = start(cart);
        ArrayList<View> found = new ArrayList<>();
        shoppingCar.getWindow().getDecorView().findViewsWithText(found, "马可波罗仓库", View.FIND_VIEWS_WITH_TEXT);
        assertFalse(found.isEmpty());
    }

    @Test
    public void reviewingAnAdoptedOfferSendsTheReviewAndTheOfferShowsReviewed() throws Exception {
        Activity detail = open("tileRetail://purchasedetial?purchaseid=2");
        // controller refers to the most recently started screen, so the detail screen's controller
        // is kept before start(comment) replaces it.
        ActivityController<?> detailScreen = controller;
        View message = offerRow(detail, 0).findViewById(R.id.purcharse_deital_offeritem_leftbtn);
        assertEquals(View.VISIBLE, message.getVisibility());
        message.performClick();
        Intent comment = next();
        // source=1 marks a review of an offer. id is the adopted offer (3) and wid is its seller
        // (3).
        assertEquals("tileRetail://comment?source=1&id=3&wid=3", comment.getDataString());

        Activity review = start(comment);
        for (int star : new int[]{R.id.shopinfo_price_star, R.id.shopinfo_speed_star, R.id.shopinfo_service_star}) {
            ViewGroup bar = review.findViewById(star);
            // Taps the fifth star image in each of the three rating bars.
            bar.findViewById(R.id.fakestar_image_4).performClick();
        }
        type(review, R.id.purchase_comment_detial, "发货快");
        review.findViewById(R.id.purcharse_comment_commit).performClick();
        settle();
        assertEquals("1", backend.store.get("offers", "3").get("evaluated"));

        // Pausing and resuming the detail screen reloads the offers. Once the review is stored,
        // the message button is hidden.
        detailScreen.pause().resume();
        settle();
        assertEquals(View.GONE, offerRow(detail, 0).findViewById(R.id.purcharse_deital_offeritem_leftbtn).getVisibility());
    }
}
