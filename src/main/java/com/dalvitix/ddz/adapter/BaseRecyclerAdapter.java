/*
 * Abstract RecyclerView adapter base that also serves as a click listener for views.
 */
package com.dalvitix.ddz.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
}
