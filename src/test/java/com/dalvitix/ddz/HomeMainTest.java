/*
 * Exercises the main screen against the test backend. It covers the tab host and title, the home
 * tab's carousel, ad list and header buttons, icons served by the backend, the Mine tab's rows,
 * and choosing the city that sets the area. Helpers find a tab's root view through the fragment
 * tagged with the tab's label, seed ads and picture files directly into the backend store, and
 * measure which bitmap an image view currently shows. Several tests change the server mid-test by
 * failing or delaying an endpoint, or by limiting concurrent requests, to fix the order in which
 * replies arrive. Each of them restores the setting in a finally block so later tests see the
 * normal backend.
 */
package com.dalvitix.ddz;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.dalvitix.ddz.activity.FeedBackActivity;
import com.dalvitix.ddz.activity.MainActivity;
import com.dalvitix.ddz.activity.SelectCityActivity;
import com.dalvitix.ddz.api.ApiClient;
import com.dalvitix.ddz.application.TileApplication;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import backend.Backend;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen: its tabs, the home tab (carousel, ads, header), the Mine tab and the city picker. */
public class HomeMainTest extends HomeTestBase {

    private View tabView(MainActivity main, String tag) {
        // Tab fragments are tagged with their tab labels. If no fragment carries the tag, the next
        // line throws a NullPointerException.
        Fragment fragment = main.getSupportFragmentManager().findFragmentByTag(tag);
        return fragment.getView();
    }

    private String title(MainActivity main) {
        return text(main, R.id.title);
    }

    /**
     * Builds one ad row for area 3302 with an empty banner. As the home test checks, kind 0 only
     * shows a not-yet-open toast, and kind 3 with wid 1 opens seller 1.
     */
    private Map<String, Object> ad(String kind, String title, String url, String mid, String wid) {
        Map<String, Object> ad = new HashMap<>();
        ad.put("areaid", "3302");
        ad.put("banner", "");
        ad.put("kind", kind);
        ad.put("title", title);
        ad.put("url", url);
        ad.put("mid", mid);
        ad.put("wid", wid);
        return ad;
    }

    /** Clicks ad i of the home tab's list as its row shows it. */
    private void clickAd(MainActivity main, int i) {
        ListView ads = (ListView) tabView(main, "首页").findViewById(R.id.main_fragment_adlist);
        // Adapter positions include the list's header views, so the count of headers is added and
        // i counts ads only; the row is built fresh through the adapter.
        View row = ads.getAdapter().getView(i + ads.getHeaderViewsCount(), null, ads);
        row.findViewById(R.id.drawee_view).performClick();
        settleAll();
    }

    /** A w x h picture the server keeps under key, as an uploaded one. */
    @SuppressWarnings("unchecked")
    private static void picture(String key, int w, int h) throws Exception {
        // Encodes a blank RGB image of the given size as PNG; only its width matters to the
        // checks.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), "png", png);
        // The store's files map is private, so it is reached by reflection, and the put is made
        // while holding the store's monitor.
        Field files = Store.class.getDeclaredField("files");
        files.setAccessible(true);
        synchronized (backend.store) {
            ((Map<String, byte[]>) files.get(backend.store)).put(key, png.toByteArray());
        }
    }

    /** The width of the picture an image view shows now, 0 while none is loaded. */
    private static int shownWidth(View image) {
        Drawable shown = ((ImageView) image).getDrawable();
        // Each icon is shown through a StateListDrawable. The width of the bitmap for the current
        // state tells which picture is showing: 30 for a normal one, 40 for a pressed one.
        return shown instanceof StateListDrawable && shown.getCurrent() instanceof BitmapDrawable
                ? ((BitmapDrawable) shown.getCurrent()).getBitmap().getWidth() : 0;
    }

    @Test
    public void mainScreenShowsItsTabsTheCityAndTheTabTheAddressAsks() throws Exception {
        MainActivity main = open("tileRetail://mainpage?tab=0");
        List<String> tabs = texts(main.mTabHost.getTabWidget());
        assertEquals(Arrays.asList("首页", "采购", "订单", "我的"), tabs);
        // The title shows the logged-in dealer's city, and tab=0 in the address selects the first
        // tab.
        assertEquals("宁波", title(main));
        assertEquals(0, main.mTabHost.getCurrentTab());

        // A new intent to the running activity switches to tab 1, and the title changes with the
        // tab.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("tileRetail://mainpage?tab=1")));
        settleAll();
        assertEquals(1, main.mTabHost.getCurrentTab());
        assertTrue(texts(main.titleBar).contains("我的采购"));
    }

    @Test
    public void homeTabShowsTheCarouselAndAdsAndOpensWhatTheyPointAt() throws Exception {
        // Two ads join the seeded three, making five rows. Index 3 is the kind 0 ad that only
        // shows a toast; index 4 is the kind 3 ad pointing at seller 1.
        backend.store.table("ads").add(ad("0", "敬请期待", "", "", ""));
        backend.store.table("ads").add(ad("3", "金诺陶瓷", "", "", "1"));
        // a carousel failing on the first load is built once it answers on the next resume
        MainActivity[] opened = new MainActivity[1];
        // The array holds the opened activity because a lambda can only assign through an
        // effectively final reference.
        failing("banner", "", () -> opened[0] = open("tileRetail://mainpage?tab=0"));
        MainActivity main = opened[0];
        // (one request at a time, so the carousel's reply comes before the ads')
        Field field = ApiClient.class.getDeclaredField("retrofit");
        field.setAccessible(true);
        com.squareup.okhttp.Dispatcher calls = ((retrofit.Retrofit) field.get(null)).client().getDispatcher();
        calls.setMaxRequestsPerHost(1);
        try {
            controller.pause().resume();
            settleAll();
        } finally {
            calls.setMaxRequestsPerHost(5);
        }
        View home = tabView(main, "首页");
        ConvenientBanner banner = (ConvenientBanner) home.findViewById(R.id.mainFragmentAdBanner);
        // The carousel exists only because the load on resume succeeded after the first one
        // failed.
        assertEquals(3, banner.getViewPager().getAdapter().getCount());
        banner.getViewPager().getChildAt(0).performClick();
        assertEquals("tileRetail://webview?type=春季特惠&url=" + backend.url() + "/app/promo.html", next().getDataString());

        ListView ads = (ListView) home.findViewById(R.id.main_fragment_adlist);
        // Header views are subtracted, leaving the five ads.
        assertEquals(5, ads.getAdapter().getCount() - ads.getHeaderViewsCount());
        clickAd(main, 0);
        assertEquals("tileRetail://dailyshop", next().getDataString());
        clickAd(main, 3);
        assertEquals("该功能暂未开通，敬请期待", ShadowToast.getTextOfLatestToast());
        clickAd(main, 4);
        assertEquals("tileRetail://findsupplyshop?shopname=金诺陶瓷&shopid=1&phone=13900000001&bookmarked=1", next().getDataString());

        home.findViewById(R.id.mainHeaderLayoutFindTile).performClick();
        assertEquals("tileRetail://findtile", next().getDataString());
        home.findViewById(R.id.mainHeaderLayoutExpression).performClick();
        assertEquals("tileRetail://warehouseExpress?source=express", next().getDataString());
    }

    @Test
    public void theServersIconsShowOnTheHomeButtonsAndTheTabs() throws Exception {
        // For each of three icon keys, the server gets a 30-wide normal picture, a 40-wide pressed
        // picture, and a tabIcons row naming both files.
        for (String key : new String[]{"btn_findsaler", "tab_index", "tab_order"}) {
            picture(key + ".png", 30, 20);
            picture(key + "_press.png", 40, 20);
            Map<String, Object> icon = new HashMap<>();
            icon.put("key_name", key);
            icon.put("url", key + ".png");
            icon.put("url_press", key + "_press.png");
            backend.store.insert("tabIcons", icon);
        }
        MainActivity main = open("tileRetail://mainpage?tab=0");
        final View button = tabView(main, "首页").findViewById(R.id.mainHeaderLayoutFindSupply);
        // Tab 0 is the selected one and tab 2 is not, so they should show the pressed and the
        // normal picture respectively.
        final View home = main.mTabHost.getTabWidget().getChildTabViewAt(0).findViewById(R.id.item_main_image);
        final View orders = main.mTabHost.getTabWidget().getChildTabViewAt(2).findViewById(R.id.item_main_image);
        // The icons load asynchronously, so the test settles until all three widths match before
        // asserting.
        settleUntil(() -> shownWidth(button) == 30 && shownWidth(orders) == 30 && shownWidth(home) == 40);
        assertEquals(30, shownWidth(button));
        assertEquals(30, shownWidth(orders));
        // the selected tab shows its pressed icon
        assertEquals(40, shownWidth(home));
    }

    @Test
    public void mineTabShowsTheDealerCallsServiceAndChecksTheVersion() throws Exception {
        MainActivity main = open("tileRetail://mainpage?tab=0");
        // The Mine tab is selected first so that its fragment and view exist before tabView looks
        // them up.
        main.mTabHost.setCurrentTab(3);
        settleAll();
        View mine = tabView(main, "我的");
        assertEquals("张三", text(mine, R.id.mine_shop_name_tv));
        assertEquals("400-123-4567", text(mine, R.id.mine_service_phone));
        // back to the tab after another one: the number dialled is still the service's
        main.mTabHost.setCurrentTab(0);
        settleAll();
        main.mTabHost.setCurrentTab(3);
        settleAll();
        // The view is fetched again because the tab's view may have been rebuilt. The number
        // dialled from it has the dashes of the shown number removed.
        mine = tabView(main, "我的");
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        mine.findViewById(R.id.mine_service_phone).performClick();
        Intent call = next();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4001234567", call.getDataString());

        mine.findViewById(R.id.mine_line_2).performClick();
        assertEquals("tileRetail://manageaddress", next().getDataString());
        // Settling after each click lets that click's work finish before the next row is tapped,
        // and the following next() reads only that click's intent.
        settleAll();
        mine.findViewById(R.id.mine_line_3).performClick();
        assertEquals("tileRetail://changepass", next().getDataString());
        settleAll();
        mine.findViewById(R.id.mine_line_1).performClick();
        assertEquals("tileRetail://shoppingcar", next().getDataString());
        settleAll();
        mine.findViewById(R.id.mine_line_feedback).performClick();
        assertEquals(FeedBackActivity.class.getName(), next().getComponent().getClassName());
        settleAll();
        mine.findViewById(R.id.mine_line_aoubt).performClick();
        assertEquals("tileRetail://webview?type=关于&url=" + backend.url() + "/app/introduce.html", next().getDataString());
        settleAll();
        mine.findViewById(R.id.mine_shop_img_sdv).performClick();
        assertEquals("tileRetail://profile", next().getDataString());
        settleAll();

        mine.findViewById(R.id.mine_line_version).performClick();
        settleAll();
        assertEquals("已经是最新版本了", ShadowToast.getTextOfLatestToast());
        // Raising the server's version row to 1.1 makes the same check find a newer version, so a
        // dialog appears instead of the toast.
        backend.store.table("versions").get(0).put("version", "1.1");
        mine.findViewById(R.id.mine_line_version).performClick();
        settleAll();
        assertTrue(texts(ShadowAlertDialog.getLatestDialog().getWindow().getDecorView()).contains("发现新版本"));

    }

    @Test
    public void titleOpensTheCityPickerAndAPickedCityBecomesTheArea() throws Exception {
        MainActivity main = open("tileRetail://mainpage?tab=0");
        // The main activity's controller is kept here because the later resume must reach the main
        // screen, not the picker.
        ActivityController<?> mainController = controller;
        main.findViewById(R.id.title).performClick();
        SelectCityActivity picker = start(next());
        ListView cities = (ListView) picker.findViewById(R.id.country_lvcountry);
        // Two cities are seeded. The adapter counts only those two, while the shown texts also
        // include the letter header above each city.
        assertEquals(2, cities.getAdapter().getCount());
        List<String> shown = texts(cities);
        assertEquals(Arrays.asList("H", "杭州", "N", "宁波"), shown);

        // Position 0 is Hangzhou: picking it stores area 3301 in the application, finishes the
        // picker and renames the main title.
        cities.performItemClick(cities.getChildAt(0), 0, 0);
        settleAll();
        assertTrue(picker.isFinishing());
        assertEquals("3301", TileApplication.getInstance().getAreaId());
        assertEquals("杭州", title(main));
        // back on the home tab, the carousel is the new city's
        mainController.pause().resume();
        settleAll();
        ConvenientBanner banner = (ConvenientBanner) tabView(main, "首页").findViewById(R.id.mainFragmentAdBanner);
        // The new city's carousel has a single item, and clicking it shows the not-yet-open toast.
        assertEquals(1, banner.getViewPager().getAdapter().getCount());
        banner.getViewPager().getChildAt(0).performClick();
        assertEquals("该功能暂未开通，敬请期待", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCityTheServerDoesNotServeAsksForAnotherOne() throws Exception {
        // no area chosen yet, and the server serves only Hangzhou: the dealer's Ningbo is not open
        backend.store.table("cities").remove(0);
        MainActivity main = open("tileRetail://mainpage?tab=0");
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("您所在的城市未开通，是否选择开放的城市？"));
        // Accepting the dialog leads to the city picker.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(SelectCityActivity.class.getName(), next().getComponent().getClassName());

        // served: the dealer's city (Hangzhou, not the default Ningbo) becomes the area by itself,
        // and the title and the home show it at once
        backend.store.reset();
        // The store starts fresh, with the dealer in area 330106; the saved area below is 3301,
        // the city that contains it.
        backend.store.get("dealers", "1").put("areaid", "330106");
        logIn("13800000001", "123456");
        // Clearing the kept city list makes the app fetch it again while the main screen opens.
        app.getSharedPreferences("supportcities", Context.MODE_PRIVATE).edit().clear().commit();
        main = open("tileRetail://mainpage?tab=0");
        assertEquals("3301", app.getSharedPreferences("areainfo", Context.MODE_PRIVATE).getString("areaid", ""));
        assertEquals("杭州", title(main));

        // with the city list kept, the area is saved before the tabs exist
        app.getSharedPreferences("areainfo", Context.MODE_PRIVATE).edit().clear().commit();
        assertEquals("杭州", title(open("tileRetail://mainpage?tab=0")));

        // a dealer of a whole province (an area name of one segment): the title shows the province
        backend.store.get("dealers", "1").put("areaid", "33");
        logIn("13800000001", "123456");
        app.getSharedPreferences("areainfo", Context.MODE_PRIVATE).edit().clear().commit();
        main = open("tileRetail://mainpage?tab=0");
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertEquals("浙江", title(main));
    }

    /**
     * Registers banner/a so that a reply holding ningbo (the default city's) is sent only after one
     * holding hangzhou has been, and half a second later; returns the real handler.
     */
    private static Backend.Endpoint holdNingbo(String a, String ningbo, String hangzhou) {
        // answered records whether the Hangzhou reply has gone out. real holds the handler that
        // backend.on returns, so the wrapper can delegate to it.
        final boolean[] answered = new boolean[1];
        final Backend.Endpoint[] real = new Backend.Endpoint[1];
        real[0] = backend.on("banner", a, c -> {
            Object reply = real[0].handle(c);
            if (String.valueOf(reply).contains(hangzhou)) {
                answered[0] = true;
                c.store.notifyAll();
            } else if (String.valueOf(reply).contains(ningbo)) {
                // A Ningbo reply waits on the store in 100 ms steps, up to 100 of them, until the
                // Hangzhou reply notifies. It then waits another half second so it arrives clearly
                // after Hangzhou's.
                for (int i = 0; i < 100 && !answered[0]; i++) {
                    c.store.wait(100);
                }
                c.store.wait(500);
            }
            return reply;
        });
        return real[0];
    }

    @Test
    public void aServedCitysHomeKeepsItsAdsWhenTheDefaultCitysLoadsAnswerLast() throws Exception {
        // first open of a dealer in Hangzhou: the home loads Ningbo (the default) until the city list
        // has saved Hangzhou, and the server answers those loads after Hangzhou's
        backend.store.get("dealers", "1").put("areaid", "330106");
        logIn("13800000001", "123456");
        Map<String, Object> westLake = ad("0", "西湖瓷砖展", "", "", "");
        westLake.put("areaid", "3301");
        backend.store.table("ads").add(westLake);
        // Both the carousel and the ads endpoint are held back. A title unique to each city's
        // reply tells the wrapper which city a reply is for.
        Backend.Endpoint carousel = holdNingbo("", "春季特惠", "杭州站");
        Backend.Endpoint ads = holdNingbo("ads", "每日新店", "西湖瓷砖展");
        MainActivity main;
        try {
            main = open("tileRetail://mainpage?tab=0");
        } finally {
            // The previous handlers are put back in finally, so a failed open still leaves later
            // tests an unheld backend.
            backend.on("banner", "", carousel);
            backend.on("banner", "ads", ads);
        }
        assertEquals("杭州", title(main));
        View home = tabView(main, "首页");
        ConvenientBanner banner = (ConvenientBanner) home.findViewById(R.id.mainFragmentAdBanner);
        // Only Hangzhou's single carousel item shows, even though Ningbo's reply arrived later.
        assertEquals(1, banner.getViewPager().getAdapter().getCount());
        ListView list = (ListView) home.findViewById(R.id.main_fragment_adlist);
        List<String> shown = new java.util.ArrayList<>();
        for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount(); i++) {
            shown.add(((com.dalvitix.ddz.entity.BannerObj) list.getAdapter().getItem(i)).getTitle());
        }
        // The ad list holds Hangzhou's rows and no toast appeared, so the late Ningbo replies
        // replaced neither the carousel nor the ads.
        assertEquals(Arrays.asList("行业动态", "西湖瓷砖展"), shown);
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }
}
