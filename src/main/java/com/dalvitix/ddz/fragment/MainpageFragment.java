/*
 * Drives the home tab: it requests carousel banners, an ad list and tab icon settings over
 * Retrofit and shows them in a list whose header holds the carousel, four shortcut buttons and a
 * scrolling notice. initViews and onResume call refreshData, and a swipe calls onRefresh; both
 * hide the list and start the two banner requests with the shared requestParams. Carousel results
 * reach onResponse or onFailure, which rebuild the pages or bring the list back and restart
 * turning. onPause cancels both pending calls and stops the carousel, and a tapped drawee_view
 * passes its BannerObj to onBannerClick, which routes by banner kind.
 */
package com.dalvitix.ddz.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.dalvitix.ddz.R;
import com.dalvitix.ddz.api.ApiClient;
import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.entity.BannerObj;
import com.dalvitix.ddz.entity.BannerResult;
import com.dalvitix.ddz.entity.TabIcon;
import com.dalvitix.ddz.image.AppInfo;
import com.dalvitix.ddz.image.ScreenUtils;
import com.dalvitix.ddz.image.StateImageLoader;
import com.dalvitix.ddz.widget.AutoScrollTextView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * Home tab. The fragment answers the carousel request (bannerCall), while the ad list request
 * (bannerAdsCall) is answered in BannerCallback, which hands on only the replies of these two.
 */
public class MainpageFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, Callback<BannerResult> {
    ImageView helpIcon;
    AutoScrollTextView noticeText;
    @Bind(R.id.main_fragment_adlist)
    ListView mMainFragmentAdlist;

    LinearLayout headerLayout;

    //我要找砖 ，找服务商，快递查询
    ImageView findTileButton, findSupplyButton, warehouseButton, expressButton;
    com.pacific.adapter.Adapter adapter;
    LinearLayout headerView;
    ConvenientBanner banner;
    /**
     * bannerImages and allBanners are filled in the same loop, so the image at index i belongs to
     * allBanners.get(i).
     */
    ArrayList<String> bannerImages=new ArrayList<>();
    /**
     * One map is reused by every refresh: refreshData overwrites areaid, group and token, and
     * onRefresh sends whatever the last refreshData left in it.
     */
    HashMap<String,String> requestParams=new HashMap<>();
    ArrayList<BannerObj> allBanners=new ArrayList<>();
    ArrayList<BannerObj> adapterBanners=new ArrayList<>();
    private List<TabIcon> tabIcons=new ArrayList<>();
    protected SharedPreferences prefs;
    /**
     * These are the latest pending requests and are replaced on each load; onPause cancels
     * whichever are still set.
     */
    Call<BannerResult> bannerAdsCall,bannerCall;
    /**
     * Set before each load by refreshData or onRefresh, and cleared by the next carousel success
     * or failure. While it is set, a success updates existing pages instead of always calling
     * setupBanner.
     */
    boolean refreshing;



    @Override
    protected int getLayoutId() {
        return R.layout.mainpage_fragment_layout;
    }


    /**
     * The call is kept in bannerCall so onPause can cancel it. Its results come back to
     * onResponse or onFailure of this class, through a BannerCallback.
     */
    private void loadBanners(HashMap<String, String> params) {
        bannerCall=ApiClient.getApiService().getBanners(params);
        bannerCall.enqueue(new BannerCallback(this, bannerCall));


    }

    /**
     * 加载首页广告列表
     */
    private void loadBannerList(HashMap<String, String> params) {
       // The call is kept in bannerAdsCall so onPause can cancel it together with the carousel
       // request.
       bannerAdsCall= ApiClient.getApiService().getBannerAds(params);
        bannerAdsCall.enqueue(new BannerCallback(this, bannerAdsCall));
    }



    /**
     * Fetches the tab icon settings with a fresh parameter map. Unlike refreshData, it reads the
     * area id straight from the application, without the account fallback in getAreaId.
     */
    private void requestHomeConfig(){
        HashMap<String,String> params=new HashMap<>();
        params.put("version","1.0");
        params.put("end","1");
        params.put("phone_end","2");
        params.put("app_version", AppInfo.getVersionName(getActivity()));
        params.put("areaid", TileApplication.getInstance().getAreaId());
        params.put("group", TileApplication.clientVersion);
        params.put("token",getAccountManager().getToken());
        ApiClient.getApiService().getTabIcons(params).enqueue(new TabIconCallback(this));
    }

    /**
     * 应用图片到轮播
     */
    private void setupBanner(){
        banner.setPages(new BannerHolderCreator(this), bannerImages).setPageIndicator(new int[]{R.drawable.pointnoraml,
                R.drawable.pointselected}).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setOnItemClickListener(new BannerItemClickListener(this));
        // Auto turning every 3000 ms starts here only with two or more images; a single page stays
        // still.
        if(bannerImages.size()>1)
        banner.startTurning(3000);
    }

    /**
     * Shows the progress bar and hides the list before starting both requests, so the list comes
     * back only through showContent.
     */
    public void refreshData() {
        refreshing=true;
        mLoadingProgress.setVisibility(View.VISIBLE);
        mMainFragmentAdlist.setVisibility(View.GONE);
        requestParams.put("areaid", getAreaId());
        requestParams.put("group", TileApplication.clientVersion);
        requestParams.put("token", TileApplication.getInstance().getAccountManager().getToken());
        loadBanners(requestParams);
        loadBannerList(requestParams);

    }

    /**
     * Routes on the banner's kind string: kinds 1, 2 and 4 to 6 open in-app URIs, 0 shows a
     * not-yet-available toast, and 3 fetches supplier details first. Any other kind is ignored.
     */
    void onBannerClick(BannerObj bannerObj){
        switch (bannerObj.getKind()){
            case "0"://提示内容
                showToast("该功能暂未开通，敬请期待");
                break;
            case "1"://跳转URL，进入一个网页
                openUri("tileRetail://webview?type="+bannerObj.getTitle()+"&url="+bannerObj.getUrl());
                break;
            case "2"://跳转地址，进入一个商品详情
                openUri("tileRetail://goodsinfo?goodid="+bannerObj.getMid()+"&flag="+0);
                break;
            case "3"://跳转地址，进入一个服务商详情 网络加载对象信息，进入详情页面
                // Shows a loading message while the supplier info request runs; SupplyInfoCallback
                // receives the params and the banner along with this fragment.
                showLoading("正在跳转");
                HashMap<String,String> params=new HashMap<>();
                params.put("wid",bannerObj.getWid());
                params.put("group", TileApplication.clientVersion);
                params.put("token",getAccountManager().getToken());
                ApiClient.getApiService().getSupplyInfo(params).enqueue(new SupplyInfoCallback(this, params, bannerObj));
                break;
            case "4"://跳转地址，进入今日新款页面
                openUri("tileRetail://dailyshop");
                break;
            case "5"://跳转地址，进入今日之星页面
                openUri("tileRetail://todaystar");
                break;
            case "6"://跳转地址，进入行业资讯页面
                openUri("tileRetail://newslist");
                break;
            default:
                break;
        }
    }


    /**
     * Reverses the loading state that refreshData sets: the list becomes visible and the progress
     * bar is hidden.
     */
    final void showContent() {
        mMainFragmentAdlist.setVisibility(View.VISIBLE);
        mLoadingProgress.setVisibility(View.GONE);

    }

    @Bind(R.id.loading_progress)
    MaterialProgressBar mLoadingProgress;

    private String getAreaId() {
        String areaId = TileApplication.getInstance().getAreaId();
        if (TextUtils.isEmpty(areaId)) {
            // A null account area id yields an empty string.
            if (null == getAccountManager().getAreaId()) {
                return "";
            }
            // This fallback runs when the application has no area id: the account's area id is
            // parsed and divided by 100 in integer math, so "110105" gives "1101". A non-numeric
            // id makes parseInt throw NumberFormatException.
            areaId = "" + Integer.parseInt(getAccountManager().getAreaId()) / 100;
        }
        return areaId;
    }

    @Override
    public void initViews() {
      super.initViews();
        requestHomeConfig();
        refreshData();
        // loadTabIcons reads these preferences, so it must not run before initViews has assigned
        // prefs.
        prefs= getActivity().getSharedPreferences("supportcities", Context.MODE_PRIVATE);
        adapter = new BannerAdapter(this, getContext(), R.layout.item_main_fragment_ad_layout);
        adapter.addAll(adapterBanners);

        headerView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.mainpage_fragment_header, mMainFragmentAdlist, false);
        // The header is added before setAdapter at the end of this method, which ListView on older
        // Android versions requires.
        mMainFragmentAdlist.addHeaderView(headerView);
        banner = (ConvenientBanner)headerView.findViewById(R.id.mainFragmentAdBanner);
        //找砖
        findTileButton = (ImageView) headerView.findViewById(R.id.mainHeaderLayoutFindTile);
        findTileButton.setOnClickListener(this);
        //找供应
        findSupplyButton = (ImageView) headerView.findViewById(R.id.mainHeaderLayoutFindSupply);
        findSupplyButton.setOnClickListener(this);
        //快递查询
        expressButton = (ImageView) headerView.findViewById(R.id.mainHeaderLayoutExpression);
        expressButton.setOnClickListener(this);
        //我的仓库
        warehouseButton = (ImageView) headerView.findViewById(R.id.mainHeaderLayoutWarehouse);
        warehouseButton.setOnClickListener(this);
        //轮播高度按屏幕宽度 16:9 设置
        LinearLayout.LayoutParams params= (LinearLayout.LayoutParams) banner.getLayoutParams();
        // The integer division runs first, so a screen 1080 pixels wide gives 1080/16 = 67, then
        // 67*9 = 603 pixels rather than 607.5.
        params.height=ScreenUtils.getScreenWidth(getActivity())/16*9;
        banner.setLayoutParams(params);


        headerLayout = (LinearLayout) headerView.findViewById(R.id.mainHeaderLayoutLayout);
        noticeText = (AutoScrollTextView) headerView.findViewById(R.id.mainHeaderLayoutText);
        helpIcon= (ImageView) headerView.findViewById(R.id.mainHeaderLayoutHelp);

        noticeText.setText("欢迎点点砖");
        noticeText.setup(getActivity().getWindowManager(), "#ea5a1e");
        noticeText.startScroll();
        helpIcon.setOnClickListener(new HideBannerClickListener(this));

        mMainFragmentAdlist.setAdapter(adapter);
    }


    @Override
    public void afterViews(View view) {
        super.afterViews(view);
        // Registers this fragment on the application bus once the views exist.
        TileApplication.getInstance().getBus().register(this);
    }

    /**
     * Reads the tab icon JSON stored under "tabIcons" in the supportcities preferences; with no
     * stored value, the previous list stays. Each of the four known button keys loads a normal and
     * a pressed image URL into its button, with a local drawable as fallback. Other keys, and keys
     * not starting with "btn", are skipped. The buttons and prefs come from initViews, so this
     * must run after it.
     */
    public void loadTabIcons(){
        String p=prefs.getString("tabIcons","");
        if(!TextUtils.isEmpty(p)) {
            tabIcons =  JSON.parseObject(p, new TabIconTypeReference(this));
        }
        if(tabIcons!=null && tabIcons.size()>0) {
            for (int i=0;i<tabIcons.size();i++) {
                if(tabIcons.get(i).getKey_name().startsWith("btn")) {
                    switch (tabIcons.get(i).getKey_name()) {
                        case "btn_findsaler"://找供应
                            StateImageLoader.loadStateImage(getContext(),findSupplyButton,tabIcons.get(i).getUrl(),tabIcons.get(i).getUrl_press(),R.drawable.img_button_supply_normal,R.drawable.img_button_supply_normal);
                            break;
                        case "btn_mycangku"://我的仓库
                            StateImageLoader.loadStateImage(getContext(),warehouseButton,tabIcons.get(i).getUrl(),tabIcons.get(i).getUrl_press(),R.drawable.img_button_mine_warehouse_normal,R.drawable.img_button_mine_warehouse_normal);
                            break;
                        case "btn_mywuliu"://物流查询
                            StateImageLoader.loadStateImage(getContext(),expressButton,tabIcons.get(i).getUrl(),tabIcons.get(i).getUrl_press(),R.drawable.img_button_warehouse_express_normal,R.drawable.img_button_warehouse_express_normal);
                            break;
                        case "btn_findproduct"://找砖
                            StateImageLoader.loadStateImage(getContext(),findTileButton,tabIcons.get(i).getUrl(),tabIcons.get(i).getUrl_press(),R.drawable.button_tile_normal,R.drawable.button_tile_normal);
                            break;
                    }
                }
            }
        }
    }


    @Override
    public void onClick(View view) {
      switch (view.getId()){
          // The view's tag must be a BannerObj; a tag of any other type throws ClassCastException
          // here.
          case R.id.drawee_view :
              BannerObj bannerObj= (BannerObj) view.getTag();
              onBannerClick(bannerObj);
              break;
          case R.id.mainHeaderLayoutFindTile://找砖
              openUri("tileRetail://findtile");
              break;
          case R.id.mainHeaderLayoutFindSupply://找供应商
              openUri("tileRetail://findsupply");
              break;
          case R.id.mainHeaderLayoutWarehouse://我的仓库
              openUri("tileRetail://warehouseExpress?source=warehouse");
              break;
          case R.id.mainHeaderLayoutExpression://物流查询
              openUri("tileRetail://warehouseExpress?source=express");
              break;
      }
    }

    /**
     * bannerImages and allBanners are rebuilt from scratch on each successful response, so a page
     * position picks its own banner.
     */
    @Override
    public void onResponse(Response<BannerResult> response, Retrofit retrofit) {
        BannerResult result =  response.body();
        // A reply without a success event leaves the old images and banners in place.
        if(isSuccess(result.getEvent())) {
            bannerImages.clear();
            allBanners.clear();
            for (BannerObj obj : result.getObj()) {
                allBanners.add(obj);
                bannerImages.add(obj.getBanner());
            }
            if(!refreshing) {
                setupBanner();
            }else{
                refreshing=false;
                // Notifying is done only when the pager already has an adapter, which means pages
                // were set up by an earlier setupBanner; otherwise the pages are set up here.
                ViewPager viewPager=banner.getViewPager();
                if(viewPager!=null && viewPager.getAdapter()!=null) {
                    banner.notifyDataSetChanged();
                }else{
                    setupBanner();
                }
            }

        }
        // Turning restarts after any reply, even with a single image, as long as the header banner
        // has been built.
        if(banner!=null) {
            banner.startTurning(3000);
        }

    }

    @Override
    public void onFailure(Throwable e) {
        // On failure the list is shown again and the flag is cleared before the error handler
        // runs, so a later success takes the setupBanner path.
        showContent();
        refreshing=false;
        handleError(e);
        if(banner!=null) {
            banner.startTurning(3000);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("MainpageFragment");
        // Each return to the foreground starts both banner requests again.
        refreshData();
    }


    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MainpageFragment");

        if(bannerAdsCall!=null) {
            bannerAdsCall.cancel();
        }
        if(bannerCall!=null) {
            bannerCall.cancel();
        }
        // banner is assigned in initViews, so this assumes the views were set up before the first
        // pause.
        banner.stopTurning();
    }

    @Override
    public void onRefresh() {
        // Unlike refreshData, a swipe refresh does not show the progress bar, and it sends
        // requestParams as last filled.
        refreshing = true;
        mMainFragmentAdlist.setVisibility(View.GONE);
        loadBanners(requestParams);
        loadBannerList(requestParams);
    }
}
