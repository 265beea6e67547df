/*
 * A base RecyclerView adapter that inflates rows, hands each one to convert with its data item and
 * reports row clicks to one listener. The single-layout constructor leaves typeResolver null,
 * which makes every row type 0 and inflates layoutResId for all of them. The resolver constructor
 * lets the resolver choose both the type of each position and the layout for each type. data is
 * held by reference, so a caller that changes the list must notify the adapter itself.
 */
package com.dalvitix.ddz.baseadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * RecyclerView adapter over a list: one item layout, or a layout per view type from an
 * ItemTypeResolver (its getLayoutId(viewType) gives the layout). Subclasses fill rows in convert.
 */
public abstract class QuickAdapter<T> extends RecyclerView.Adapter<BaseAdapterHelper> {
    protected final Context context;
    protected final List<T> data;
    private final int layoutResId;
    private final ItemTypeResolver<T> typeResolver;
    /**
     * Read at click time, so a listener set after rows exist still receives their clicks.
     */
    private OnItemClickListener onItemClickListener;

    public QuickAdapter(Context context, int layoutResId, List<T> data) {
        this.context = context;
        this.layoutResId = layoutResId;
        this.data = data;
        this.typeResolver = null;
    }

    public QuickAdapter(Context context, ItemTypeResolver<T> typeResolver, List<T> data) {
        this.context = context;
        this.layoutResId = 0;
        this.data = data;
        this.typeResolver = typeResolver;
    }

    protected abstract void convert(BaseAdapterHelper helper, T item);

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // The resolver sees the item at the position, and the type it returns comes back to
        // onCreateViewHolder as viewType.
        return typeResolver == null ? 0 : typeResolver.resolveItemViewType(position, data.get(position));
    }

    @Override
    public BaseAdapterHelper onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = typeResolver == null ? layoutResId : typeResolver.getLayoutId(viewType);
        View view = LayoutInflater.from(context).inflate(layout, parent, false);
        final BaseAdapterHelper helper = new BaseAdapterHelper(view);
        // One listener is made per holder created, not per bind. It reads the position when
        // clicked, so a row that moved reports where it is now.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = helper.getAdapterPosition();
                // NO_POSITION comes back for a row being removed or not yet laid out, and such
                // clicks are dropped.
                if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
        return helper;
    }

    @Override
    public void onBindViewHolder(BaseAdapterHelper helper, int position) {
        convert(helper, data.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows, so onBindViewHolder is never called and data.get is not
        // reached.
        return data == null ? 0 : data.size();
    }
}
