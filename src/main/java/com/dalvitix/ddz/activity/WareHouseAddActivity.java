/*
 * Search screen for finding wholesale sellers to follow. requestSearch pages listWholesale by
 * keyword and area. Each row's toggle shows the seller's followed flag, adjusted by changes queued
 * in addedSuppliers and removedSuppliers. updateHeader shows the search header while nothing is
 * queued, otherwise a "添加仓库" (add warehouse) title with a "提交" (submit) text. Tapping that text
 * sends all queued changes to collectWholesale as one JSON array.
 */
package com.dalvitix.ddz.activity;

import android.Manifest;
import android.net.Uri;
import android.view.View;
import android.widget.ToggleButton;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvitix.ddz.R;
import com.dalvitix.ddz.api.ApiClient;
import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.baseadapter.BaseAdapterHelper;
import com.dalvitix.ddz.entity.FindSupplyObj;
import com.dalvitix.ddz.utils.CallPhoneRunnable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WareHouseAddActivity extends SearchActivity<FindSupplyObj>
{

    /**
     * convert reads it to check rows that are not followed, and submitCollects sends each entry
     * with collect "1".
     */
    List<FindSupplyObj> addedSuppliers=new ArrayList<>();
    /**
     * convert reads it to uncheck followed rows, and submitCollects sends each entry with collect
     * "-1".
     */
    List<FindSupplyObj> removedSuppliers=new ArrayList<>();
    List<FindSupplyObj> supplierList=new ArrayList<>();

    /**
     * With both lists empty the header shows the icon and search field; otherwise it shows the
     * status title and the submit text, which leads to onRightClick.
     */
    final void updateHeader()
    {
        if (addedSuppliers.size() == 0 && removedSuppliers.size() == 0)
        {
            hideAllViews();
            showTitleBarWithBack();
            showIconStatus();
            showSearch(true);
        }
        else
        {
            hideAllViews();
            showTitleBarWithBack();
            showStatusText("添加仓库");
            setRightText("提交");
        }
    }

    /**
     * Example: seller A queued to add and B queued to remove give collects
     * [{"wid":A,"collect":"1"},{"wid":B,"collect":"-1"}]. A JSONException skips the request
     * entirely.
     */
    private void submitCollects()
    {
        JSONArray jsonArray = new JSONArray();
        try
        {
            for (FindSupplyObj supply : addedSuppliers)
            {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("wid", supply.getId());
                jsonObject.put("collect", "1");
                jsonArray.put(jsonObject);
            }
            for (FindSupplyObj supplyObj : removedSuppliers)
            {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("wid", supplyObj.getId());
                jsonObject.put("collect", "-1");
                jsonArray.put(jsonObject);
            }
            HashMap<String, String> map = new HashMap<>();
            map.put("collects", jsonArray.toString());
            map.put("group", TileApplication.clientVersion);
            map.put("token", getAccountManager().getToken());
            // The queued lists are left as they are here; WareHouseAddCallback receives the reply.
            ApiClient.getApiService().collectWholesale(map).enqueue(new WareHouseAddCallback(this));
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Same parameters as the other keyword searches, with group fixed at "1"; loadMore is passed
     * through to SearchResultCallback.
     */
    @Override
    protected void requestSearch(int page, int pageSize, boolean loadMore)
    {
        HashMap<String, String> map = new HashMap<>();
        map.put("currentpage", "" + page);
        map.put("areaid", TileApplication.getInstance().getAreaId());
        map.put("keyword",getSearchText());
        map.put("pagesize", "" + pageSize);
        map.put("group", "1");
        map.put("token", getAccountManager().getToken());
        ApiClient.getApiService().listWholesale(map).enqueue(new SearchResultCallback(this, loadMore));
    }

    /**
     * Both right_text and left_button taps arrive here from onClick.
     */
    @Override
    protected void onRightClick(View view)
    {
        super.onRightClick(view);
        submitCollects();
    }

    @Override
    protected void onItemClick(View view, int position, FindSupplyObj t)
    {
        // Puts the row's seller name, id, phone and followed flag into the seller page URI as
        // query parameters.
        openUri("tileRetail://findsupplyshop?shopname="+t.getName()+"&shopid="+t.getId()+"&phone="+t.getPhone()+"&bookmarked="+t.getIsCollected());
    }

    @Override
    protected int getItemLayoutRes()
    {
        return R.layout.warehouse_add_item;
    }

    @Override
    protected void convert(BaseAdapterHelper helper, FindSupplyObj item)
    {
        // The call button is hidden in this list, though it still gets a tag and listener below.
        helper.getView(R.id.callDirectly).setVisibility(View.GONE);
        ToggleButton toggleButton= (ToggleButton) helper.getView(R.id.enabled);
        // The tag holds this row's seller because one listener class serves every row.
        toggleButton.setTag(item);
        toggleButton.setVisibility(View.VISIBLE);
        // getIsCollected() must not be null. A row shows its own seller: "1" (followed) checks the
        // toggle, and a change queued on this screen shows too. The listener is off meanwhile.
        toggleButton.setOnCheckedChangeListener(null);
        if(item.getIsCollected().equals("1"))
        {
            // Example: a followed seller queued for removal shows unchecked, and an unfollowed
            // seller queued to add shows checked.
            toggleButton.setChecked(!removedSuppliers.contains(item));
        } else {
            toggleButton.setChecked(addedSuppliers.contains(item));
        }
        toggleButton.setOnCheckedChangeListener(new WareHouseSupplyCheckListener(this));
        helper.setText(R.id.foodName,item.getName());
        // The joined area names are followed directly by the street address, with no separator.
        helper.setText(R.id.position,TileApplication.getInstance().getAreaJoinNameById(item.getAreaid())+item.getAddress());
        helper.setText(R.id.tel,item.getPhone());
        helper.setText(R.id.contact,item.getOuttername());
        helper.getView(R.id.callDirectly).setTag(item);
        helper.getView(R.id.callDirectly).setOnClickListener(this);
        SimpleDraweeView simpleDraweeView=(SimpleDraweeView) helper.getView(R.id.headimg);
        // getHeadimg must not be null, because Uri.parse throws on null.
        simpleDraweeView.setImageURI(Uri.parse(item.getHeadimg()));
    }

    @Override
    public void initViews()
    {
        super.initViews();
        titleBar.setFocusableInTouchMode(true);
        // Loads the first page with the default page size and whatever the search field holds, as
        // soon as the views exist.
        requestSearch(1,getDefaultPageSize(),false);
    }

    @Override
    public void onClick(View view)
    {
        // super handles the header ids first; callDirectly is handled below using the row's seller
        // stored in its tag.
        super.onClick(view);
        switch (view.getId())
        {
            case R.id.callDirectly:
            {
                FindSupplyObj item = (FindSupplyObj)view.getTag();
                String phone = item.getPhone();
                // The first runnable dials the seller's phone and the second is
                // WareHouseNoPermissionTask.
                requestPermission(1,Manifest.permission.CALL_PHONE,new CallPhoneRunnable(this,phone),new WareHouseNoPermissionTask(this));
            }
            break;
        }
    }
}
