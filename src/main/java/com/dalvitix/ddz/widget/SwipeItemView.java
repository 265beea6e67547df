/*
 * Shopping-cart row that wraps a ShoppingCarOrderItem inside a SwipeLayout. The constructor opens
 * the default Realm instance, joins the application's Otto bus and inflates the row. It then finds
 * the swipe layout, the item view and the dragUp area, and sets listeners on that area and on the
 * swipe. setOrderItemViewData and setCheckBoxCheck pass their arguments on to the inner item view.
 */
package com.dalvitix.ddz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dalvitix.ddz.R;
import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.entity.ShoppingCarOrderItemEntity;
import com.dalvitix.ddz.event.ShoppingcarSwipeItemEvent;

public class SwipeItemView extends FrameLayout{

    SwipeLayout swipeContainer;
    ShoppingCarOrderItemEntity orderItem;
    io.realm.Realm realm;
    Context context;
    int swipeState;

    SwipeLayout swipeLayout;
    FrameLayout clickArea;
    ShoppingCarOrderItem orderItemView;

    public SwipeItemView(Context context) {
        this(context,null);
    }

    public SwipeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        realm = io.realm.Realm.getDefaultInstance();
        TileApplication.getInstance().getBus().register(this);
        LayoutInflater.from(context).inflate(R.layout.widget_swipe_item_shoppingcar, this, true);
        swipeLayout = (SwipeLayout) findViewById(R.id.swipe_layout);
        // The item view and the dragUp area are looked up inside swipeLayout, so they must be
        // children of the swipe_layout view in this layout.
        orderItemView = (ShoppingCarOrderItem) swipeLayout.findViewById(R.id.shoppingcar_orderitemview);
        clickArea = (FrameLayout) swipeLayout.findViewById(R.id.dragUp);
        clickArea.setOnClickListener(new ClearCarItemListener(this));
        swipeLayout.setOnSwipeListener(new SwipeItemListener(this));
    }

    /**
     * Otto delivers each ShoppingcarSwipeItemEvent posted on the bus to this method while the row
     * is registered.
     */
    @com.squareup.otto.Subscribe

    public void onSwipeEvent(ShoppingcarSwipeItemEvent event){

    }

    /**
     * A discarded row leaves the bus it joined in the constructor.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        TileApplication.getInstance().getBus().unregister(this);
    }

    public void setCheckBoxCheck(boolean check){
        orderItemView.setCheckBoxCheck(check);
    }


    public void setOrderItemViewData(ShoppingCarOrderItemEntity orderitem){
        // The entity is kept on this row as well as handed to the inner item view.
        this.orderItem = orderitem;
        orderItemView.setData(orderitem);
    }
}
