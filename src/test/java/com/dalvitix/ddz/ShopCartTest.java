/*
 * Tests the seller shop and shop-info pages, the goods page, the Realm-backed cart and order
 * confirmation with Robolectric, working against the in-process backend store. Cart state is built
 * directly in Realm with supply and item, which copy goods fields from backend.store in the same
 * way the goods page fills them. Screens are opened by URI. click() settles all pending work,
 * opened() drains the URIs a screen started, and onBus() probes the event bus. Cart contents are
 * keyed by wid, userid and areaid, so rows seeded for another user or area must not appear.
 */
package com.dalvitix.ddz;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.entity.AddressItemObj;
import com.dalvitix.ddz.entity.AddressSelectedEvent;
import com.dalvitix.ddz.entity.ShoppingCarOrderItemEntity;
import com.dalvitix.ddz.entity.ShoppingCarSupply;
import com.dalvitix.ddz.entity.SupplyShopInfoCommentObj;
import com.dalvitix.ddz.widget.ShoppingCarListitemView;
import com.dalvitix.ddz.widget.ShoppingCarOrderItem;
import com.dalvitix.ddz.widget.SwipeItemView;
import com.dalvitix.ddz.widget.VoicePlayer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import androidx.test.platform.app.InstrumentationRegistry;
import io.realm.Realm;
import io.realm.RealmList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Seller shops, goods, the cart and order confirmation, run against the stand-in backend as
 * dealer 1 (userid 1) in the default area 3302.
 */
public class ShopCartTest extends HomeTestBase {

    /** The addresses this screen opened (permission requests left out), and forgets them. */
    static List<String> opened(Activity from) {
        // getNextStartedActivity removes each intent it returns, so this also clears the queue for
        // later checks. Intents without data, such as permission requests, are skipped, and
        // inserting at the front reverses the order in which they are drained.
        List<String> uris = new ArrayList<>();
        for (Intent intent; (intent = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (intent.getData() != null) {
                uris.add(0, intent.getDataString());
            }
        }
        return uris;
    }

    /** Starts the one screen this one opened. */
    Activity next(Activity from) throws Exception {
        // Fails unless exactly one URI was started, then opens it as a fresh screen through
        // open().
        List<String> uris = opened(from);
        assertEquals(1, uris.size());
        return open(uris.get(0));
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // settleAll lets network replies and posted work finish, so assertions right after a click
        // see its full effect.
        settleAll();
    }

    /** The cart's item rows on screen, in list order. */
    static List<View> rows(Activity cart) {
        // Collects every ShoppingCarOrderItem view under the window's decor view, one per cart
        // item row.
        return views(cart.getWindow().getDecorView(), ShoppingCarOrderItem.class);
    }

    /**
     * createObject returns a managed object, so Realm requires a write transaction to be open when
     * this is called. The seller's name comes from the store's wholesalers row for wid.
     */
    static ShoppingCarSupply supply(Realm realm, String wid, String userid, String areaid) {
        ShoppingCarSupply supply = realm.createObject(ShoppingCarSupply.class);
        supply.setWid(wid);
        supply.setWname(String.valueOf(backend.store.get("wholesalers", wid).get("name")));
        // "-1" marks a group with no pending order. Settling sets it to the new order's id, and
        // confirming sets it back to "-1".
        supply.setPreorderid("-1");
        supply.setUserid(userid);
        supply.setAreaid(areaid);
        supply.setDetail(new RealmList<ShoppingCarOrderItemEntity>());
        return supply;
    }

    /** A cart item as the goods page stores it, with a quantity and a check. */
    static ShoppingCarOrderItemEntity item(Realm realm, ShoppingCarSupply supply, String mid, String price,
                                           String quantity, String checked) {
        // Brand, model, spec and weight come from the store's merchandise row, so they match the
        // text the server builds for price-change messages. A missing field becomes "null" through
        // String.valueOf.
        Map<String, Object> goods = backend.store.get("merchandise", mid);
        ShoppingCarOrderItemEntity item = realm.createObject(ShoppingCarOrderItemEntity.class);
        item.setWid(supply.getWid());
        item.setMid(mid);
        item.setBrand(String.valueOf(goods.get("brand")));
        item.setModel(String.valueOf(goods.get("model")));
        item.setSpec(String.valueOf(goods.get("spec")));
        item.setWeight(String.valueOf(goods.get("weight")));
        // Always "片". Tests that need the box variant overwrite the unit afterwards.
        item.setUnit("片");
        item.setPrice(price);
        item.setQuantity(quantity);
        item.setChecked(checked);
        item.setStatus("1");
        item.setUserid(supply.getUserid());
        item.setAreaid(supply.getAreaid());
        // Appends the item to the group's detail list, which is how the cart finds it under its
        // seller.
        supply.addOnItem(item);
        return item;
    }

    /** Whether the bus still holds this subscriber: it refuses to unregister one it does not hold. */
    static boolean onBus(Object subscriber) {
        // Probing unregisters the subscriber when the bus holds it, so each subscriber can be
        // probed only once.
        try {
            TileApplication.getInstance().getBus().unregister(subscriber);
            return true;
        } catch (IllegalArgumentException notHeld) {
            return false;
        }
    }

    /**
     * Reads the items live from the default Realm, limited to dealer 1 in area 3302, for one
     * seller.
     */
    static List<ShoppingCarOrderItemEntity> cartItems(String wid) {
        return Realm.getDefaultInstance().where(ShoppingCarOrderItemEntity.class).equalTo("wid", wid)
                .equalTo("userid", "1").equalTo("areaid", "3302").findAll();
    }

    // ---- jobs ----------------------------------------------------------------------------------

    @Test
    public void sellerShopListsItsGoodsAndFollowsAndUnfollows() throws Exception {
        // bookmarked=0 opens the shop as not followed. Each tap on the right text adds or removes
        // the collects row for dealer 1 and seller 2, and flips the label.
        Activity shop = open("tileRetail://findsupplyshop?shopname=宏宇瓷砖&shopid=2&phone=13900000002&bookmarked=0");
        RecyclerView grid = (RecyclerView) shop.findViewById(R.id.recycle_view);
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals("宏宇", text(grid.getChildAt(0), R.id.brand_name));
        assertTrue(texts(shop.findViewById(R.id.left_list_view)).contains("瓷砖"));

        assertEquals("关注", text(shop, R.id.right_text));
        click(shop, R.id.right_text);
        assertEquals(1, backend.store.where("collects", "did", "1", "wid", "2").size());
        assertEquals("已关注", text(shop, R.id.right_text));

        click(shop, R.id.right_text);
        assertTrue(backend.store.where("collects", "did", "1", "wid", "2").isEmpty());
        assertEquals("关注", text(shop, R.id.right_text));

        click(shop, R.id.shop_info);
        assertEquals(Arrays.asList("tileRetail://supplyshopinfo?shopname=宏宇瓷砖&shopid=2&shopphone=13900000002"),
                opened(shop));
        // With CALL_PHONE already granted, the call button dials at once instead of asking for the
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CALL_PHONE");
        click(shop, R.id.call_me);
        assertEquals(Arrays.asList("tel:13900000002"), opened(shop));
    }

    @Test
    public void shopInfoShowsTheSellerAndReviewsAndOpensTheShopWithItsFollowState() throws Exception {
        Activity info = open("tileRetail://supplyshopinfo?shopname=金诺陶瓷&shopid=1&shopphone=13900000001");
        assertEquals("王经理", text(info, R.id.shopinfo_contackpeople_tv));
        assertEquals("6216 6101 0000 1234567", text(info, R.id.shopinfo_opentaccount_tv));
        ListView reviews = (ListView) info.findViewById(R.id.supply_shopinfo_list);
        // The count without footers is one leading row plus two reviews, so getItem(1) is the
        // first review.
        assertEquals(1 + 2, reviews.getAdapter().getCount() - reviews.getFooterViewsCount());
        assertEquals("发货很快，质量好", ((SupplyShopInfoCommentObj) reviews.getAdapter().getItem(1)).getRemark());

        // Seller 1 is followed by dealer 1, so the shop opens with bookmarked=1. The info screen
        // stays open under it.
        click(info, R.id.left_button);
        assertEquals(Arrays.asList("tileRetail://findsupplyshop?shopname=金诺陶瓷&shopid=1&phone=13900000001&bookmarked=1"),
                opened(info));
        assertFalse(info.isFinishing());

        // An empty shopid is refused with a toast and sends no request. A failing wholesaleInfo
        // request shows the server-error toast.
        open("tileRetail://supplyshopinfo?shopname=x&shopid=&shopphone=");
        assertEquals("商店ID未知", ShadowToast.getTextOfLatestToast());
        failing("wholesaleInfo", "", () -> open("tileRetail://supplyshopinfo?shopname=金诺陶瓷&shopid=1&shopphone=13900000001"));
        assertEquals(SERVER_ERROR, ShadowToast.getTextOfLatestToast());

        // a short account shows as it is; a secure head image is previewed at its own address
        backend.store.get("wholesalers", "1").put("account", "62166101");
        backend.store.get("wholesalers", "1").put("headimg", "https://127.0.0.1:1/jn.png");
        // The eight-digit account is shown as stored. Tapping the head image starts the preview
        // with the https address itself in its "urls" list.
        Activity other = open("tileRetail://supplyshopinfo?shopname=金诺陶瓷&shopid=1&shopphone=13900000001");
        assertEquals("62166101", text(other, R.id.shopinfo_opentaccount_tv));
        click(other, R.id.shopImg);
        assertEquals(Arrays.asList("https://127.0.0.1:1/jn.png"), shadowOf(other).getNextStartedActivity().getStringArrayListExtra("urls"));
    }

    @Test
    public void goodsPageFollowsTheServersReplyAndFlag() throws Exception {
        // With flag 0, goods on sale show the dealer price and unit, and the confirm button adds
        // to the cart.
        Activity sale = open("tileRetail://goodsinfo?goodid=1&flag=0");
        assertEquals("¥35.00", text(sale, R.id.goodsinfo_price_tv));
        assertEquals("片", text(sale, R.id.goodsinfo_unit_tv));
        assertEquals("下单", text(sale, R.id.goodsinfo_confirm_btn));

        // Goods without a sale price hide the price line, and the confirm button dials the seller
        // instead.
        Activity plain = open("tileRetail://goodsinfo?goodid=2&flag=0");
        assertEquals("联系商家", text(plain, R.id.goodsinfo_confirm_btn));
        assertEquals(View.GONE, plain.findViewById(R.id.goodsinfo_price_tv_line).getVisibility());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CALL_PHONE");
        click(plain, R.id.goodsinfo_confirm_btn);
        assertEquals(Arrays.asList("tel:13900000001"), opened(plain));

        // flag=1 asks for another price, which here comes per box.
        Activity scanned = open("tileRetail://goodsinfo?goodid=1&flag=1");
        assertEquals("¥130.00", text(scanned, R.id.goodsinfo_price_tv));
        assertEquals("箱", text(scanned, R.id.goodsinfo_unit_tv));

        // no dealer prices (2005): asked again with flag 0
        Activity noDealerPrice = open("tileRetail://goodsinfo?goodid=7&flag=1");
        assertEquals("¥45.00", text(noDealerPrice, R.id.goodsinfo_price_tv));

        // The right image button opens the goods' seller shop with its follow state. If the follow
        // check fails, nothing opens.
        click(sale, R.id.goodsinfo_img_btn_right);
        assertEquals(Arrays.asList("tileRetail://findsupplyshop?shopname=金诺陶瓷&shopid=1&phone=13900000001&bookmarked=1"),
                opened(sale));
        failing("wholesaleCollect", "isCollected", () -> click(sale, R.id.goodsinfo_img_btn_right));
        assertTrue(opened(sale).isEmpty());
        failing("merchandise", "", () -> open("tileRetail://goodsinfo?goodid=1&flag=0"));
        assertEquals(SERVER_ERROR, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addToCartGroupsBySellerForThisUserAndAreaAndOpensTheCart() throws Exception {
        // The first add opens the cart. Goods 2, opened with flag 1, is never added, and goods 6
        // belongs to seller 3.
        Activity goods = open("tileRetail://goodsinfo?goodid=1&flag=0");
        click(goods, R.id.goodsinfo_confirm_btn);
        assertEquals(Arrays.asList("tileRetail://shoppingcar"), opened(goods));
        open("tileRetail://goodsinfo?goodid=2&flag=1");
        Activity other = open("tileRetail://goodsinfo?goodid=6&flag=0");
        click(other, R.id.goodsinfo_confirm_btn);
        // the same goods again only rewrite the price
        click(goods, R.id.goodsinfo_confirm_btn);

        Realm realm = Realm.getDefaultInstance();
        // Two groups in the order they were created, seller 1 then seller 3. Adding goods 1 twice
        // left one item whose price was rewritten, and new items start unchecked.
        List<ShoppingCarSupply> supplies = realm.where(ShoppingCarSupply.class).equalTo("userid", "1").equalTo("areaid", "3302").findAll();
        assertEquals(2, supplies.size());
        assertEquals("1", supplies.get(0).getWid());
        assertEquals(1, supplies.get(0).getDetail().size());
        ShoppingCarOrderItemEntity item = supplies.get(0).getDetail().get(0);
        assertEquals("1", item.getMid());
        assertEquals("35.00", item.getPrice());
        assertEquals("片", item.getUnit());
        assertEquals("0", item.getChecked());
        assertEquals("3", supplies.get(1).getWid());
        assertEquals("6", supplies.get(1).getDetail().get(0).getMid());
    }

    @Test
    public void refusedAddsStoreNothing() throws Exception {
        // Goods 3 is refused with the out-of-stock toast.
        Activity noStock = open("tileRetail://goodsinfo?goodid=3&flag=0");
        click(noStock, R.id.goodsinfo_confirm_btn);
        assertEquals("暂时缺货，请电话咨询到货时间", ShadowToast.getTextOfLatestToast());

        // goods on sale without a price: the view shows only "¥"
        backend.store.get("merchandise", "1").put("dprice", "");
        Activity noPrice = open("tileRetail://goodsinfo?goodid=1&flag=0");
        assertEquals("¥", text(noPrice, R.id.goodsinfo_price_tv));
        // The empty price is refused with its own toast. Neither refusal creates a cart group or
        // opens any screen.
        click(noPrice, R.id.goodsinfo_confirm_btn);
        assertEquals("价格不能为空", ShadowToast.getTextOfLatestToast());

        assertTrue(Realm.getDefaultInstance().where(ShoppingCarSupply.class).findAll().isEmpty());
        assertTrue(opened(noStock).isEmpty());
        assertTrue(opened(noPrice).isEmpty());
    }

    @Test
    public void cartListsThisUsersAreaAndTheServersCorrectionChangesTheMatchedItem() throws Exception {
        Realm realm = Realm.getDefaultInstance();
        // Seller 1 gets goods 1 by the piece, goods 2, and goods 1 by the box. The two seller-3
        // groups belong to another area and another user, so only 3 rows should show.
        ShoppingCarSupply jinnuo = supply(realm, "1", "1", "3302");
        item(realm, jinnuo, "1", "35.00", "", "0");
        item(realm, jinnuo, "2", "50.00", "", "0");
        // the same goods by the box, at an old box price
        item(realm, jinnuo, "1", "133.30", "", "0").setUnit("箱");
        item(realm, supply(realm, "3", "1", "3301"), "6", "66.00", "1", "0");
        item(realm, supply(realm, "3", "2", "3302"), "6", "66.00", "1", "0");

        Activity cart = open("tileRetail://shoppingcar");
        List<View> rows = rows(cart);
        assertEquals(3, rows.size());
        assertEquals("金诺JN8802价格已变为58.00\n金诺JN6601价格已变为130.00", ShadowToast.getTextOfLatestToast());
        // The piece price of goods 1 is unchanged, so newprice stays null. Goods 2 and the box
        // item get their corrected prices, and the toast lists both changes, joined by a newline.
        assertNull(cartItems("1").get(0).getNewprice());
        assertEquals("片", cartItems("1").get(0).getUnit());
        assertEquals("58.00", cartItems("1").get(1).getNewprice());
        assertEquals("130.00", cartItems("1").get(2).getNewprice());
        // Rows show the new price where there is one, and the added price otherwise.
        assertEquals("¥58.00元", text(rows.get(1), R.id.shoppingcar_orderitem_price_tv));
        assertEquals("¥35.00元", text(rows.get(0), R.id.shoppingcar_orderitem_price_tv));
        assertEquals("¥130.00元", text(rows.get(2), R.id.shoppingcar_orderitem_price_tv));
        // the change as money: 133.30 - 130.00 is 3.3000000000000114 as doubles
        assertEquals("比加入时降3.3元", text(rows.get(2), R.id.shoppingcar_orderitem_price_tip));
        // kept without a price, the change counts from 0
        cartItems("1").get(1).setPrice("");
        // Reopening the cart redraws the tip from the edited item: 58 - 0 = 58, shown as an
        // increase.
        assertEquals("比加入时涨58元", text(rows(open("tileRetail://shoppingcar")).get(1), R.id.shoppingcar_orderitem_price_tip));
    }

    @Test
    public void cartTotalFollowsChecksAndQuantitiesAndDeleteRemovesTheRow() throws Exception {
        Realm realm = Realm.getDefaultInstance();
        ShoppingCarSupply jinnuo = supply(realm, "1", "1", "3302");
        // 35.00 x 2 and 58.00 x 1, both unchecked to start with.
        item(realm, jinnuo, "1", "35.00", "2", "0");
        item(realm, jinnuo, "2", "58.00", "1", "0");
        Activity cart = open("tileRetail://shoppingcar");
        List<View> rows = rows(cart);

        rows.get(0).findViewById(R.id.shoppingcar_orderitem_checkbox).performClick();
        settleAll();
        // Only the first item is checked: 35.0 x 2 = 70.0.
        assertEquals("¥70.0", text(cart, R.id.shoppingcar_buttom_price));
        ((EditText) rows.get(0).findViewById(R.id.shoppingcar_orderitem_count)).setText("3");
        ((EditText) rows.get(0).findViewById(R.id.shoppingcar_orderitem_remark_text)).setText("要同一批次");
        settleAll();
        // Editing the row's fields writes the quantity and remark back to Realm, and the total
        // becomes 35.0 x 3 = 105.0.
        assertEquals("¥105.0", text(cart, R.id.shoppingcar_buttom_price));
        assertEquals("3", cartItems("1").get(0).getQuantity());
        assertEquals("要同一批次", cartItems("1").get(0).getText_remark());

        click(cart, R.id.shoppingcar_buttom_check_all);
        // Check-all marks both items: 105.0 + 58.0 = 163.0.
        assertEquals("¥163.0", text(cart, R.id.shoppingcar_buttom_price));
        assertEquals("1", cartItems("1").get(1).getChecked());

        ((View) rows.get(0).getParent()).findViewById(R.id.dragUp).performClick();
        settleAll();
        // The delete button sits in the row's parent swipe view. Deleting removes the item from
        // Realm and from the list, leaving 58.0.
        assertEquals(1, rows(cart).size());
        assertEquals(1, cartItems("1").size());
        assertEquals("2", cartItems("1").get(0).getMid());
        assertEquals("¥58.0", text(cart, R.id.shoppingcar_buttom_price));
        // once the cart is left, its rows are off the bus: the shop, each row and its item
        View kept = rows(cart).get(0);
        controller.pause().stop().destroy();
        int dropped = 0;
        // Walks up from the kept row through its parents. onBus unregisters whatever is still
        // held, so a destroyed cart must report false for each of the three subscriber kinds, one
        // of each on the path.
        for (View v = kept; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v instanceof ShoppingCarOrderItem || v instanceof SwipeItemView || v instanceof ShoppingCarListitemView) {
                assertFalse(v.getClass().getSimpleName(), onBus(v));
                dropped++;
            }
        }
        assertEquals(3, dropped);
    }

    @Test
    public void checkAllReachesASellerScrolledOutOfViewAndBack() throws Exception {
        Realm realm = Realm.getDefaultInstance();
        // Four sellers, with seller 3 holding the same goods by piece and by box, make a list
        // taller than the screen.
        item(realm, supply(realm, "2", "1", "3302"), "4", "20.00", "1", "0");
        ShoppingCarSupply marco = supply(realm, "3", "1", "3302");
        item(realm, marco, "6", "66.00", "1", "0");
        item(realm, marco, "6", "660.00", "1", "0").setUnit("箱");
        item(realm, supply(realm, "4", "1", "3302"), "7", "45.00", "1", "0");
        item(realm, supply(realm, "1", "1", "3302"), "1", "35.00", "1", "0");
        Activity cart = open("tileRetail://shoppingcar");
        ListView list = (ListView) cart.findViewById(R.id.shoppingcar_lsit);
        // down to the last shop and back up: the list drops the shop rows it scrolls past
        for (int step : new int[]{1, -1}) {
            for (int i = 0; i < 10; i++) {
                // Scrolls half a height at a time, and idling the main looper lets the list lay
                // out between steps. The assert proves it reached the last row going down and the
                // first row coming back up.
                list.scrollListBy(step * list.getHeight() / 2);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(step > 0 ? list.getCount() - 1 : 0, step > 0 ? list.getLastVisiblePosition() : list.getFirstVisiblePosition());
        }

        // Check-all must mark every item in Realm, including those whose shop rows were dropped
        // while scrolling.
        click(cart, R.id.shoppingcar_buttom_check_all);
        for (ShoppingCarOrderItemEntity item : realm.where(ShoppingCarOrderItemEntity.class).findAll()) {
            assertEquals(item.getModel(), "1", item.getChecked());
        }
        // A second check-all clears every item, so confirming finds nothing selected.
        click(cart, R.id.shoppingcar_buttom_check_all);
        click(cart, R.id.shoppingcar_buttom_confirm);
        assertEquals("请选择一个订单", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cartRightButtonScansAfterTheCameraPermission() throws Exception {
        // With CAMERA granted, the left button starts the scanner without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        Activity cart = open("tileRetail://shoppingcar");
        click(cart, R.id.left_button);
        assertEquals(Arrays.asList("tileRetail://qrscan"), opened(cart));
    }

    @Test
    public void settleUploadsTheRecordingAndSubmitsTheCheckedItemsOnce() throws Exception {
        Realm realm = Realm.getDefaultInstance();
        ShoppingCarSupply jinnuo = supply(realm, "1", "1", "3302");
        // totals 12.30 and 45.60: 57.900000000000006 as doubles
        backend.store.get("merchandise", "1").put("dprice", "12.30");
        backend.store.get("merchandise", "6").put("dprice", "45.60");
        // Goods 2 stays unchecked and is not ordered. The checked items of sellers 1 and 3 make
        // one order each.
        item(realm, jinnuo, "1", "12.30", "1", "1").setImg1_data(new byte[]{1, 2, 3});
        item(realm, jinnuo, "2", "58.00", "1", "0");
        ShoppingCarOrderItemEntity voiced = item(realm, supply(realm, "3", "1", "3302"), "6", "45.60", "1", "1");
        voiced.setRecord_data(new byte[]{4, 5});
        int orders = backend.store.table("orders").size();

        Activity cart = open("tileRetail://shoppingcar");
        // a remark picture the gallery does not take ({1, 2, 3} is no image) opens no preview
        opened(cart);
        rows(cart).get(0).findViewById(R.id.shoppingcar_orderitem_remark_img1).performClick();
        assertNull(shadowOf(cart).getNextStartedActivity());
        // the recording plays from its row, and again once it has ended, on a new player
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        ListView list = cart.findViewById(R.id.shoppingcar_lsit);
        // Position 1 is seller 3's group, which holds the item with the recording. getView builds
        // that row anew.
        View voice = list.getAdapter().getView(1, null, list).findViewById(R.id.shoppingcar_orderitem_voiceplayer);
        voice.findViewById(R.id.shoppingcar_orderitem_voiceplayer_btn).performClick();
        assertEquals("2″", text(voice, R.id.shoppingcar_orderitem_voiceplayer_time_text));
        // mediaPlayer is static, read with get(null), so all VoicePlayer views share it. The
        // player is captured before the clip ends.
        Field shared = VoicePlayer.class.getDeclaredField("mediaPlayer");
        shared.setAccessible(true);
        MediaPlayer ended = (MediaPlayer) shared.get(null);
        // Three seconds outlast the 2 s clip. The next click must release the ended player,
        // leaving it in state END, and play on a new one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        voice.findViewById(R.id.shoppingcar_orderitem_voiceplayer_btn).performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(ended).getState());

        click(cart, R.id.shoppingcar_buttom_confirm);
        // Waits for one new order per seller, then lets the cart finish opening the confirmation
        // screen.
        settleUntil(() -> backend.store.table("orders").size() >= orders + 2);
        settleAll();

        assertEquals(orders + 2, backend.store.table("orders").size());
        // The doubles sum to 57.900000000000006, yet the URI carries 57.9.
        assertEquals(Arrays.asList("tileRetail://orderconfirm?price=57.9"), opened(cart));
        // Seller 1's order totals 12.30 x 1.
        Map<String, Object> order = backend.store.where("orders", "did", "1", "wid", "1", "status", "0").get(0);
        assertEquals("12.30", order.get("ordertotal"));
        // the recording went up once, and its key with the order
        assertTrue(voiced.getRecord_remark().endsWith(".mp3"));
        Map<String, Object> voicedOrder = backend.store.where("orders", "did", "1", "wid", "3", "status", "0").get(0);
        assertTrue(String.valueOf(voicedOrder.get("detail")).contains(voiced.getRecord_remark()));
        // The group now records its pending order's id.
        assertEquals(order.get("id"), realm.where(ShoppingCarSupply.class).equalTo("wid", "1").findAll().get(0).getPreorderid());
    }

    @Test
    public void settleRefusesAnEmptySelectionAndAMissingQuantity() throws Exception {
        Realm realm = Realm.getDefaultInstance();
        ShoppingCarSupply jinnuo = supply(realm, "1", "1", "3302");
        ShoppingCarOrderItemEntity item = item(realm, jinnuo, "1", "35.00", "", "0");
        ShoppingCarOrderItemEntity other = item(realm, jinnuo, "2", "58.00", "1", "0");
        Activity cart = open("tileRetail://shoppingcar");
        // Nothing is checked, so confirming is refused.
        click(cart, R.id.shoppingcar_buttom_confirm);
        assertEquals("请选择一个订单", ShadowToast.getTextOfLatestToast());
        item.setChecked("1");
        click(cart, R.id.shoppingcar_buttom_confirm);
        // The checked item has an empty quantity, so confirming is refused again.
        assertEquals("请确认您每个订单都填写了购买数量", ShadowToast.getTextOfLatestToast());
        // the server refuses two changed goods at once: one line each
        item.setQuantity("1");
        other.setChecked("1");
        backend.store.get("merchandise", "1").put("dprice", "36.00");
        backend.store.get("merchandise", "2").put("status", "0");
        click(cart, R.id.shoppingcar_buttom_confirm);
        // The price change and the withdrawn goods come back as one line each, and nothing opens.
        assertEquals("金诺JN6601价格已变为36.00\n金诺JN8802已下架", ShadowToast.getTextOfLatestToast());
        assertTrue(opened(cart).isEmpty());
        failing("order", "add", () -> click(cart, R.id.shoppingcar_buttom_confirm));
        assertEquals(SERVER_ERROR, ShadowToast.getTextOfLatestToast());
        // The toast is cleared, so the next assert can only pass on a toast shown by the failing
        // cart load.
        ShadowToast.reset();
        failing("order", "shoppingcart", () -> open("tileRetail://shoppingcar"));
        assertEquals(SERVER_ERROR, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void orderConfirmationSubmitsTheOrderAndTheCartLosesItsItems() throws Exception {
        Realm realm = Realm.getDefaultInstance();
        ShoppingCarSupply jinnuo = supply(realm, "1", "1", "3302");
        // Only goods 1 is checked: 35.00 x 10 = 350.
        item(realm, jinnuo, "1", "35.00", "10", "1");
        item(realm, jinnuo, "2", "58.00", "1", "0");
        Activity cart = open("tileRetail://shoppingcar");
        // without the logistics list the selector has nothing to open; back on the screen it loads
        Activity[] confirming = new Activity[1];
        // Logistics fails while settling and opening the confirmation. The selector then has
        // nothing to open, and the array carries the screen out of the lambda.
        failing("logistics", "", () -> {
            click(cart, R.id.shoppingcar_buttom_confirm);
            confirming[0] = next(cart);
            click(confirming[0], R.id.express_selector);
        });
        Activity confirm = confirming[0];
        // Pausing and resuming reloads the logistics, which now succeed.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(confirm);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(confirm);
        settleAll();
        // Read after settling, when the group holds the pending order's id.
        String orderId = jinnuo.getPreorderid();

        assertEquals("350", text(confirm, R.id.order_confirm_price));
        assertEquals("点点砖建材店(13800000001)", text(confirm, R.id.recipient_text));
        assertEquals("顺达物流", text(confirm, R.id.express_selector));
        // the picker opens on the second company
        click(confirm, R.id.express_selector);
        // The picker opens on the second company, so confirming at once picks it.
        clickInDialog("确定");
        assertEquals("通运快运", text(confirm, R.id.express_selector));
        click(confirm, R.id.address_layout);
        assertEquals(Arrays.asList("tileRetail://manageaddress?select=1"), opened(confirm));
        // The screen is paused while the address list is in front. The pick posted on the bus must
        // still reach it.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(confirm);
        // the address list hands its pick back on the bus
        AddressItemObj picked = new AddressItemObj();
        picked.setRecName("王五");
        picked.setPhone("13800000002");
        picked.setZipCode("315000");
        picked.setJoinname("浙江省|宁波市|江北区");
        picked.setAddress("人民路8号");
        TileApplication.getInstance().getBus().post(new AddressSelectedEvent(picked));
        // back from the address list the logistics reload, the company picked stays
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(confirm);
        settleAll();
        // On resume, the logistics reload, but the picked company is kept.
        assertEquals("王五 13800000002", text(confirm, R.id.recipient_text));
        assertEquals("通运快运", text(confirm, R.id.express_selector));

        click(confirm, R.id.order_confirm_list_button);
        // No payment option is chosen yet, so submitting is refused.
        assertEquals("请确认您选择了物流和支付方式", ShadowToast.getTextOfLatestToast());
        click(confirm, R.id.option_later);
        click(confirm, R.id.order_confirm_list_button);
        clickInDialog("确定");

        // status becomes "1" and payment "2", with the chosen company and address. The ordered
        // item leaves the cart, and the group goes back to "-1".
        Map<String, Object> order = backend.store.get("orders", orderId);
        assertEquals("1", order.get("status"));
        assertEquals("2", order.get("payment"));
        assertEquals("通运快运", order.get("lname"));
        assertEquals("王五", order.get("recname"));
        assertEquals("人民路8号", order.get("address"));
        assertEquals(1, cartItems("1").size());
        assertEquals("2", cartItems("1").get(0).getMid());
        assertEquals("-1", jinnuo.getPreorderid());
        assertTrue(confirm.isFinishing());
        assertEquals("结算成功", ShadowToast.getTextOfLatestToast());
        // back in the cart: the unchecked item left, nothing to pay
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(cart);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(cart);
        settleAll();
        assertEquals(1, rows(cart).size());
        // Only the unchecked goods 2 remains, so the total is 0.0.
        assertEquals("¥0.0", text(cart, R.id.shoppingcar_buttom_price));
    }
}
