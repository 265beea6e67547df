/*
 * Searches the user's collected wholesale sellers page by page and shows each one as a row with
 * its name, contact, head image, address and phone. Each request sends the search text, page, page
 * size, token and group to listCollectedWholesale. SearchResultCallback hands the results back to
 * the SearchActivity base. Tapping a row first asks the server whether that seller is collected.
 * When mode is "1", rows show a checkbox instead of the logo, and the checked rows build
 * selectedItems. That switches the title bar between a submit view and the search view.
 */
package com.dalvitix.ddz.activity;

import android.net.Uri;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ToggleButton;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvitix.ddz.R;
import com.dalvitix.ddz.api.ApiClient;
import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.baseadapter.BaseAdapterHelper;
import com.dalvitix.ddz.entity.WareHoseObj;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyWareHouseSearchActivity extends  SearchActivity<WareHoseObj> implements CompoundButton.OnCheckedChangeListener {

	/**
	 * "" gives plain rows; "1" turns on batch selection in convert.
	 */
	String mode = "";
	String keyword;
List<WareHoseObj> selectedItems = new ArrayList<>();


	@Override
	protected void requestSearch(int page, int pagesize, boolean isrefesh) {
		HashMap<String, String> mMap = new HashMap<>();

		keyword = getSearchText();


		if(selectedItems.size()!=0){

			mMap.put("keyword", keyword);

		}
		mMap.put("keyword",getSearchText());

		mMap.put("currentpage", "" + page);
		mMap.put("pagesize", "" + pagesize);
		mMap.put("token", getAccountManager().getToken());
		mMap.put("group", TileApplication.clientVersion);

			// isrefesh and this activity go to the callback, which receives the page
			// asynchronously.
			ApiClient.getApiService().listCollectedWholesale(mMap).enqueue(new SearchResultCallback(this,isrefesh));
	}

	@Override
	protected void onRightClick(View v) {
		super.onRightClick(v);
	}

	@Override
	protected void onItemClick(View v, int pos, WareHoseObj data) {
		// As the list of my sellers does: the shop opens with its collected state from the server.
		HashMap<String, String> params = new HashMap<>();
		params.put("wid", data.getId());
		params.put("group", TileApplication.clientVersion);
		params.put("token", getAccountManager().getToken());
		// The loading text stays up until WareHouseSearchShopCallback handles the reply, and the
		// tapped item is passed along to it.
		showLoading("正在跳转到仓库");
		ApiClient.getApiService().isWholesaleCollected(params).enqueue(new WareHouseSearchShopCallback(this, data));
	}

	@Override
	protected int getItemLayoutRes() {
		return R.layout.search_warehouse_item;
	}

	@Override
	protected void convert(BaseAdapterHelper helper, WareHoseObj item) {
		if(item!=null){
			if(mode.equals("1")){
				//批量模式
				ImageView iv_logo = helper.getImageView(R.id.iv_logo);
				ToggleButton file_file_checkbox = (ToggleButton)helper.getView(R.id.file_file_checkbox);
				iv_logo.setVisibility(View.GONE);
				// The item is stored in the toggle's tag so onCheckedChanged can get it back.
				// Listener and tag are set again each time convert binds a row.
				file_file_checkbox.setVisibility(View.VISIBLE);
				file_file_checkbox.setOnCheckedChangeListener(this);
				file_file_checkbox.setTag(item);
				
			}
			helper.setText(R.id.tv_warehouse_name, item.getOuttername());
			helper.setText(R.id.tv_warehouse_linkman, item.getName());
			((SimpleDraweeView) helper.getView(R.id.iv_warehouse_head)).setImageURI(Uri.parse(item.getHeadimg()));
			helper.setText(R.id.tv_warehouse_address, item.getAddress());

			helper.setText(R.id.tv_warehouse_phone, item.getPhone());
		}

	}
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Checking the same item twice adds it twice, and unchecking removes one copy, found
		// through WareHoseObj's equals.
		if(isChecked){
			WareHoseObj item = (WareHoseObj) buttonView.getTag();
			selectedItems.add(item);
		}else{
			selectedItems.remove(buttonView.getTag());
		}
		// Any selection shows the submit title bar. Emptying the selection returns to the icon and
		// search bar.
		if(selectedItems.size()!=0){
			hideAllViews();
			showTitleBarWithBack();
			showStatusText("添加仓库");
			setRightText("提交");

		}else{
			hideAllViews();
			showTitleBarWithBack();
			showIconStatus();
			showSearch(true);

		}

	}




}
