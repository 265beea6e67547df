/*
 * ListView adapter for shopping-cart supplies that keeps them in its own list, which callers fill
 * with clear and addSupplies. For each position, getView inflates a fresh shoppingcar_item row and
 * passes that supply to the row's ShoppingCarListitemView through setData.
 */
package com.dalvitix.ddz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dalvitix.ddz.R;
import com.dalvitix.ddz.entity.ShoppingCarSupply;
import com.dalvitix.ddz.widget.ShoppingCarListitemView;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCarAdapter extends BaseAdapter {
    private Context context;
    private List<ShoppingCarSupply> supplies = new ArrayList<ShoppingCarSupply>();
    private LayoutInflater inflater;

    public ShoppingCarAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);

    }

    public void clear() {
        supplies.clear();
    }

    /**
     * Appends to the current entries, so calling clear first replaces them. Neither method calls
     * notifyDataSetChanged, so the list view only sees the change once that is called.
     */
    public void addSupplies(List<ShoppingCarSupply> supplies) {
        this.supplies.addAll(supplies);
    }

    @Override
    public int getCount() {
        return supplies.size();
    }

    @Override
    public Object getItem(int position) {
        return supplies.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes when items before it are added
        // or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ShoppingCarViewHolder viewHolder;
        // 不复用convertView，每次新建条目视图
        View v = null;
        // Since v starts as null, each call inflates a new row here. The row root is cast to
        // ShoppingCarListitemView, so the layout's root must be that view.
        if (v == null) {
            viewHolder = new ShoppingCarViewHolder();
            v = inflater.inflate(R.layout.shoppingcar_item, parent, false);
            viewHolder.itemView = (ShoppingCarListitemView) v;
            v.setTag(viewHolder);
        } else {
            viewHolder = (ShoppingCarViewHolder) v.getTag();
        }
        ShoppingCarSupply supply = supplies.get(position);
        if (viewHolder.itemView != null) {
            viewHolder.itemView.setData(supply);
        }
        return v;
    }
}
