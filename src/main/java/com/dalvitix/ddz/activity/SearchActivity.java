/*
 * Gives search screens a shared layout, result list, paging state and reset, and leaves the query,
 * the row binding and item clicks to subclasses. initData wires a SearchResultAdapter over the
 * results list, with a linear layout manager, an item click listener and a scroll listener, each
 * built with this activity. onIconClick starts a fresh search from page 1, and onExtraClick
 * empties the results and hides the failure view.
 */
package com.dalvitix.ddz.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dalvitix.ddz.R;
import com.dalvitix.ddz.baseadapter.BaseAdapterHelper;
import com.dalvitix.ddz.baseadapter.QuickAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class SearchActivity<Entity/*Entity 搜索结果类型，每个搜索结果的子条目必须对应这个Entity*/> extends TemplateActivity {

    @Bind(R.id.search_noresult)
    TextView searchNoresult;

    @Bind(R.id.listview)
    RecyclerView searchResultlist;

    @Bind(R.id.progressBar)
    ProgressBar mProgressBar;

    @Bind(R.id.search_failed_view)
    RelativeLayout mSearchFailedView;

    /**
     * results is the list handed to the adapter in initData. pageIndex starts at 1 and pageSize is
     * 20 on the requests made here.
     */
    protected QuickAdapter<Entity> adapter;
    protected List<Entity> results = new ArrayList<>();
    int pageSize = 20;
    int pageIndex = 1;

    public int getPageSize() {
        return pageSize;
    }

    @Override
    public void initViews() {
        super.initViews();
        hideAllViews();
        showTitleBarWithBack();
        showIconStatus();
        showSearch(true);

        setContentLayout(R.layout.activity_search);
    }

    @Override
    protected void onIconClick() {
        super.onIconClick();
        if (!TextUtils.isEmpty(getSearchText())) {
            // A search runs only with a non-empty query, and this call passes appendData as false.
            // A new search starts again at page 1, whatever page the last one scrolled to.
            pageIndex = 1;
            requestSearch(pageIndex, pageSize, false);
        } else {
            showToast("请输入关键字.");
        }
    }

    /**
     * Subclasses run the query for the given page and size; a new search from onIconClick passes
     * appendData as false.
     */
    protected abstract void requestSearch(int page, int pageSize, boolean appendData);

    @Override
    protected boolean showsBackButton() {
        return true;
    }

    protected abstract void onItemClick(View v, int position, Entity entity);

    protected abstract void convert(BaseAdapterHelper helper, Entity entity);

    /**
     * The result row: search_result_item shows a seller; screens listing other things bind their own.
     */
    protected int getItemLayoutRes() {
        return R.layout.search_result_item;
    }

    @Override
    public void initData() {
        super.initData();
        // The adapter uses the row layout from getItemLayoutRes, so a subclass that overrides it
        // changes every row.
        adapter = new SearchResultAdapter(this, this, getItemLayoutRes(), results);
        searchResultlist.setAdapter(adapter);
        searchResultlist.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnItemClickListener(new SearchItemClickListener(this));
        searchResultlist.addOnScrollListener(new SearchScrollListener(this));
    }

    @Override
    protected void onExtraClick() {
        super.onExtraClick();
        // Clears only a non-empty list, and then tells the adapter so the rows disappear on
        // screen.
        if (results != null && results.size() > 0) {
            results.clear();
            adapter.notifyDataSetChanged();
        }

        // The failure view is hidden as well, so the screen goes back to its empty state.
        if (mSearchFailedView.getVisibility() == View.VISIBLE) {
            mSearchFailedView.setVisibility(View.GONE);
        }
    }
}
