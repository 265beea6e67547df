/*
 * Declares a single no-argument callback, onLoadMore, for implementers to supply.
 */
package com.dalvitix.ddz.interf;

public interface LoadMoreListener {
    void onLoadMore();
}
