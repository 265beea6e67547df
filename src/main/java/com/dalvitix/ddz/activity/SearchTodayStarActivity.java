/*
 * An abstract base for a paged keyword search screen that owns the result list, its RecyclerView
 * adapter and the page position. Subclasses supply loadPage to fetch results, along with
 * onItemClick and convertItem for the rows. Tapping the title icon with non-empty search text
 * restarts the search at page 1. The extra button empties the list and hides the failure view.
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

public abstract class SearchTodayStarActivity<Entity> extends TemplateActivity {

	@Bind(R.id.search_noresult)
	TextView searchNoresult;

	@Bind(R.id.listview)
	RecyclerView searchResultlist;

	@Bind(R.id.progressBar)
	ProgressBar mProgressBar;
	@Bind(R.id.search_failed_view)
	RelativeLayout mSearchFailedView;

	/**
	 * The adapter is built on this same list, so results a subclass adds appear once resultAdapter
	 * is notified.
	 */
	protected List<Entity> results = new ArrayList<Entity>();

	protected QuickAdapter<Entity> resultAdapter;

	int pageSize = 20;
	/**
	 * Pages count from 1, and onIconClick resets this to 1 for each new search.
	 */
	int pageIndex = 1;

	@Override
	protected void onIconClick() {
		super.onIconClick();
		if (!TextUtils.isEmpty(getSearchText())) {
			// A new search starts again at page 1, with false so its results replace the old ones.
			pageIndex = 1;
			loadPage(pageIndex, pageSize, false);
		} else {
			showToast("请输入关键字.");
		}
	}

	protected abstract void loadPage(int pageIndex, int pageSize,
			boolean isClearOnLoaded);

	@Override
	public void initViews() {
		super.initViews();
		hideAllViews();
		showTitleBarWithBack();
		showIconStatus();
		showSearch(true);
		setSearchHint("输入品牌或商家名称进行查询");
		setContentLayout(R.layout.activity_search_todaystar);
	}

	@Override
	protected boolean showsBackButton() {
		return true;
	}

	@Override
	public void initAdapter() {
		super.initAdapter();
		// The activity goes in as both the context and the owner, and the adapter shares the
		// results list.
		resultAdapter = new TodayStarAdapter(this, SearchTodayStarActivity.this,
				R.layout.item_todaystar_pro, results);
		searchResultlist.setAdapter(resultAdapter);
		searchResultlist.setLayoutManager(new LinearLayoutManager(this));
		resultAdapter.setOnItemClickListener(new TodayStarItemClickListener(this));

		// Handles the list's scroll events through a separate listener class that holds this
		// activity.
		searchResultlist.addOnScrollListener(new SearchTodayStarScrollListener(this));
	}

	protected abstract void onItemClick(View view, int position, Entity item);

	protected abstract void convertItem(BaseAdapterHelper helper, Entity item);

	@Override
	protected void onExtraClick() {
		super.onExtraClick();
		// Notifies the adapter only when something was removed, so an empty list causes no redraw.
		if (results != null && results.size() > 0) {
			results.clear();
			resultAdapter.notifyDataSetChanged();
		}

		// Hides the failure view as part of the same reset, so a cleared screen does not keep
		// showing a stale error.
		if (mSearchFailedView.getVisibility() == View.VISIBLE) {
			mSearchFailedView.setVisibility(View.GONE);
		}
	}

}
