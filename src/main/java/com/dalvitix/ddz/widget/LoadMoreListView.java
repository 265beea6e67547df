/*
 * A ListView with a footer that asks for more rows when a scroll comes to rest at the bottom.
 * onScroll records the last visible position and the item count. onScrollStateChanged compares
 * them when scrolling goes idle and calls the Refreshable. The caller must call finishLoading when
 * the load ends; until then the loading flag blocks a second request. loadAllDone switches the
 * footer to its text once no more data exists.
 */
package com.dalvitix.ddz.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalvitix.ddz.R;

public class LoadMoreListView extends ListView implements AbsListView.OnScrollListener {
    // 判断当前可见的最后一个条目item的索引与当前的总条目数的关系，是否需要加载更多
    private int lastVisibleItem;

    private int totalItemCount;

    // 脚布局视图
    private View footerView;

    private ProgressBar progressBar;
    private TextView loadingText;

    // 加载更多数据的监听器
    private Refreshable loadMoreListener;

    // 是否正在加载新数据
    private boolean loading;

    // 获取到所有数据的标志
    private boolean loadAllDone;

    private LayoutInflater inflater;

    private boolean needLoadMore = true;// 需要load more

    public LoadMoreListView(Context context) {
        super(context);
        init(context);
    }

    public LoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LoadMoreListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);

    }

    @SuppressLint("InflateParams")
    private void init(Context context) {
        inflater = LayoutInflater.from(context);
        // Inflated with no parent and hidden until the list first reaches its end.
        footerView = inflater.inflate(R.layout.listview_footer, null, false);
        progressBar = (ProgressBar) footerView.findViewById(R.id.progressBar);
        loadingText = (TextView) footerView.findViewById(R.id.loading_text);
        footerView.setVisibility(GONE);

        this.addFooterView(footerView);
        this.setOnScrollListener(this);
    }

    /***
     * 加载更多数据完成时调用该方法隐藏脚步局
     */
    public void finishLoading() {
        // A call without a pending load changes nothing.
        if (loading) {
            loading = false;
            // Once everything is loaded, the footer stays visible and shows its text instead of
            // the spinner.
            if (loadAllDone) {
                loadingText.setVisibility(VISIBLE);
                progressBar.setVisibility(GONE);
            } else {
                footerView.setVisibility(GONE);
            }
        }

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
            int totalItemCount) {
        // One past the last visible position; totalItemCount includes the footer. Example: rows 10
        // to 14 visible give 15, which equals a total of 15 at the bottom.
        lastVisibleItem = firstVisibleItem + visibleItemCount;
        this.totalItemCount = totalItemCount;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // 判断是否到达底部需要加载更多
        if (needLoadMore && totalItemCount == lastVisibleItem
                && scrollState == SCROLL_STATE_IDLE && !loading) {
            footerView.setVisibility(VISIBLE);
            if (loadAllDone) {
                loadingText.setVisibility(VISIBLE);// 显示加载文本提示
                progressBar.setVisibility(GONE);
            }

            // Without a listener the footer is shown, but no load starts.
            if (loadMoreListener != null && !loadAllDone) {
                loading = true;
                progressBar.setVisibility(VISIBLE);
                loadingText.setVisibility(GONE);// 隐藏加载文本提示
                loadMoreListener.refresh();
            }
        }

    }

    /**
     * 绑定监听器
     *
     * @param loadMoreListener
     */
    public void setLoadMoreListen(Refreshable loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * 设置全部数据加载完成标志
     *
     * @param loadAllDone
     */
    public void setLoadAllDone(boolean loadAllDone) {
        // Only sets the flag; the footer changes at the next finishLoading call or bottom check.
        this.loadAllDone = loadAllDone;
    }

    public void setNeedLoaderMore(boolean needLoadMore) {
        this.needLoadMore = needLoadMore;
    }

}
