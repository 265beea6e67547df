/*
 * Lists wholesale shops from listWholesale in a linear, divided, load-more list. loadData sends
 * page, area, an empty keyword, page size, group "1" and the token. It hands the reply, with the
 * refresh flag, to RecyclerPageCallback. Rows show the name, an area-prefixed address, the phone,
 * the outtername and an image. Tapping a row opens a findsupplyshop URI that includes the bookmark
 * state. The phone button passes CALL_PHONE, a CallPhoneRunnable and FindSupplyNoPermissionTask to
 * requestPermission.
 */
package com.dalvitix.ddz.fragment;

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
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class FindSuplyFragment extends BaseRecyclerListFragment<FindSupplyObj> implements View.OnClickListener{
    @Override
    protected void loadData(int currentPage, int pageSize, final boolean refresh) {

        HashMap<String,String> params = new HashMap<>();
        // Page and size are sent as decimal strings, for example 1 becomes "1".
        params.put("currentpage",""+currentPage);
        params.put("areaid", TileApplication.getInstance().getAreaId());
        params.put("keyword",  "");
        params.put("pagesize",""+pageSize);
        params.put("group", "1");
        params.put("token", getAccountManager().getToken());
        // The request is enqueued asynchronously and the callback fills the list.
        ApiClient.getApiService().listWholesale(params).enqueue(new RecyclerPageCallback(this,refresh));

    }

    @Override
    void onItemClick(View v, int position, FindSupplyObj entity) {
        // Rows react only without a header and when a view was supplied.
        if(!hasHeader() && v !=null ){
            if(!TextUtils.isEmpty(entity.getName()) && !TextUtils.isEmpty(entity.getId())){
                // The URI carries name, id, phone and the isCollected value as bookmarked.
                openUri("tileRetail://findsupplyshop?shopname=" + entity.getName() + "&shopid="
                        + entity.getId() + "&phone=" + entity.getPhone() + "&bookmarked="
                        + entity.getIsCollected());
            }
        }
    }

    @Override
    protected void convert(BaseAdapterHelper helper, FindSupplyObj entity) {
        helper.setText(R.id.supply_shop_name, entity.getName());
        // The address is prefixed with the area name looked up by the entity's area id.
        helper.setText(R.id.listitem_shop_addres, TileApplication.getInstance().getAreaJoinNameById(entity.getAreaid()) + entity.getAddress());
        helper.setText(R.id.supply_phonenum, entity.getPhone());
        helper.setText(R.id.finder_chief,entity.getOuttername());


        // The tag lets onClick find this row's phone; the fragment handles the click.
        helper.getView(R.id.supply_shop_tel).setTag(entity);
        helper.getView(R.id.supply_shop_tel).setOnClickListener(this);
        ((SimpleDraweeView)helper.getView(R.id.listitem_shop_image)).setImageURI(Uri.parse(entity.getHeadimg()));


    }

    @Override
    protected int getItemLayoutRes() {
        return  R.layout.item_supply_shop;
    }

    @Override
    protected boolean hasDivider() {
        return true;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The phone comes from the entity tagged on the button in convert.
        String phonenum = ((FindSupplyObj)v.getTag()).getPhone();
        if(v.getId()== R.id.supply_shop_tel){
        	// When granted, CallPhoneRunnable gets the row's number; otherwise
        	// FindSupplyNoPermissionTask is passed as the fallback.
        	requestPermission(1, Manifest.permission.CALL_PHONE,
        			new CallPhoneRunnable(getActivity(), phonenum),
        			new FindSupplyNoPermissionTask(this));
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("FindSuplyFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("FindSuplyFragment");
    }

    @Override
    protected int getItemSpacing() {
        // The base class uses this value as the divider thickness.
        return 15;
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return true;
    }
}
