/*
 * Base screen for a two-pane goods browser: an expandable category list on the left and a fragment
 * on the right, with an optional search bar and bottom bar. Subclasses supply the group loading,
 * the list loading and the search. initViews builds the layout and hides the optional parts.
 * initData then attaches the adapter, loads groups before the left list and installs the click
 * listeners. Search clicks are forwarded to searchGoods together with the selected goods type.
 */
package com.dalvitix.ddz.activity;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.dalvitix.ddz.R;
import com.dalvitix.ddz.entity.SupplyGoodsTpyesObj;
import com.dalvitix.ddz.fragment.FindSupplyShopRightFragment;
import com.dalvitix.ddz.widget.MyExpandableListView;
import com.dalvitix.ddz.widget.OnSearchClickListener;
import com.dalvitix.ddz.widget.SearchEditText;

import java.util.ArrayList;
import java.util.HashMap;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

abstract class LeftRightListActivity extends TemplateActivity implements OnSearchClickListener {
    @Bind(R.id.top_search_bar)
    protected SearchEditText topSearchBar;
    @Bind(R.id.call_me)
    protected LinearLayout callMe;
    @Bind(R.id.shop_info)
    protected LinearLayout shopInfo;
    @Bind(R.id.shop_conetnt)
    protected LinearLayout shopConetnt;
    @Bind(R.id.buttom_view)
    protected LinearLayout buttomView;
    @Bind(R.id.left_list_view)
    protected MyExpandableListView leftListView;
    @Bind(R.id.progress_bar)
    protected MaterialProgressBar progressBar;
    @Bind(R.id.search_bar_holder)
    protected LinearLayout searchBarHolder;

    protected LeftRightListAdapter leftAdapter;
    public SupplyGoodsTpyesObj selectedGoodsType;
    int selectedGroupIndex = 0;

    /**
     * -1 in either position means nothing is selected yet.
     */
    int selectedGroupPos = -1;
    int selectedChildPos = -1;
    SupplyGoodsTpyesObj selectedGoods = new SupplyGoodsTpyesObj();
    HashMap<String, ArrayList<SupplyGoodsTpyesObj>> childrenByGroup = new HashMap<>();

    abstract void searchGoods(SupplyGoodsTpyesObj goods, String id);

    @Override
    public void initViews() {
        super.initViews();
        setContentLayout(R.layout.activity_left_right);
        if (!showSearchBar())
            searchBarHolder.setVisibility(View.GONE);
        // The layout params are read before the bottom bar is hidden, so its bottom margin can be
        // zeroed. That margin leaves room for the bar. The params are written back in both cases.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) shopConetnt.getLayoutParams();
        if (!showBottomView()) {
            buttomView.setVisibility(View.GONE);
            layoutParams.bottomMargin = 0;
        }
        shopConetnt.setLayoutParams(layoutParams);

        topSearchBar.setOnSearchClickListener(this);
        Fragment fragment = new FindSupplyShopRightFragment();
        // The right pane is a new FindSupplyShopRightFragment, added into the shop_content
        // container.
        getSupportFragmentManager().beginTransaction().add(R.id.shop_content, fragment).commit();
    }


    protected boolean showBottomView() {
        return true;
    }


    protected boolean showSearchBar() {
        return true;
    }

    @Override
    protected boolean showsBackButton() {
        return true;
    }

    protected abstract void loadLeftList();

    @Override
    public void initData() {
        super.initData();
        // A null group indicator removes the default expand arrow from each group row.
        leftListView.setGroupIndicator(null);
        leftAdapter = new LeftRightListAdapter(this);
        leftListView.setAdapter(leftAdapter);
        // The adapter is already attached here, so both subclass loaders can fill it, groups
        // first.
        loadGroups();
        loadLeftList();
        leftListView.setOnGroupClickListener(new LeftRightGroupClickListener(this));
        leftListView.setOnChildClickListener(new LeftRightChildClickListener(this));
    }

    protected abstract void loadGroups();

    @Override
    public void onSearchClick(String keyword) {
        // When no type has been chosen, searchGoods receives null for the type along with the
        // keyword.
        if (selectedGoodsType != null) {
            searchGoods(selectedGoodsType, keyword);
        } else {
            searchGoods(null, keyword);
        }
    }

}
