/*
 * Main screen: a fragment tab host with one tab per MainTab value, and a title showing the chosen
 * city. If checkLogin found a user, initViews loads the supported cities from preferences or the
 * server. It then builds the tabs, selects the one named by the "tab" parameter and registers on
 * the application bus for city and tab-icon events. onTabChanged sets the title and buttons for
 * each tab, and touching the current tab asks its fragment to load more. refreshIcon replaces the
 * tab images with downloaded ones.
 */
package com.dalvitix.ddz.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTabHost;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.orhanobut.logger.Logger;
import com.squareup.otto.Subscribe;
import com.dalvitix.ddz.R;
import com.dalvitix.ddz.api.ApiClient;
import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.entity.TabIcon;
import com.dalvitix.ddz.entity.OnCitySelectedEvent;
import com.dalvitix.ddz.event.TabIconsUpdatedEvent;
import com.dalvitix.ddz.fragment.MainpageFragment;
import com.dalvitix.ddz.image.StateImageLoader;
import com.dalvitix.ddz.interf.LoadMoreListener;
import com.dalvitix.ddz.widget.MainTab;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MainActivity extends TemplateActivity implements View.OnTouchListener, TabHost
        .OnTabChangeListener {

    /**
     * Preferences named "supportcities", holding the cached "cities" JSON and the "tabIcons" JSON.
     * The field stays null when initViews skips setup after a login redirect.
     */
    protected SharedPreferences prefs;
    /**
     * Supported city ids as strings, compared against the id that checkCity derives.
     */
    public List<String> cities = new ArrayList<String>();
    @Bind(android.R.id.tabhost)
    public FragmentTabHost mTabHost;
    /**
     * Normal and pressed image URLs for the tab bar background, taken from the icon whose key is
     * "tab_bar". They stay null until such an icon has been seen.
     */
    private String tabBarUrl;
    private List<TabIcon> tabIcons = new ArrayList<>();
    private String tabBarUrlPress;
    /**
     * Set by checkLogin. While it is true, initViews skips all setup.
     */
    boolean loginRedirected = false;

    /**
     * Builds one tab. The indicator is inflated from item_main_tab and shows the tab's icon and
     * name, the tag is the name, and the fragment class comes from the enum value. The touch
     * listener goes on the widget child at index, so index must match the order in which tabs are
     * added.
     */
    private void addTab(MainTab mainTab, int index) {
        TabHost.TabSpec tabSpec = mTabHost.newTabSpec(mainTab.getName());
        View indicatorView = View.inflate(this, R.layout.item_main_tab, null);
        TextView tv = (TextView) indicatorView.findViewById(R.id.item_main_title);
        ImageView tabImage = (ImageView) indicatorView.findViewById(R.id.item_main_image);
        tabImage.setImageResource(mainTab.getResIcon());
        tv.setText(mainTab.getName());
        tabSpec.setIndicator(indicatorView);
        tabSpec.setContent(new MainTabContentFactory(this, indicatorView));
        mTabHost.addTab(tabSpec, mainTab.getClz(), null);
        mTabHost.getTabWidget().getChildAt(index).setOnTouchListener(this);
    }

    private void addAllTabs() {
        // Tabs are added in enum order, so a tab's position in the widget equals its ordinal, and
        // refreshIcon relies on this.
        for (int i = 0, len = MainTab.values().length; i < len; i++) {
            MainTab mainTab = MainTab.values()[i];
            addTab(mainTab, i);
        }
    }

    private void selectInitialTab() {
        // The listener is set before selecting. onTabChanged is also called by hand below because
        // tab 0 is already current after adding, and selecting the current tab again doesn't fire
        // the listener.
        mTabHost.setOnTabChangedListener(this);
        String tab = getParam("tab");
        Logger.d("int view ,tab %s", tab);
        if (TextUtils.isEmpty(tab)) {
            mTabHost.setCurrentTab(0);
        } else {
            // A parameter like "2" selects the third tab. Values of 3 or more leave the current
            // tab as it is, and a non-numeric value throws NumberFormatException.
            int i = Integer.parseInt(tab);
            if (i < 3)
                mTabHost.setCurrentTab(i);
        }
        onTabChanged(mTabHost.getCurrentTabTag());
    }

    private Fragment getCurrentFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(mTabHost
                .getCurrentTabTag());
        return fragment;
    }

    /**
     * A non-empty cached list goes straight to checkCity. An empty list is fetched from the server
     * with the stored token behind a loading dialog, and checkCity isn't called here in that case.
     */
    private void loadCities() throws IOException {
        String cityStr = prefs.getString("cities", "");
        if (!TextUtils.isEmpty(cityStr)) {
            cities = JSON.parseObject(cityStr, new MainStringListTypeReference(this));
        }
        if (cities.size() == 0) {
            HashMap<String, String> params = new HashMap<>();
            params.put("group", TileApplication.clientVersion);
            params.put("token", getAccountManager().getToken());
            showLoading("正在获取城市列表...");
            ApiClient.getApiService().getLocationList(params).enqueue(new CityListCallback(this));
        } else {
            checkCity();
        }
    }

    /**
     * Decides the current city from the account's area id and the "areainfo" preferences. With no
     * saved area, a city missing from the supported list brings up a dialog offering to pick an
     * open city. A supported city is saved, shown as the title, and the home page refreshes. With
     * an area already saved, only the title is set.
     */
    final void checkCity() {

        // Read without the default area: empty until a city is chosen.
        String areaId = getSharedPreferences("areainfo", MODE_PRIVATE).getString("areaid", "");
        // Integer division drops the last two digits: area 330106 gives city "3301". A non-numeric
        // area id throws NumberFormatException.
        String cityId = "" + Integer.parseInt(getAccountManager().getAreaId()) / 100;
        if (TextUtils.isEmpty(areaId)) {
            if (!cities.contains(cityId)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("提示").setMessage
                        ("您所在的城市未开通，是否选择开放的城市？").setPositiveButton("确认",
                        new MainSelectCityClickListener(this)).setNegativeButton("取消", new
                        MainDialogClickListener(this));
                builder.create().show();
            } else {
                TileApplication.getInstance().saveAreaInfo(cityId, TileApplication
                        .getInstance().getCityNameById(cityId), "");
                // The title and the home follow the saved city, as after a pick in SelectCityActivity.
                setTitleWithIcons(TileApplication.getInstance().getAreaName(), R.drawable.icon_down_white, 0);
                // Before the tabs are set up (a cached city list) the home has not loaded yet.
                if (mTabHost != null && getCurrentFragment() instanceof MainpageFragment) {
                    ((MainpageFragment) getCurrentFragment()).refreshData();
                }
            }
        } else {
            setTitleWithIcons(TileApplication.getInstance().getAreaName(), R.drawable
                    .icon_down_white, 0);
        }
    }

    @Override
    protected void onIconClick() {
        super.onIconClick();
        // The title icon opens the order search screen.
        openUri("tileRetail://searchorder");
    }

    @Override
    protected void onRightClick(View view) {
        super.onRightClick(view);
        // On the first tab the right button requests the camera permission with a QR-scan runnable
        // and a no-permission runnable. On other tabs it behaves as back.
        if (mTabHost.getCurrentTab() == 0) {
            requestPermission(1, Manifest.permission.CAMERA, new MainQrScanRunnable(this), new MainNoPermissionRunnable(this));
        } else {
            super.onBackClick(view);
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        // After a login redirect the activity is already finishing, so the layout and tabs are
        // never set up.
        if (!loginRedirected) {
            prefs = getSharedPreferences("supportcities", MODE_PRIVATE);
            try {
                // City loading starts before the layout exists, and an IOException is only printed
                // while setup carries on.
                loadCities();
            } catch (IOException e) {
                e.printStackTrace();
            }
            setContentLayout(R.layout.activity_main);
            // setup must run before any addTab. Tab content is placed in the platform tabcontent
            // container.
            mTabHost.setup(this, getSupportFragmentManager(), android.R.id.tabcontent);
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
                // 隐藏底部分割线
                mTabHost.getTabWidget().setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);
            }
            addAllTabs();
            selectInitialTab();
            // Bus registration comes last, so city and icon events arrive only after the tabs
            // exist, which refreshIcon and onCitySelected need.
            TileApplication.getInstance().getBus().register(this);
        }
    }

    @Override
    protected boolean showsBackButton() {
        return false;
    }

    @Override
    protected void checkLogin() {
        super.checkLogin();
        // Without user info the user is sent to LoginActivity and this activity finishes. The flag
        // tells initViews to skip setup.
        if (TileApplication.getInstance().getAccountManager().getUserInfo() == null) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            loginRedirected = true;
            finish();
        } else {
            loginRedirected = false;
        }
    }

    @Subscribe
    public void onCitySelected(OnCitySelectedEvent event) {
        setTitleWithIcons(TileApplication.getInstance().getAreaName(), R.drawable.icon_down_white, 0);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Tapping the title, which shows the city, opens the city picker.
        if (v.getId() == R.id.title) {
            SelectCityActivity.start(this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reapplies the "tab" parameter when the activity is reused, with the same rules as
        // selectInitialTab: an empty value picks tab 0 and values below 3 select that tab.
        String tab = getParam("tab");
        Logger.d("new Intent,tab %s", tab);

        if (TextUtils.isEmpty(tab)) {
            mTabHost.setCurrentTab(0);
        } else {
            int i = Integer.parseInt(tab);
            if (i < 3)
                mTabHost.setCurrentTab(i);
        }
    }

    @Override
    public void onTabChanged(String tabId) {
        // Every tab starts from a cleared bar, so each branch sets only what its tab shows, and an
        // unknown id leaves the bar cleared.
        hideAllViews();
        // Each tab matches either its name or its "tab_*" key. Home and purchase show the saved
        // area name when an area id exists, otherwise the city name for the account's area id, and
        // they pass the same down icon in different icon positions.
        if (tabId.equals("首页") || tabId.equals("tab_index")) {
            showStatusText("首页");
            setRightButtonIcon(R.drawable.qr_indicate);
            if (!TextUtils.isEmpty(TileApplication.getInstance().getAreaId())) {
                setTitleWithIcons(TileApplication.getInstance().getAreaName(), R
                        .drawable.icon_down_white, 0);
            } else {
                setTitleWithIcons(TileApplication.getInstance().getCityNameById(getAccountManager()
                        .getAreaId()), R.drawable.icon_down_white, 0);
            }
        } else if (tabId.equals("采购")) {
            showStatusText("我的采购");
            if (!TextUtils.isEmpty(TileApplication.getInstance().getAreaId())) {
                setTitleWithIcons(TileApplication.getInstance().getAreaName(), 0, R
                        .drawable.icon_down_white);
            } else {
                setTitleWithIcons(TileApplication.getInstance().getCityNameById(getAccountManager()
                        .getAreaId()), 0, R.drawable.icon_down_white);
            }
        } else if (tabId.equals("订单") || tabId.equals("tab_order")) {
            showStatusText("我的订单");
            showIconStatus();
        } else if (tabId.equals("我的") || tabId.equals("tab_mine")) {
            showStatusText("我的");
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The event is also passed to the activity's own touch handling.
        super.onTouchEvent(event);
        // Only a press on the tab that is already selected counts. If its fragment implements
        // LoadMoreListener, it loads more and the touch is consumed. Any other touch returns
        // false, so tab switching works as usual.
        if (event.getAction() == MotionEvent.ACTION_DOWN && view.equals
                (mTabHost.getCurrentTabView())) {
            Fragment fragment;
            if ((fragment = getCurrentFragment()) != null) {
                if ((fragment instanceof LoadMoreListener)) {
                    ((LoadMoreListener) fragment).onLoadMore();
                    return true;
                }
            }
        }
        return false;
    }

    @Subscribe
    public void refreshIcon(TabIconsUpdatedEvent event) {
        // Re-reads the cached icon list, and an empty cache keeps the previous list.
        String tabIconsStr = prefs.getString("tabIcons", "");
        if (!TextUtils.isEmpty(tabIconsStr))
            tabIcons = JSON.parseObject(tabIconsStr, new TabIconListTypeReference(this));
        if (tabIcons != null && tabIcons.size() > 0) {
            List<TabIcon> mainIcons = new ArrayList<>();
            for (TabIcon tabIcon : tabIcons) {
                if (tabIcon.getKey_name().equals("tab_bar")) {
                    tabBarUrl = tabIcon.getUrl();
                    tabBarUrlPress = tabIcon.getUrl_press();
                } else {
                    String key = tabIcon.getKey_name();
                    // The index, order and mine icons are placed at 0, 1 and the end, except that
                    // the first one added always goes in as the only element. Keys arriving as
                    // mine, index, order give [mine], then [index, mine], then [index, order,
                    // mine].
                    if (key.startsWith("tab")) {
                        switch (key) {
                            case "tab_index":
                                if (mainIcons != null && mainIcons.size() == 0)
                                    mainIcons.add(tabIcon);
                                else
                                    mainIcons.add(0, tabIcon);
                                break;
                            case "tab_order":
                                if (mainIcons != null && mainIcons.size() == 0)
                                    mainIcons.add(tabIcon);
                                else
                                    mainIcons.add(1, tabIcon);
                                break;
                            case "tab_mine":
                                if (mainIcons != null && mainIcons.size() == 0)
                                    mainIcons.add(tabIcon);
                                else
                                    mainIcons.add(mainIcons.size(), tabIcon);
                                break;
                        }
                    }
                }
            }
            // Each icon goes on the tab its key names (the tabs' old tags, see onTabChanged).
            for (TabIcon tabIcon : mainIcons) {
                // Any key other than tab_index or tab_order maps to MINE. The ordinal finds the
                // tab view because tabs were added in enum order.
                MainTab tab = tabIcon.getKey_name().equals("tab_index") ? MainTab.MAIN
                        : tabIcon.getKey_name().equals("tab_order") ? MainTab.ORDER : MainTab.MINE;
                // The tab's bundled icon serves as the fallback for both the normal and the
                // pressed state.
                StateImageLoader.loadStateImage(this, mTabHost.getTabWidget().getChildTabViewAt(tab.ordinal())
                        .findViewById(R.id.item_main_image), tabIcon.getUrl(), tabIcon.getUrl_press(), tab.getResIcon(), tab.getResIcon());
            }
            // The bar background is replaced only once a "tab_bar" entry has been seen, with white
            // as both fallbacks. The URLs persist from earlier calls.
            if (tabBarUrl != null) {
                StateImageLoader.loadStateImage(this, mTabHost.getTabWidget(), tabBarUrl, tabBarUrlPress,
                        android.R.color.white, android.R.color.white);
            }
        }
    }
}
