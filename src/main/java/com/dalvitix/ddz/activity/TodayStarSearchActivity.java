/*
 * Search screen for star merchandise. loadPage sends the keyword, area and paging to
 * listStarMerchandise and hands the reply to SearchTodayStarCallback. convertItem fills one row
 * with the search text highlighted. Tapping a row opens the goods-info page for that item.
 */
package com.dalvitix.ddz.activity;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvitix.ddz.R;
import com.dalvitix.ddz.api.ApiClient;
import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.baseadapter.BaseAdapterHelper;
import com.dalvitix.ddz.entity.MerChandiseObj;

import java.util.HashMap;
import java.util.Map;

public class TodayStarSearchActivity extends SearchTodayStarActivity<MerChandiseObj>
{

    @Override
    protected void loadPage(int page, int pageSize, boolean loadMore)
    {
        HashMap<String, String> map = new HashMap<>();
        // Paging values travel as strings; group is fixed at "1" and the user's token is added
        // below.
        map.put("currentpage", "" + page);
        map.put("areaid", TileApplication.getInstance().getAreaId());
        map.put("keyword",getSearchText());
        map.put("pagesize", "" + pageSize);
        map.put("group", "1");
        map.put("token", getAccountManager().getToken());
        // loadMore is passed through to the callback along with this activity.
        ApiClient.getApiService().listStarMerchandise(map).enqueue(new SearchTodayStarCallback(this,loadMore));
    }

    @Override
    protected void onItemClick(View view, int position, MerChandiseObj t)
    {
        // A null view or an empty item id makes the tap do nothing; otherwise flag=0 and the item
        // id go into the goods-info URI.
        if (view != null && !TextUtils.isEmpty(t.getId()))
        {
            if (!TextUtils.isEmpty(t.getId())) {
                openUri("tileRetail://goodsinfo?flag=" + 0 + "&goodid=" + t.getId());
            }
            else
            {
                showToast("商户ID未知");
            }
        }
    }

    @Override
    protected void convertItem(BaseAdapterHelper helper, MerChandiseObj item)
    {
        helper.setHighlightText(R.id.wname,item.getWname(),getSearchText());
        String kindLabel = "";
        // Kind codes "0", "1" and "2" map to 普通品 (regular), 新品 (new) and 处理品 (clearance); any
        // other code leaves the label empty, and a null kind throws in the string switch.
        switch (item.getKind())
        {
            case "0":// 0: 普通
                kindLabel = "普通品";
                break;
            case "1":// 1: 新品
                kindLabel = "新品";
                break;
            case "2": // 2: 处理品
                kindLabel = "处理品";
                break;
        }
        helper.setText(R.id.kind,kindLabel);
        // Example: brand "K" and spec "600" display as "K (600MM)", with matches of the search
        // text highlighted.
        helper.setHighlightText(R.id.brand,item.getBrand()+" ("+item.getSpec()+"MM)",getSearchText());
        helper.setText(R.id.spec,item.getSpec()+"MM");
        helper.setText(R.id.type,item.getType());
        helper.setHighlightText(R.id.model,"("+item.getModel()+")",getSearchText());
        helper.setText(R.id.sales,item.getSales());
        // getIsshow must not be null; "1" shows the isday marker and any other value hides it,
        // which resets recycled rows.
        if(item.getIsshow().equals("1"))
        {
            helper.getView(R.id.isday).setVisibility(View.VISIBLE);
        }else
        {
            helper.getView(R.id.isday).setVisibility(View.GONE);
        }
        // The image is only loaded when the URL is non-empty.
        if (!TextUtils.isEmpty(item.getSmallimg())) {
            SimpleDraweeView simpleDraweeView=(SimpleDraweeView) helper.getView(R.id.smallimg);
            simpleDraweeView.setImageURI(Uri.parse(item.getSmallimg()));
        }
    }
    @Override
    public void onClick(View view) {
        super.onClick(view);

    }
}
