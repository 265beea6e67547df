/*
 * Shows a paged news list for the current area in a RecyclerView, fetched through
 * ApiClient.listNews and handed to RecyclerPageCallback. Each row shows title, post time and
 * image. Tapping a row opens its URL in the app's webview route, with the title passed as the type
 * parameter.
 */
package com.dalvitix.ddz.fragment;

import android.net.Uri;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvitix.ddz.R;
import com.dalvitix.ddz.api.ApiClient;
import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.baseadapter.BaseAdapterHelper;
import com.dalvitix.ddz.entity.NewsObj;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class NewsListFragment extends BaseRecyclerListFragment<NewsObj> {
    @Override
    protected int getItemSpacing() {
        return 15;
    }

    /**
     * Turns Unix seconds into a full local date and time; for example, 60 gives one minute past
     * the epoch in the device time zone. Because the long is multiplied by 1000L, a value such as
     * 1,500,000,000 seconds becomes 1,500,000,000,000 ms without overflow.
     */
    public static String formatDateTime(long timeStamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(new Date(timeStamp * 1000L));
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    protected void loadData(int currentPage, int currentPageSize, final boolean refresh) {
        HashMap<String, String> params = new HashMap<>();
        params.put("currentpage", currentPage + "");
        params.put("areaid", TileApplication.getInstance().getAreaId());
        params.put("pagesize", currentPageSize + "");
        // The group is fixed at "1" here, while the area id comes from the application's current
        // selection.
        params.put("group", "1");
        params.put("token", getAccountManager().getToken());
        ApiClient.getApiService().listNews(params).enqueue(new RecyclerPageCallback(this, refresh));
    }

    @Override
    void onItemClick(View convertView, int position, NewsObj item) {
        openUri("tileRetail://webview?type=" + item.getTitle() + "&url=" + item.getUrl());
    }

    @Override
    protected void convert(BaseAdapterHelper helper, NewsObj item) {
        helper.setText(R.id.news_title, item.getTitle());
        // postdate must be a decimal seconds value within int range; otherwise Integer.parseInt
        // throws NumberFormatException.
        helper.setText(R.id.news_date, formatDateTime(Integer.parseInt(item.getPostdate())));
        ((SimpleDraweeView) helper.getView(R.id.news_img)).setImageURI(Uri.parse(item.getHeadimg()));
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.news_item;
    }

    @Override
    protected boolean hasDivider() {
        return true;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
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
}
