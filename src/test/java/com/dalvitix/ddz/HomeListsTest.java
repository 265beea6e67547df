package com.dalvitix.ddz;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.dalvitix.ddz.activity.TemplateActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home area's lists (daily new shops, today's stars, news, sellers, tiles) and their searches. */
public class HomeListsTest extends HomeTestBase {

    @Test
    public void dailyShopListsTheAreasNewestSellersOpensOneAndCallsIt() throws Exception {
        Activity activity = open("tileRetail://dailyshop");
        RecyclerView list = list(activity);
        assertEquals(3, list.getAdapter().getItemCount());
        List<String> first = texts(row(list, 0));
        assertEquals("宏宇瓷砖", first.get(0));
        assertTrue(first.get(1).endsWith("江北大道66号"));
        assertEquals("宏宇瓷砖江北店", first.get(3));
        // each resume shows the one list, not one more
        controller.pause().resume();
        settleAll();
        assertEquals(1, ((android.support.v4.app.FragmentActivity) activity).getSupportFragmentManager().getFragments().size());

        row(list, 0).performClick();
        assertEquals("tileRetail://supplyshopinfo?shopname=宏宇瓷砖&shopid=2&shopphone=13900000002", next().getDataString());

        // refused, the call says so; allowed, it dials
        row(list, 1).findViewById(R.id.supply_shop_tel).performClick();
        // Without the permission, the call button asks for CALL_PHONE. The test answers that
        // request with a denial through the activity's own result callback, reusing the recorded
        // request code and permissions so the activity recognises its request.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("没有权限", ShadowToast.getTextOfLatestToast());
        // With the permission granted beforehand, the next tap dials at once, and the intent
        // carries the second row's number.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        row(list, 1).findViewById(R.id.supply_shop_tel).performClick();
        Intent call = next();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000003", call.getDataString());
    }

    @Test
    public void todayStarListsTheAreasStarGoodsAndOpensOne() throws Exception {
        Activity activity = open("tileRetail://todaystar");
        RecyclerView list = list(activity);
        assertEquals(3, list.getAdapter().getItemCount());
        View first = row(list, 0);
        List<String> texts = texts(first);
        assertTrue(texts.toString(), texts.contains("金诺 (600*600MM)"));
        assertTrue(texts.contains("处理品"));
        assertTrue(texts.contains("120"));
        // Rows differ: unlike the first row, the second seeded good must have its sales wrapper
        // hidden.
        assertFalse(row(list, 1).findViewById(R.id.item_shop_list_sales_wrap).isShown());

        row(list, 0).performClick();
        assertEquals("tileRetail://goodsinfo?flag=0&goodid=1", next().getDataString());
    }

    @Test
    public void newsListShowsTheAreasNewsAndOpensOneAsAPage() throws Exception {
        TemplateActivity activity = open("tileRetail://newslist");
        assertTrue(texts(activity.titleBar).contains("行业动态"));
        RecyclerView list = list(activity);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("宁波建材市场春季开市", texts(row(list, 0)).get(0));

        row(list, 0).performClick();
        // The news opens in the web view with its title as the type, and a URL built from the
        // backend's base address, so the expected string follows backend.url().
        assertEquals("tileRetail://webview?type=宁波建材市场春季开市&url=" + backend.url() + "/app/news/1.html", next().getDataString());
    }

    @Test
    public void anEmptyPageEndsLoadingMore() throws Exception {
        // With the three seeded items this makes 24 news items, ids 10 to 30 added. Page 1 takes
        // 20 and page 2 the remaining 4, which is what the counts below check.
        for (int i = 10; i < 31; i++) {
            Map<String, Object> news = new HashMap<>();
            news.put("id", "" + i);
            news.put("areaid", "3302");
            news.put("title", "新闻" + i);
            news.put("postdate", "-" + (300000 + i));
            news.put("headimg", "");
            backend.store.insert("news", news);
        }
        Activity activity = open("tileRetail://newslist");
        RecyclerView list = list(activity);
        assertEquals(20, list.getAdapter().getItemCount());
        // The first long scroll loads page 2, giving 20 + 4 = 24. The later scrolls reach page 3,
        // which is empty.
        for (int i = 0; i < 3; i++) {
            list.scrollBy(0, 100000);
            settleAll();
        }
        assertEquals(24, list.getAdapter().getItemCount());
        // page 3 came back empty: a later news item is not asked for however far the list scrolls
        Map<String, Object> news = new HashMap<>();
        news.put("areaid", "3302");
        news.put("title", "最后");
        news.put("postdate", "-999999");
        backend.store.insert("news", news);
        // Scrolling up and then down again triggers the end-of-list check again; the count stays
        // 24 because loading more stopped at the empty page.
        list.scrollBy(0, -100);
        list.scrollBy(0, 100000);
        settleAll();
        assertEquals(24, list.getAdapter().getItemCount());

        // pulled down, the list starts again at page 1 and loads on to the new last item
        SwipeRefreshLayout pull = (SwipeRefreshLayout) views(activity.getWindow().getDecorView(), SwipeRefreshLayout.class).get(0);
        // SwipeRefreshLayout has no public way to fire its listener, so the private mListener
        // field is read by reflection and onRefresh is called directly, as a pull-down would.
        Field pulled = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pulled.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pulled.get(pull)).onRefresh();
        settleAll();
        // A refresh starts over at page 1, so the list shrinks back to 20 rows.
        assertEquals(20, list.getAdapter().getItemCount());
        list.scrollBy(0, -100);
        list.scrollBy(0, 100000);
        settleAll();
        // Loading more works again after the refresh: 20 plus the 5 remaining items (the 4 old
        // ones and the new one) gives 25.
        assertEquals(25, list.getAdapter().getItemCount());
    }

    @Test
    public void findSupplyListsSellersAndOpensTheShopWithItsFollowedState() throws Exception {
        Activity activity = open("tileRetail://findsupply");
        RecyclerView list = list(activity);
        assertEquals(3, list.getAdapter().getItemCount());
        row(list, 0).performClick();
        // The bookmarked flag in the address reflects whether dealer 1 follows that seller: 1 for
        // the first seeded seller, 0 for the second.
        assertEquals("tileRetail://findsupplyshop?shopname=金诺陶瓷&shopid=1&phone=13900000001&bookmarked=1", next().getDataString());
        row(list, 1).performClick();
        assertTrue(next().getDataString().endsWith("&shopid=2&phone=13900000002&bookmarked=0"));
    }

    @Test
    public void findTileShowsTypesAndTheGoodsOfTheClickedType() throws Exception {
        Activity activity = open("tileRetail://findtile");
        // The left ExpandableListView holds the goods types, and texts collects its visible labels
        // in order.
        android.widget.ExpandableListView types = (android.widget.ExpandableListView) activity.findViewById(R.id.left_list_view);
        List<String> shown = texts(types);
        assertTrue(shown.toString(), shown.contains("瓷砖") && shown.contains("爆款") && shown.contains("整箱"));
        RecyclerView goods = list(activity);
        // Before any type is clicked, all five seeded goods are listed; clicking the tile type
        // narrows them to four.
        assertEquals(5, goods.getAdapter().getItemCount());

        // back on the screen after another one, the goods still follow the types
        controller.pause().resume();
        settleAll();
        int tiles = shown.indexOf("瓷砖");
        // The label's index among the shown texts serves as the child, the position and the id.
        // This relies on each type being one visible child, in the same order as its label.
        types.performItemClick(types.getChildAt(tiles), tiles, tiles);
        settleAll();
        assertEquals(4, goods.getAdapter().getItemCount());
        // A keyword search inside the clicked type narrows the goods to one.
        search(activity, "马可");
        assertEquals(1, goods.getAdapter().getItemCount());
        row(goods, 0).performClick();
        assertTrue(next().getDataString().startsWith("tileRetail://goodsinfo?goodid="));
    }

    @Test
    public void dailyShopSearchFindsByKeywordAndSaysSoWhenNothingMatches() throws Exception {
        TemplateActivity daily = open("tileRetail://dailyshop");
        // The title bar's icon opens the search screen, and start launches that intent as the
        // activity under test.
        daily.findViewById(R.id.icon).performClick();
        TemplateActivity activity = start(next());
        // An empty keyword is refused with a toast.
        search(activity, "");
        assertEquals("请输入关键字.", ShadowToast.getTextOfLatestToast());

        search(activity, "宏宇");
        RecyclerView list = list(activity);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("宏宇瓷砖", texts(row(list, 0)).get(0));
        CharSequence name = ((TextView) row(list, 0).findViewById(R.id.suplly_name)).getText();
        // The matched keyword is highlighted: the name's first two characters, which are the
        // keyword, carry exactly one ForegroundColorSpan.
        assertEquals(1, ((Spanned) name).getSpans(0, 2, ForegroundColorSpan.class).length);
        row(list, 0).performClick();
        assertEquals("tileRetail://supplyshopinfo?shopname=宏宇瓷砖&shopid=2&shopphone=13900000002", next().getDataString());

        // after scrolling on to page 2, a new search starts again at page 1
        for (int i = 0; i < 20; i++) {
            Map<String, Object> shop = new HashMap<>(backend.store.get("wholesalers", "2"));
            shop.put("name", "宏宇分店" + i);
            backend.store.insert("wholesalers", shop);
        }
        search(activity, "宏宇");
        list.scrollBy(0, 100000);
        settleAll();
        assertEquals(21, list.getAdapter().getItemCount());
        // Repeating the search must reset paging to page 1, giving 20 rather than appending to the
        // 21 already shown.
        search(activity, "宏宇");
        assertEquals(20, list.getAdapter().getItemCount());

        // A keyword with no match shows a toast and reveals the failure view.
        search(activity, "没有这家");
        assertEquals("没有你想要的..", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.findViewById(R.id.search_failed_view).isShown());
    }

    @Test
    public void sellerAndStarSearchesOpenWhatTheyFind() throws Exception {
        // The seller search carries the same bookmarked flag as the seller list. Once the
        // permission is granted, its call button dials the seller directly.
        TemplateActivity sellers = open("tileRetail://findsupplysearch");
        search(sellers, "金诺");
        RecyclerView list = list(sellers);
        assertEquals(1, list.getAdapter().getItemCount());
        row(list, 0).performClick();
        assertEquals("tileRetail://findsupplyshop?shopname=金诺陶瓷&shopid=1&phone=13900000001&bookmarked=1", next().getDataString());
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        row(list, 0).findViewById(R.id.call).performClick();
        assertEquals("tel:13900000001", next().getDataString());

        // The star search opens its match as goodsinfo with flag 0, the same form the today's-star
        // list uses.
        TemplateActivity stars = open("tileRetail://todaystarsearch");
        search(stars, "马可");
        list = list(stars);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(texts(row(list, 0)).contains("马可波罗仓库"));
        row(list, 0).performClick();
        assertEquals("tileRetail://goodsinfo?flag=0&goodid=6", next().getDataString());
    }
}
