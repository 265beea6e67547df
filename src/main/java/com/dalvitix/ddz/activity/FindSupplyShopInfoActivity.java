/*
 * Shows one seller's page: a header with shop data above a paged list of comments. initViews reads
 * the shop name, id and phone from the launch parameters. initData builds the title bar, layout,
 * header and adapter and then asks for the first page. requestComments sends the current page
 * number and advances currentPage. The list's load-more listener calls refresh for the next page.
 * The activity is the callback: each success appends that page's comments, redraws the header and
 * adapter, and marks the list done when a page comes back empty.
 */
package com.dalvitix.ddz.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.Bind;

import com.dalvitix.ddz.R;
import com.dalvitix.ddz.api.ApiClient;
import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.entity.SupplyShopInfoCommentObj;
import com.dalvitix.ddz.entity.SupplyShopInfoObj;
import com.dalvitix.ddz.entity.SupplyShopInfoResult;
import com.dalvitix.ddz.widget.LoadMoreListView;
import com.dalvitix.ddz.widget.Refreshable;
import com.dalvitix.ddz.widget.SupplyShopInfoHeaderView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class FindSupplyShopInfoActivity extends TemplateActivity
  implements Refreshable, Callback<SupplyShopInfoResult>
{
  @Bind(R.id.findSupply_shopinfo_progress)
  MaterialProgressBar findSupplyShopinfoProgress;

  @Bind(R.id.supply_shopinfo_list)
  LoadMoreListView supplyShopinfoList;

  String shopName = "";
  String shopId = "";
  String shopPhone = "";
  /**
   * Next page to request, starting at 1; it is incremented when the request is sent, so a failed
   * page is not asked for again.
   */
  int currentPage = 1;
  int pageSize = 20;

  SupplyShopInfoHeaderView headerView;
  ShopCommentAdapter adapter;

  /**
   * Comments gathered across all loaded pages; onResponse only ever appends to it.
   */
  List<SupplyShopInfoCommentObj> comments = new ArrayList<>();

  /**
   * Sends isWholesaleCollected for this shop id and shows a loading indicator until
   * ShopCollectedStatusCallback handles the reply.
   */
  @Override
  protected void onRightClick(View v)
  {
    super.onRightClick(v);
    showLoading("正在跳转");
    HashMap<String, String> params = new HashMap<>();
    params.put("wid",shopId);
    params.put("group", TileApplication.clientVersion);
    params.put("token", getAccountManager().getToken());
    ApiClient.getApiService().isWholesaleCollected(params)
             .enqueue(new ShopCollectedStatusCallback(this));
  }

  private void requestComments()
  {
    // Without a shop id no request goes out and currentPage stays as it is.
    if (!TextUtils.isEmpty(shopId))
    {
      HashMap<String, String> params = new HashMap<>();
      params.put("wid", shopId);
      params.put("currentpage", currentPage + "");
      params.put("pagesize", pageSize + "");
      params.put("group", TileApplication.clientVersion);
      params.put("token", getAccountManager().getToken());
      currentPage++;
      ApiClient.getApiService().getWholesaleInfo(params)
               .enqueue(this);
    }
    else
    {
      showToast("商店ID未知");
    }
  }

  @Override
  public void refresh()
  {
    requestComments();
  }

  @Override
  public void initViews()
  {
    super.initViews();
    hideAllViews();
    shopName = getParam("shopname");
    shopId = getParam("shopid");
    shopPhone = getParam("shopphone");
  }

  @Override
  protected boolean showsBackButton()
  {
    return true;
  }

  @Override
  public void initData()
  {
    super.initData();
    // Resets paging so a fresh load starts at page 1.
    currentPage = 1;
    showTitleBarWithBack();
    showStatusText(shopName);
    setContentLayout(R.layout.activity_find_supply_shop_info);

    // The call icon on the right button appears only when a phone number was passed.
    if(!shopPhone.isEmpty()){
      setRightButtonIcon(R.drawable.shop_info_call);
    }
    headerView = (SupplyShopInfoHeaderView) LayoutInflater.from(this)
                                                          .inflate(R.layout.listview_supply_shopinfo_header, supplyShopinfoList, false);

    // Added as a non-selectable header before setAdapter, as older Android list views require.
    supplyShopinfoList.addHeaderView(headerView, null, false);

    adapter = new ShopCommentAdapter(this);

    // The list calls refresh through this listener to load further pages.
    supplyShopinfoList.setLoadMoreListen(this);
    supplyShopinfoList.setAdapter(adapter);
    requestComments();
  }

  @Override
  public void onFailure(Throwable t)
  {
    // Hides the first-load progress bar if it is still showing and ends the list's loading state
    // before reporting the error.
    if (findSupplyShopinfoProgress.isShown())
    {
      findSupplyShopinfoProgress.setVisibility(View.GONE);
    }
    supplyShopinfoList.finishLoading();
    handleError(t);
  }

  @Override
  public void onResponse(Response<SupplyShopInfoResult> response, Retrofit retrofit)
  {
    if (findSupplyShopinfoProgress.isShown())
    {
      findSupplyShopinfoProgress.setVisibility(View.GONE);
    }
    SupplyShopInfoResult result = response.body();
    SupplyShopInfoObj obj = result.getObj();
    int event = result.getEvent();
    if (isSuccess(event))
    {
      // Each success first clears the done flag and sets it again only for an empty page: a
      // 20-item page keeps loading on, a 0-item page stops it.
      supplyShopinfoList.setLoadAllDone(false);
      if (obj.getEvaluateList().size() == 0)
      {
        supplyShopinfoList.setLoadAllDone(true);
      }
      comments.addAll(obj.getEvaluateList());
      // The header is redrawn from every page's obj, so it shows the latest reply.
      headerView.setData(obj);
      adapter.notifyDataSetChanged();
      supplyShopinfoList.finishLoading();
    }
    else
    {
      // A non-success event only ends loading; currentPage has already moved on.
      supplyShopinfoList.finishLoading();
    }
  }
}
