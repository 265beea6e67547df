/*
 * Abstract base for paged list screens built on a LoadMoreListView inside a SwipeRefreshLayout.
 * bindViews looks up the views, adds an optional header and attaches the adapter and listeners.
 * Becoming visible and pulling to refresh both go through reload, which shows the spinner, resets
 * to page 1 and asks the subclass's loadData for that page. notifyDataChanged then stops the
 * spinner, ends the list's loading state and redraws the rows, which the subclass fills in through
 * convert.
 */
package com.dalvitix.ddz.fragment;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dalvitix.ddz.R;
import com.dalvitix.ddz.widget.LoadMoreListView;
import com.dalvitix.ddz.widget.Refreshable;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListViewFagment<Entity> extends BaseFragment implements
        SwipeRefreshLayout.OnRefreshListener, Refreshable {

    /**
     * Added to the adapter once, in bindViews; later changes reach the screen only through the
     * adapter.
     */
    public List<Entity> entities = new ArrayList<>();
    protected SwipeRefreshLayout swipeRefresh;
    /**
     * Sent as the page size on every loadData call; no setter is shown.
     */
    private int pageSize = 20;
    public LoadMoreListView listView;
    LinearLayout loadingLayout;
    public com.pacific.adapter.Adapter<Entity> adapter;
    /**
     * Starts at 1 and reload sets it back to 1; refresh sends it unchanged.
     */
    int currentPage = 1;

    /**
     * Posting runs the task on the SwipeRefreshLayout's queue rather than at once; the
     * isRefreshEnabled check keeps swipeRefresh from being touched when refresh is turned off.
     */
    private void startRefresh() {
        if (isRefreshEnabled()) {
            swipeRefresh.post(new RefreshRunnable(this));
        }
    }

    private void stopRefresh() {
        if (isRefreshEnabled()) {
            swipeRefresh.post(new ListStopRefreshTask(this));
        }
    }


    private void resetLoadMore() {
        listView.finishLoading();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        if (isAutoRefresh()) {
            reload();
        }
    }

    // override in subclass
    protected abstract void loadData(int currentPage, int pageSize,
                                     boolean refresh);

    @Override
    public void bindViews(View view) {
        loadingLayout = (LinearLayout) view.findViewById(R.id.loading_view);
        listView = (LoadMoreListView) view.findViewById(R.id.lv);
        swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.lv_refresh);
        if (isRefreshEnabled()) {
            swipeRefresh.setOnRefreshListener(this);
            swipeRefresh.setColorSchemeResources(R.color.color_accent_blue, R.color.color_primary, R.color.color_accent_orange,
                    R.color.color_accent_green);
        }
        if (hasHeader()) {
            // Inflated with the list as parent but not attached (false), so it gets list layout
            // params and is added only through addHeaderView.
            FrameLayout headerContainer = (FrameLayout) LayoutInflater.from(getActivity()).inflate(getHeaderLayoutRes(),
                    listView, false);
            headerContainer.setOnClickListener(new HeaderClickListener(this));
            listView.addHeaderView(headerContainer);
        }
        // The header is added before setAdapter because older Android ListView versions reject
        // headers added after an adapter is set.
        adapter = new FragmentListAdapter(this, getContext(), getItemLayoutRes());
        adapter.addAll(entities);
        listView.setAdapter(adapter);
        // The fragment itself, as a Refreshable, is handed to the list for load-more.
        listView.setLoadMoreListen(this);
    }

    protected void onHeaderClick(View headerContainer) {
    }

    protected abstract void convert(com.pacific.adapter.AdapterHelper helper, Entity entity);


    protected void setLoadMoreEnabled(boolean value) {
        listView.setNeedLoaderMore(value);
    }

    /**
     * Calls loadData with refresh true and the current page; currentPage is not advanced here.
     */
    @Override
    public void refresh() {
        loadData(currentPage, pageSize, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list_view;
    }

    protected boolean isRefreshEnabled() {
        return true;
    }

    protected boolean hasHeader() {
        return false;
    }

    @LayoutRes
    protected int getHeaderLayoutRes() {
        return 0;
    }

    @LayoutRes
    protected abstract int getItemLayoutRes();

    public int getPageSize() {
        return pageSize;
    }

    /**
     * override it by subclass
     *
     * @return whether onVisible reloads the list
     */
    protected boolean isAutoRefresh() {
        return true;
    }

    /**
     * Order matters: spinner first, then page reset, then the request. After paging to 3, reload
     * asks for page 1, size 20, with refresh false.
     */
    protected void reload() {
        startRefresh();
        currentPage = 1;
        loadData(currentPage, pageSize, false);
    }

    /**
     * Ends both loading indicators before redrawing, so neither stays visible once the data has
     * arrived.
     */
    protected void notifyDataChanged() {
        stopRefresh();
        resetLoadMore();
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * A swipe gesture takes the same path as becoming visible.
     */
    @Override
    public void onRefresh() {
        this.reload();
    }

}
