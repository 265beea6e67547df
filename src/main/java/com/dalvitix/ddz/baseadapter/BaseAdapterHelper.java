/*
 * A row holder for QuickAdapter that caches child views by id in a SparseArray, so repeated binds
 * skip findViewById. The setters all go through getView and return the helper so that calls can be
 * chained. setHighlightText builds a span over the text before handing it to setText.
 */
package com.dalvitix.ddz.baseadapter;

import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvitix.ddz.R;

/**
 * View holder of QuickAdapter rows; finds each child view once and keeps it.
 */
public class BaseAdapterHelper extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public BaseAdapterHelper(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The cast is unchecked, so asking for the wrong view type throws ClassCastException where
        // the result is used.
        return (T) view;
    }

    public TextView getTextView(int viewId) {
        return (TextView) getView(viewId);
    }

    public ImageView getImageView(int viewId) {
        return (ImageView) getView(viewId);
    }

    public BaseAdapterHelper setText(int viewId, CharSequence text) {
        getTextView(viewId).setText(text);
        return this;
    }

    /**
     * Shows text with every occurrence of keyword coloured.
     */
    public BaseAdapterHelper setHighlightText(int viewId, String text, String keyword) {
        // Null text or an empty keyword shows the text plain. An empty keyword would otherwise
        // match at the same index forever, since the search would never advance.
        if (text == null || TextUtils.isEmpty(keyword)) {
            return setText(viewId, text);
        }
        SpannableString span = new SpannableString(text);
        int color = itemView.getResources().getColor(R.color.highlight_text);
        int start = text.indexOf(keyword);
        while (start >= 0) {
            span.setSpan(new ForegroundColorSpan(color), start, start + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The search resumes after each match, so matches never overlap. "abcab" with "ab"
            // colours 0-2 and 3-5, and "aaa" with "aa" colours only 0-2.
            start = text.indexOf(keyword, start + keyword.length());
        }
        return setText(viewId, span);
    }
}
