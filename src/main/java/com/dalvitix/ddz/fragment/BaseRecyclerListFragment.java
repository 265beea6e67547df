/*
 * Abstract base for paged RecyclerView screens with optional swipe-to-refresh, header, divider and
 * scroll-based load-more. bindViews picks one of two adapters over the shared entities list and
 * sends item clicks through onItemClick(view, position) to the subclass's typed onItemClick. It
 * then sets the layout manager and listeners according to the hook methods. reload resets to page
 * 1 and calls the subclass's loadData. refreshAdapter stops the spinner, hides the progress bar
 * and redraws. hasCreated, set in onCreate, keeps onVisible from reloading before the fragment has
 * been created.
 */
package com.dalvitix.ddz.fragment;

import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvitix.ddz.R;
import com.dalvitix.ddz.baseadapter.BaseAdapterHelper;
import com.dalvitix.ddz.baseadapter.QuickAdapter;
import com.dalvitix.ddz.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerListFragment<Entity> extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    /**
     * Built in bindViews over the entities list itself, so both refer to the same rows.
     */
    private QuickAdapter<Entity> adapter;
    public List<Entity> entities = new ArrayList<>();
    protected SwipeRefreshLayout swipeRefresh;
    protected RecyclerView recyclerView;
    ProgressBar progressBar;
    /**
     * Default of 20 rows; reload sends 19 when hasHeader is true.
     */
    int pageSize = 20;
    int currentPage = 1;
    boolean loading = false;
    /**
     * Set only in onCreate; onVisible checks it before reloading.
     */
    public boolean hasCreated;
    ImageView emptyImage;
    TextView emptyText;
    RelativeLayout emptyLayout;

    /**
     * Guarded because swipeRefresh is only assigned when refresh is enabled.
     */
    private void startRefresh() {
        if (isRefreshEnabled()) {
            swipeRefresh.post(new ListStartRefreshTask(this));
        }
    }


    private void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }


    @Override
    public void onVisible() {
        super.onVisible();
        // Both conditions are required: a visibility callback before onCreate, or with
        // auto-refresh turned off, loads nothing.
        if (hasCreated && isAutoRefresh()) {
            reload();
        }
    }

    /**
     * Subclasses issue the request here; refresh is false when called from reload.
     */
    protected abstract void loadData(int currentPage, int pageSize,
                                     boolean refresh);

    @Override
    public void bindViews(View view) {
        emptyLayout = (RelativeLayout) view.findViewById(R.id.no_data_layout);
        emptyImage = (ImageView) view.findViewById(R.id.no_data_img);
        emptyText = (TextView) view.findViewById(R.id.no_data_text);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycle_view);
        // The header adapter is used only when a header is wanted and a nonzero layout is given;
        // otherwise every row uses getItemLayoutRes.
        if(hasHeader()&& getHeaderLayoutRes()!=0){
            adapter = new RecyclerItemAdapter(this,getActivity(),new RecyclerItemTypeSupplier(this),entities);
        }else{
            adapter = new RecyclerLayoutAdapter(this, getContext(), getItemLayoutRes(), entities);
        }
        recyclerView.setAdapter(adapter);
        // Item clicks are routed to onItemClick(view, position), which looks the entity up in
        // entities.
        adapter.setOnItemClickListener(new RecyclerItemClickListener(this));
        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        // swipeRefresh stays null when refresh is disabled, which is why every use checks
        // isRefreshEnabled and getLayoutId then picks the layout without the refresh container.
        if (isRefreshEnabled()) {
            swipeRefresh = (SwipeRefreshLayout) view
                    .findViewById(R.id.list_refresh);
            swipeRefresh.setOnRefreshListener(this);
            swipeRefresh.setColorSchemeResources(R.color.color_accent_blue, R.color.color_primary,
                    R.color.color_accent_orange, R.color.color_accent_green);
        }
        final RecyclerView.LayoutManager layoutManager = createLayoutManager();
        if (hasDivider()) {
            // The divider is always vertical, sized by getItemSpacing and coloured with
            // divider_color, even when a grid layout manager is used.
            recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, getItemSpacing(), getResources().getColor(R.color.divider_color)));
        }
        recyclerView.setLayoutManager(layoutManager);
        if (isLoadMoreEnabled()) {
            recyclerView.addOnScrollListener(new LoadMoreScrollListener(this));
        }
    }

    /**
     * The adapter position is used directly as an index into entities.
     */
    void onItemClick(View view, int position) {
        onItemClick(view, position, entities.get(position));
    }

    abstract void onItemClick(View view, int position, Entity entity);

    protected abstract void convert(BaseAdapterHelper helper, Entity entity);


    public int getPageSize() {
        return pageSize;
    }

    @Override
    protected int getLayoutId() {
        // The layout choice follows the same flag that decides whether swipeRefresh is looked up.
        return isRefreshEnabled() ? R.layout.activity_swipe_recycle_list : R.layout.activity_recycle_list;
    }

    protected boolean hasHeader() {
        return false;
    }

    /**
     * use grid mode or not
     *
     * @return true, grid mode
     */
    protected boolean isGridMode() {
        return false;
    }

    protected boolean isRefreshEnabled() {
        return true;
    }

    @LayoutRes
    protected int getHeaderLayoutRes() {
        return 0;
    }

    @LayoutRes
    protected abstract int getItemLayoutRes();

    @DrawableRes
    protected int getEmptyImageRes() {
        return R.drawable.ic_favorite_inactive;
    }

    protected String getEmptyText() {
        return "没有您想要的";
    }

    /**
     * Default is a vertical linear list; grid subclasses override this.
     */
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    protected abstract int getItemSpacing();

    /**
     * override it by subclass
     *
     * @return whether onVisible reloads the list once the fragment has been created
     */
    protected boolean isAutoRefresh() {
        return true;
    }

    /**
     * With a header the request shrinks by one: a pageSize of 20 sends 19. Only hasHeader decides
     * this, even when the header layout is 0.
     */
    protected void reload() {
        startRefresh();
        currentPage = 1;
        loadData(currentPage, hasHeader() ? pageSize-1: pageSize, false);
    }

    /**
     * Stops the spinner and hides the progress bar before notifying the adapter, so the indicators
     * go away with the redraw.
     */
    protected void refreshAdapter(){
       stopRefresh();
        hideProgressBar();
        adapter.notifyDataSetChanged();
    }

    protected boolean hasDivider() {
        return true;
    }

    /**
     * override it by subclass
     *
     * @return true to add the load-more scroll listener to the list
     */
    protected boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Enables the auto-reload in onVisible from here on.
        hasCreated = true;
    }

    @Override
    public void onRefresh() {
        this.reload();
    }

    /**
     * Public, unlike startRefresh, so code outside this class can end the spinner too.
     */
    public void stopRefresh() {
        if (isRefreshEnabled()) {
            swipeRefresh.post(new RecyclerStopRefreshTask(this));
        }
    }
}
