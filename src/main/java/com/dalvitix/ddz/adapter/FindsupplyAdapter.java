/*
 * Shows a list of FindSupplyObj records in a RecyclerView, with one findsupply_item row per
 * record. createSupplyViewHolder inflates each row and wraps it in a FindSupplyViewHolder, whose
 * five views ButterKnife injects. onBindViewHolder then copies the record's name, contact name,
 * phone, address and head image into them.
 */
package com.dalvitix.ddz.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvitix.ddz.R;
import com.dalvitix.ddz.entity.FindSupplyObj;

import java.util.List;

public class FindsupplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<FindSupplyObj> supplies;
    private LayoutInflater inflater;

    /**
     * Keeps the passed list itself rather than a copy, and a null list shows as empty.
     */
    public FindsupplyAdapter(Context context, List<FindSupplyObj> supplies) {
        this.supplies = supplies;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return createSupplyViewHolder(parent, viewType);
    }
    public FindSupplyViewHolder createSupplyViewHolder(ViewGroup parent, int viewType){
        // The root is cast to LinearLayout, so the layout's root must be one. attachToRoot is
        // false so that RecyclerView adds the row itself.
        LinearLayout view=(LinearLayout) inflater.inflate(R.layout.findsupply_item, parent, false);
        return new FindSupplyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder here comes from createSupplyViewHolder, so this check only matters if other
        // holder types are introduced.
        if(holder instanceof FindSupplyViewHolder){
            FindSupplyViewHolder findSupplyViewHolder= (FindSupplyViewHolder) holder;
            findSupplyViewHolder.shopName.setText(supplies.get(position).getName());
            findSupplyViewHolder.name.setText(supplies.get(position).getOuttername());
            findSupplyViewHolder.phone.setText(supplies.get(position).getPhone());
            findSupplyViewHolder.location.setText(supplies.get(position).getAddress());
            // The head image string is parsed as a URI and handed to the Fresco view, which loads
            // the image itself.
            findSupplyViewHolder.img.setImageURI(Uri.parse(supplies.get(position).getHeadimg()));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never asked to read from it.
        return supplies == null ? 0 : supplies.size();
    }
    public class FindSupplyViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.img)
        SimpleDraweeView img;
        @Bind(R.id.shopName)
        TextView shopName;
        @Bind(R.id.location)
        TextView location;
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.phone)
        TextView phone;
        public FindSupplyViewHolder(View view) {
            super(view);
            // Fills the @Bind fields through FindsupplyAdapter$FindSupplyViewHolder$$ViewBinder,
            // which requires every one of the five views to exist in the row.
            ButterKnife.bind(this, view);

        }
    }

}
