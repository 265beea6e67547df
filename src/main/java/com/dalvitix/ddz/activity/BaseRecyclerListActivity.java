/*
 * Abstract base for list screens built on a RecyclerView, optionally wrapped in a pull-to-refresh
 * layout. initViews asks the subclass for an adapter, inflates the shared list layout, and
 * attaches the divider, the refresh listener and an optional load-more scroll listener. onVisible
 * then starts the first load through the subclass's loadData. The public loading flag is set
 * before each load this class starts; only code outside this class clears it. currentPage and
 * pageSize hold the paging position.
 */
package com.dalvitix.ddz.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ProgressBar;

import com.dalvitix.ddz.R;
import com.dalvitix.ddz.widget.RecycleViewDivider;

public abstract class BaseRecyclerListActivity extends TemplateActivity implements SwipeRefreshLayout.OnRefreshListener {
    protected RecyclerView recyclerView;
    public boolean loading;
    ProgressBar progressBar;
    RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    protected SwipeRefreshLayout refreshLayout;


    /**
     * Paging defaults: 20 items per page, with pages counted from 1.
     */
    public int pageSize = 20;
    public int currentPage = 1;

    /**
     * 由子类提供列表适配器，可为null
     */
    abstract RecyclerView.Adapter<RecyclerView.ViewHolder> createAdapter();

    abstract void loadData();

    abstract void refreshData();


    protected int getPageSize() {
        return pageSize;
    }

    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    protected boolean isRefreshEnabled() {
        return true;
    }

    protected boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 页面显示时是否自动加载数据
     */
    protected boolean shouldLoadOnStart() {
        return true;
    }

    @Override
    public void initViews() {
        super.initViews();
        // The adapter is created before the layout is inflated and may be null; a null adapter is
        // simply not attached here.
        adapter = createAdapter();
        setContentLayout(2130968631);
        recyclerView = (RecyclerView) getContentContainer().findViewById(R.id.recyclerview);
        if (adapter != null) {
            recyclerView.setAdapter(adapter);
        }
        progressBar = (ProgressBar) getContentContainer().findViewById(R.id.progressbar);
        // refreshLayout is looked up only when refresh is enabled, so it stays null otherwise.
        if (isRefreshEnabled()) {
            refreshLayout = (SwipeRefreshLayout) getContentContainer().findViewById(R.id.swipe_container);
            refreshLayout.setOnRefreshListener(this);
            refreshLayout.setColorSchemeResources(2131492943, 2131492927, 2131492896, 2131492897);
        }
        RecyclerView.LayoutManager layoutManager = createLayoutManager();
        recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 10, getResources().getColor(2131492927)));
        recyclerView.setLayoutManager(layoutManager);
        // Load more is off by default; a subclass overrides isLoadMoreEnabled to get the scroll
        // listener.
        if (isLoadMoreEnabled()) {
            recyclerView.addOnScrollListener(new RecyclerLoadMoreListener(this));
        }

    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Because loading is set before loadData, a resume while a load is still flagged does not
        // start another. Nothing in this class resets the flag.
        if (!loading) {
            if (shouldLoadOnStart()) {
                loading = true;
                loadData();
            }

        }
    }


}
