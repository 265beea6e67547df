/*
 * Shows the account's express contacts as a ListView with a header. The whole list is fetched in
 * one call through ApiClient.listLogistics and handed to ListPageCallback. Each row binds contact,
 * name, address and phone, and wires a call icon, an edit control and a delete area to listeners
 * that get the row's ExpressObj. Tapping the call icon goes through onClick, which asks for the
 * CALL_PHONE permission before dialing.
 */
package com.dalvitix.ddz.fragment;

import android.Manifest;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvitix.ddz.R;
import com.dalvitix.ddz.api.ApiClient;
import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.entity.ExpressObj;
import com.dalvitix.ddz.utils.CallPhoneRunnable;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class MyExpressFragment extends BaseListViewFagment<ExpressObj> {

    @Override
    protected void loadData(int currentPage, int currentPageSize,final boolean refresh) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", getAccountManager().getToken());
        params.put("group", TileApplication.clientVersion);

        ApiClient.getApiService().listLogistics(params).enqueue(new ListPageCallback(this, refresh));
    }

    @Override
    public void bindViews(View view) {
        super.bindViews(view);
        // Registers with the application bus so this fragment can receive posted events, then
        // loads page 1 and turns off load-more because loadData never pages.
        TileApplication.getInstance().getBus().register(this);
        loadData(1, getPageSize(), false);
        setLoadMoreEnabled(false);
    }

    @Override
    protected void convert(com.pacific.adapter.AdapterHelper helper, ExpressObj item) {
        helper.setText(R.id.express_people, item.getContacts());
        helper.setText(R.id.express_name, item.getName());

        SimpleDraweeView express_logo = (SimpleDraweeView) helper.getView(R.id.express_logo);

        // A new hierarchy with the ps placeholder is built on every bind, so a recycled logo view
        // starts again from that placeholder.
        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(getResources())
                .setPlaceholderImage(getResources().getDrawable(R.drawable.ps)).build();

        express_logo.setHierarchy(hierarchy);

        helper.setText(R.id.express_address, item.getAddress());
        helper.setText(R.id.express_phone, item.getPhone());

        ImageView phoneIcon = (ImageView) helper.getView(R.id.express_phone_icon);
        // The item is stored on the icon because the shared onClick handler gets only the View and
        // reads the ExpressObj back from its tag.
        phoneIcon.setTag(item);
        phoneIcon.setOnClickListener(this);

        helper.getView(R.id.express_modify).setOnClickListener(new EditExpressClickListener(this, item));

        FrameLayout deleteLayout = (FrameLayout) helper.getView(R.id.ll_delete);
        deleteLayout.setTag(item);
        deleteLayout.setOnClickListener(new DeleteExpressClickListener(this, item));
    }

    @Override
    protected void onHeaderClick(View view) {
        super.onHeaderClick(view);
        openUri("tileRetail://expressionsearch");
    }

    @Override
    protected boolean isRefreshEnabled() {
        return true;
    }

    @Override
    protected boolean hasHeader() {
        return true;
    }

    @Override
    protected int getHeaderLayoutRes() {
        return R.layout.express_header;
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.express_item;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the phone icon is handled here; other clicks go only to the base class. Request
        // code 1 tags this permission request: CallPhoneRunnable dials the item's phone if it is
        // granted, and ExpressNoPermissionRunnable runs if it is refused.
        if (v.getId() == R.id.express_phone_icon) {
            final ExpressObj item = (ExpressObj) v.getTag();
            requestPermission(1, Manifest.permission.CALL_PHONE, new CallPhoneRunnable(getActivity(), item.getPhone()),
                    new ExpressNoPermissionRunnable(MyExpressFragment.this));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MyExpressFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("MyExpressFragment");
        // Page 1 is fetched again on every resume, so the list shows the server's current data
        // after returning to this screen.
        this.loadData(1, getPageSize(), false);
    }
}
