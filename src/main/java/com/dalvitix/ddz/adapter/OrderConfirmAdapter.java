/*
 * Feeds a list of ShoppingCarSupply items to an AdapterView, with one OrderConfirmItemHeadrView
 * row per item. setSupplies must be called before the adapter is queried, because getCount reads
 * the list directly.
 */
package com.dalvitix.ddz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dalvitix.ddz.R;
import com.dalvitix.ddz.entity.ShoppingCarSupply;
import com.dalvitix.ddz.widget.OrderConfirmItemHeadrView;

import java.util.HashMap;
import java.util.List;

public class OrderConfirmAdapter extends BaseAdapter{
    private LayoutInflater inflater;
    List<ShoppingCarSupply> supplies ;
    private HashMap<String,String> headerInfo ;
    private Context ctx ;

    public OrderConfirmAdapter(Context ctx){
        this.ctx = ctx;
        inflater = LayoutInflater.from(ctx);
    }
    /**
     * The list is kept by reference and no change is signalled here, so callers call
     * notifyDataSetChanged after replacing it.
     */
    public void   setSupplies(List<ShoppingCarSupply> supplies){
        this.supplies = supplies ;
    }
    public void  setHeaderInfo(HashMap<String,String> headerInfo){
        this.headerInfo = headerInfo ;
    }
    public HashMap<String,String> getHeaderInfo(){
        HashMap<String,String> map = new HashMap<>();
        return map ;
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
        // Row ids are positions, so they do not stay stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is not reused; the cast requires the
        // layout's root to be an OrderConfirmItemHeadrView.
        OrderConfirmItemHeadrView headrView = (OrderConfirmItemHeadrView) inflater.inflate(R.layout.orderconfirm_itemheader,parent,false);
        headrView.setData(supplies.get(position));
        return headrView;
    }
}
