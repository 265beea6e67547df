/*
 * Searches sellers by keyword within the current area and lists them, each row with a call button.
 * SearchActivity drives the paging: requestSearch asks for one page and passes clearView on to
 * SearchResultCallback, and convert fills each row. Tapping a row opens the shop page with its
 * details in the URI. Tapping call asks for the call permission and hands CallPhoneRunnable the
 * row's number.
 */
package com.dalvitix.ddz.activity;

import android.Manifest;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvitix.ddz.R;
import com.dalvitix.ddz.api.ApiClient;
import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.baseadapter.BaseAdapterHelper;
import com.dalvitix.ddz.entity.FindSupplyObj;
import com.dalvitix.ddz.utils.CallPhoneRunnable;

import java.util.HashMap;

public class FindSupplySearchActivity extends SearchActivity<FindSupplyObj>
{
  @Override
  protected void requestSearch(int currentPage, int pageSize, boolean clearView)
  {
    HashMap<String, String> params = new HashMap<>();
    params.put("currentpage", currentPage + "");
    params.put("areaid", TileApplication.getInstance().getAreaId());
    params.put("keyword", getSearchText());
    params.put("pagesize", pageSize + "");
    params.put("group", "1");
    params.put("token", getAccountManager().getToken());
    ApiClient.getApiService().listWholesale(params)
             .enqueue(new SearchResultCallback(this, clearView));
  }

  @Override
  protected void onItemClick(View view, int position, FindSupplyObj obj)
  {
    // A row opens only when the item has both a name and an id; phone and bookmark status are
    // appended as they are, even if empty.
    if (view != null && !TextUtils.isEmpty(obj.getName()) && !TextUtils.isEmpty(obj.getId()))
    {
      openUri("tileRetail://findsupplyshop" +
              "?shopname=" + obj.getName() +
              "&shopid=" + obj.getId() +
              "&phone=" +obj.getPhone()+
              "&bookmarked=" + obj.getIsCollected());
    }
  }

  @Override
  protected void convert(BaseAdapterHelper helper, FindSupplyObj obj)
  {
    helper.setHighlightText(R.id.suplly_name,obj.getName(), getSearchText());
    // The address line is the area's joined name directly followed by the street address, with no
    // separator.
    helper.setText(R.id.supply_address, TileApplication.getInstance().getAreaJoinNameById(obj.getAreaid()) + obj.getAddress());
    helper.setText(R.id.supply_phone, obj.getPhone());
    helper.setText(R.id.supply_expand1,obj.getOuttername());
    // The row's item rides on the call button's tag, so onClick can read the phone number without
    // a list position.
    helper.getView(R.id.call).setTag(obj);
    helper.getView(R.id.call).setOnClickListener(this);
    SimpleDraweeView icon = (SimpleDraweeView) helper.getView(R.id.im);
    icon.setImageURI(Uri.parse(obj.getHeadimg()));
  }

  @Override
  public void onClick(View v)
  {
    super.onClick(v);
    if (v.getId() == R.id.call)
    {
      FindSupplyObj obj = (FindSupplyObj) v.getTag();
      String phone = obj.getPhone();
      // Passes request code 1, the call to make and the task for a denied request.
      requestPermission(1, Manifest.permission.CALL_PHONE,
                        new CallPhoneRunnable(this, phone),
                        new FindSupplySearchPermissionDeniedTask(this));
    }
  }

}
