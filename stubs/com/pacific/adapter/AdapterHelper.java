// Stand-in for thepacific's AdapterHelper (no registry serves it): finds and fills the views of one list row.
package com.pacific.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

public class AdapterHelper {
    private final View itemView;
    private final SparseArray<View> views = new SparseArray<View>();

    AdapterHelper(View itemView) {
        this.itemView = itemView;
    }

    public View getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return view;
    }

    public AdapterHelper setText(int viewId, CharSequence text) {
        ((TextView) getView(viewId)).setText(text);
        return this;
    }
}
