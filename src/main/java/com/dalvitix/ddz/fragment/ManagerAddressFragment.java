/*
 * Lists the account's addresses in a recycler list from the base class, with the add-address
 * header at position 0 and no paging or pull refresh. Each row shows name, phone and address and
 * offers edit, delete and default controls. Edit opens the edit screen with the row's fields in a
 * URI, delete asks for confirmation in a dialog, and the default radio gets a fresh listener on
 * each bind. When the "select" argument is "1", tapping a row posts an AddressSelectedEvent on the
 * bus and closes the activity; onResume reloads the whole list.
 */
package com.dalvitix.ddz.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;

import com.alibaba.fastjson.JSON;
import com.dalvitix.ddz.R;
import com.dalvitix.ddz.api.ApiClient;
import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.baseadapter.BaseAdapterHelper;
import com.dalvitix.ddz.entity.AddressItemObj;
import com.dalvitix.ddz.entity.AddressSelectedEvent;
import com.dalvitix.ddz.image.ErrorMessages;
import com.dalvitix.ddz.widget.DialogBuilder;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * 管理地址
 */
public class ManagerAddressFragment extends BaseRecyclerListFragment<AddressItemObj> {
    /**
     * Stays "" until initViews copies the select argument, which may be null; only "1" turns on
     * pick mode.
     */
    String selectMode = "";
    protected SharedPreferences addressPrefs;
    @Override
    protected int getHeaderLayoutRes() {
        return R.layout.address_manager_header_layout;
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    protected boolean isRefreshEnabled() {
        return false;
    }

    @Override
    protected int getItemSpacing() {
        return 15;
    }

    /**
     * Sends the delete with the account token and shows a loading message; the id is also handed
     * to DeleteAddressCallback.
     */
    final void deleteAddress(String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("group", TileApplication.clientVersion);
        params.put("token", getAccountManager().getToken());
      showLoading("正在删除...");
        ApiClient.getApiService().deleteAddress(params).enqueue(new DeleteAddressCallback(this, id));
    }

    /**
     * Uses the same request shape as deleteAddress; the reply goes to UpdateAddressCallback.
     */
    final void setDefaultAddress(String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("group", TileApplication.clientVersion);
        params.put("token", getAccountManager().getToken());
      showLoading("正在更改...");
        ApiClient.getApiService().setDefaultAddress(params).enqueue(new UpdateAddressCallback(this));
    }


    @Override
    public void initViews() {
        super.initViews();

        Bundle arguments = getArguments();
        // Needs an arguments Bundle; without one, getArguments returns null and this line throws.
        selectMode = arguments.getString("select");
        addressPrefs= getContext().getSharedPreferences("address",Context.MODE_PRIVATE);
    }

    /**
     * page and pageSize are not sent, so each load fetches the full list, which matches load-more
     * being off.
     */
    @Override
    protected void loadData(int page, int pageSize, boolean forRefresh) {
        HashMap<String, String> params = new HashMap<>();
        params.put("group", TileApplication.clientVersion);
        params.put("token", getAccountManager().getToken());
        ApiClient.getApiService().listAddresses(params).enqueue(new RecyclerPageCallback(this, forRefresh));
    }

    @Override
    void onItemClick(View view, int position, AddressItemObj obj) {
        // Position 0 is taken as the header row and opens the add screen; other rows act only in
        // pick mode.
        if(position==0){//添加地址
           openUri("tileRetail://editaddress?target=add");
        }else if (selectMode != null && selectMode.equals("1")) {
            TileApplication.getInstance().getBus().post(new AddressSelectedEvent(obj));
            getActivity().finish();
        }

    }

    @Override
    protected boolean hasHeader() {
        return true;
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_address_layout;
    }

    @Override
    protected void convert(BaseAdapterHelper helper, AddressItemObj obj) {
        // The joined region name from joinPipeSegments comes directly before the street address,
        // with no separator added.
        helper.setText(R.id.adddressListItemAddress, ErrorMessages.joinPipeSegments(obj.getJoinname()) + obj.getAddress());
        helper.setText(R.id.addressListItemName, obj.getRecName());
        helper.setText(R.id.adddressListItemPhone, obj.getPhone());
        helper.getView(R.id.adddressListItemProductDelete).setTag(obj);
        ImageButton editIcon= helper.getView(R.id.addressListItemEditIcon);
        editIcon.setOnClickListener(this);
        editIcon.setTag(obj);
        ImageButton delete= helper.getView(R.id.adddressListItemProductDelete);
        delete.setOnClickListener(this);
        delete.setTag(obj);
        RadioButton defaultAdd=helper.getView(R.id.addressListItemSelectDefaultButton);
        // A reused row's old listener is dropped first, so the check below sets no default.
        defaultAdd.setOnCheckedChangeListener(null);
        if(obj.getDefaultAdd().equals("1")) {
            defaultAdd.setChecked(true);
            // Each bind of the default row writes that address as JSON under "address", so the
            // stored copy tracks the default last shown.
            addressPrefs.edit().putString("address",JSON.toJSONString(obj)).apply();
        }else{
            defaultAdd.setChecked(false);
        }
        // The listener is attached only after the checked state is set, so binding alone does not
        // fire it.
        defaultAdd.setOnCheckedChangeListener(new DefaultAddressCheckListener(this, obj));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
       // Both clickable row views carry their row's AddressItemObj as tag. For other views this
       // may be null, and only the two cases below use it.
       AddressItemObj addressItemObj= (AddressItemObj) v.getTag();
        switch (v.getId()){
            case R.id.adddressListItemProductDelete:
                new DialogBuilder(getContext()).setTitle("提示")
                        .setMessage("确认要删除吗?")
                        .setPositiveButton("是的",new DeleteAddressDialogListener(this,addressItemObj))
                        .setNegativeButton("点错了",new CancelDialogListener(this)).create().show();

                break;
            case R.id.addressListItemEditIcon://编辑地址
                // Field values are appended encoded, and target=edit always comes last.
                StringBuilder sb=new StringBuilder();
                sb.append("tileRetail://editaddress?");
                sb.append("name=").append(Uri.encode(addressItemObj.getRecName())).append("&");
                sb.append("phone=").append(Uri.encode(addressItemObj.getPhone())).append("&");
                sb.append("zipcode=").append(Uri.encode(addressItemObj.getZipCode())).append("&");
                // areaid, default_add and address_id are appended as they are, without Uri.encode.
                sb.append("areaid=").append(addressItemObj.getAreaid()).append("&");
                sb.append("address=").append(Uri.encode(addressItemObj.getAddress())).append("&");
                sb.append("default_add=").append(addressItemObj.getDefaultAdd()).append("&");
                sb.append("address_id=").append(addressItemObj.getId()).append("&");
                sb.append("target=edit");
                openUri(sb.toString());
                break;

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ManagerAddressFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("ManagerAddressFragment");
        // Reloads on every resume, so the list shows changes made on screens opened from here once
        // they close.
        reload();

    }


}
