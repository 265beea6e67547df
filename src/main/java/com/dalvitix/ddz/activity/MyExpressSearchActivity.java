/*
 * Searches logistics entries through SearchActivity. requestSearch sends the trimmed keyword with
 * page, size, token and group, and passes the results to a callback that knows whether it is
 * loading more. convert fills each row, and tapping a row opens the edit screen for that entry.
 */
package com.dalvitix.ddz.activity;

import android.net.Uri;
import android.view.View;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvitix.ddz.R;
import com.dalvitix.ddz.api.ApiClient;
import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.baseadapter.BaseAdapterHelper;
import com.dalvitix.ddz.entity.ExpressObj;

import java.util.HashMap;

public class MyExpressSearchActivity extends SearchActivity<ExpressObj> {
    @Override
    protected void requestSearch(int page, int size, boolean isLoadMore) {
        String keyword = searchEdit.getText().toString().trim();
        HashMap<String, String> params = new HashMap<>();
        params.put("keyword", keyword);
        // Page and size are sent as decimal strings, so page 2 with size 10 gives "2" and "10".
        params.put("currentpage", page + "");
        params.put("pagesize", size + "");
        params.put("token", getAccountManager().getToken());
        params.put("group", TileApplication.clientVersion);

        ApiClient.getApiService().listLogistics(params).enqueue(new ExpressSearchCallback(this, isLoadMore));
    }

    @Override
    protected void onItemClick(View view, int position, ExpressObj charge) {
        // Each text value is URI-encoded so spaces, "&" or "=" in names or addresses don't break
        // the query. The id is appended without encoding.
        openUri("tileRetail://addexpression?source=edit&id=" + charge.getId() + "&name=" + Uri.encode(charge
                .getName()) + "&contacts=" + Uri.encode(charge
                .getContacts()) + "&address=" + Uri.encode(charge.getAddress
                ()) + "&phone=" + Uri.encode(charge.getPhone()));
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.search_express_item;
    }

    @Override
    protected void convert(BaseAdapterHelper helper, ExpressObj item) {
        helper.getView(R.id.ll_desc).setVisibility(View.VISIBLE);
        helper.setText(R.id.express_connect, item.getContacts());
        helper.setText(R.id.express_name, item.getName());
        // A new hierarchy with the icon_exp placeholder is built for every row, and this method
        // sets no image URI on the view.
        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(getResources())
                .setPlaceholderImage(getResources().getDrawable(R.drawable.icon_exp)).build();

        SimpleDraweeView view = (SimpleDraweeView) helper.getView(R.id.draw_express);
        view.setHierarchy(hierarchy);
        helper.setText(R.id.express_address, item.getAddress());
        helper.setText(R.id.express_phone, item.getPhone());
    }
}
