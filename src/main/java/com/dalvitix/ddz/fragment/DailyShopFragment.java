/*
 * Lists wholesale shops from listNewWholesale in a linear, divided, load-more list. loadData sends
 * page, area, an empty keyword, page size, group "1" and the account token. The reply goes to
 * RecyclerPageCallback along with the refresh flag. Each row shows the name, an area-prefixed
 * address, the phone, the outtername and an image. Tapping a row opens a shop-info URI. The phone
 * button passes CALL_PHONE, a CallPhoneRunnable with the row's number and
 * DailyShopNoPermissionTask to requestPermission.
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

public class DailyShopFragment extends BaseRecyclerListFragment<FindSupplyObj> implements View.OnClickListener{
    @Override
    protected void loadData(int currentPage, int pageSize, final boolean refresh) {

        HashMap<String,String> params = new HashMap<>();
        // Numbers become strings by concatenation; page 2 is sent as "2".
        params.put("currentpage",""+currentPage);
        params.put("areaid", TileApplication.getInstance().getAreaId());
        params.put("keyword",  "");
        params.put("pagesize",""+pageSize);
        params.put("group", "1");
        params.put("token", getAccountManager().getToken());
        // Asynchronous; the callback receives the fragment and the refresh flag.
        ApiClient.getApiService().listNewWholesale(params).enqueue(new RecyclerPageCallback(this,refresh));

    }

    @Override
    void onItemClick(View v, int position, FindSupplyObj entity) {
        // Acts only without a header (the default) and with a non-null view.
        if(!hasHeader() && v !=null ){
            if(!TextUtils.isEmpty(entity.getName()) && !TextUtils.isEmpty(entity.getId())){
                if(!TextUtils.isEmpty(entity.getId())){
                    // Name, id and phone are joined into the query of the shop-info URI passed to
                    // openUri.
                    openUri("tileRetail://supplyshopinfo?shopname=" + entity.getName() + "&shopid="
                            + entity.getId() + "&shopphone=" + entity.getPhone());
                } else {
                    showToast("商户ID未知");
                }

            }
        }
    }

    @Override
    protected void convert(BaseAdapterHelper helper, FindSupplyObj entity) {
        helper.setText(R.id.supply_shop_name, entity.getName());
        // The joined area name from the application comes before the street address.
        helper.setText(R.id.listitem_shop_addres, TileApplication.getInstance().getAreaJoinNameById(entity.getAreaid()) + entity.getAddress());
        helper.setText(R.id.supply_phonenum, entity.getPhone());
        helper.setText(R.id.finder_chief,entity.getOuttername());


        // The entity is stored on the button so onClick can read its phone; the fragment is the
        // listener.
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
        // The phone is taken from the entity tagged in convert.
        String phoneNum = ((FindSupplyObj)v.getTag()).getPhone();
        if(v.getId()== R.id.supply_shop_tel){
        	// Request code 1 is passed along with the number to call and the fallback task.
        	requestPermission(1, Manifest.permission.CALL_PHONE,
        			new CallPhoneRunnable(getActivity(), phoneNum),
        			new DailyShopNoPermissionTask(this));
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Page timing is reported under the name "FindSuplyFragment".
        MobclickAgent.onPageEnd("FindSuplyFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("FindSuplyFragment");
    }

    @Override
    protected int getItemSpacing() {
        // Used as the divider size by the base class.
        return 15;
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return true;
    }
}
