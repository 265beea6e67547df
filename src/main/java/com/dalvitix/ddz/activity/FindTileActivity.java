/*
 * A left/right browse screen for goods types whose searches are posted as SupplySearchEvent on the
 * application bus instead of being run here. loadLeftList fetches the types list for
 * SupplyGoodsTypesCallback. searchGoods and the icon tap post a type id together with the search
 * text. The base class's own search bar and bottom view are turned off, and the search field and
 * icon sit in the title bar.
 */
package com.dalvitix.ddz.activity;

import com.dalvitix.ddz.api.ApiClient;
import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.entity.SupplyGoodsTpyesObj;
import com.dalvitix.ddz.event.SupplySearchEvent;

import java.util.HashMap;

public class FindTileActivity extends LeftRightListActivity
{

	@Override
	protected void onIconClick() {
		super.onIconClick();
		// With no type chosen, the event carries an empty type id and only the search text.
		if(selectedGoodsType ==null){
			TileApplication.getInstance().getBus().post(
					new SupplySearchEvent("", "", getSearchText()));
		}else{
			TileApplication.getInstance().getBus().post(
					new SupplySearchEvent(selectedGoodsType.getId(), "", getSearchText()));
		}
	}

	@Override
	void searchGoods(SupplyGoodsTpyesObj obj, String text) {
		TileApplication.getInstance().getBus().post(
				new SupplySearchEvent(obj.getId(), "", text));
	}
	@Override
  protected void loadLeftList()
  {
    HashMap<String, String> params = new HashMap<>();
    params.put("group", TileApplication.clientVersion);
    params.put("token", getAccountManager().getToken());
    ApiClient.getApiService().listTypes(params)
             .enqueue(new SupplyGoodsTypesCallback(this));
  }

  @Override
  public void initViews()
  {
    super.initViews();
    hideAllViews();
    showTitleBarWithBack();
    showSearch(true);
    showIconStatus();
    titleBar.setFocusableInTouchMode(true);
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
  }

	@Override
	protected void loadGroups() {
		// Repeats the title bar setup from initViews and sends no request.
		hideAllViews();
		showTitleBarWithBack();
		showSearch(true);
		showIconStatus();
	}

	@Override
	protected boolean showSearchBar() {
		return false;
	}

	@Override
	protected boolean showBottomView(){return false;}
}
