package com.dalvitix.ddz.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dalvitix.ddz.R;
import com.dalvitix.ddz.widget.flowlayout.FlowLayout;
import com.dalvitix.ddz.widget.flowlayout.TagAdapter;

/**
 * Supplies one label view per tag string to the order-type flow layout.
 */
class TagFlowAdapter extends TagAdapter<String> {
    final LayoutInflater inflater;
    final SearchOrderActivity activity;

    TagFlowAdapter(SearchOrderActivity activity, String[] data, LayoutInflater inflater) {
        super(data);
        this.activity = activity;
        this.inflater = inflater;
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        // The view is inflated with mFlowLayout as parent but not attached, so it gets that
        // layout's parameters and the flow layout adds it itself.
        TextView tv = (TextView) inflater.inflate(R.layout.flow_label,
                activity.mFlowLayout, false);
        tv.setText(s);
        return tv;
    }
}
