// Stand-in for thepacific's ListView adapter (no registry serves it): holds a list, inflates one item layout and hands each row to convert().
package com.pacific.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps rows in a list that addAll appends to and replaceAll or setData overwrite; getView
 * inflates each row once, keeps its AdapterHelper in the view tag and calls convert.
 */
public abstract class Adapter<T> extends BaseAdapter {
    protected final Context context;
    protected final int layoutResId;
    protected final List<T> data = new ArrayList<T>();

    public Adapter(Context context, int layoutResId) {
        this.context = context;
        this.layoutResId = layoutResId;
    }

    public void addAll(List<T> items) {
        data.addAll(items);
        notifyDataSetChanged();
    }

    public void replaceAll(List<T> items) {
        data.clear();
        data.addAll(items);
        notifyDataSetChanged();
    }

    public void setData(List<T> items) {
        replaceAll(items);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AdapterHelper helper;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layoutResId, parent, false);
            helper = new AdapterHelper(convertView);
            convertView.setTag(helper);
        } else {
            helper = (AdapterHelper) convertView.getTag();
        }
        convert(helper, getItem(position));
        return convertView;
    }

    protected abstract void convert(AdapterHelper helper, T item);
}
