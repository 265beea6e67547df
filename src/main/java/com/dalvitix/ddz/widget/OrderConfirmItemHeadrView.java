/*
 * Header view for one shop on the order confirmation page. After ButterKnife binds its children,
 * setData hides the check toggle, adds a row for each checked item of the shop and shows the
 * shop's name.
 */
package com.dalvitix.ddz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalvitix.ddz.R;
import com.dalvitix.ddz.entity.ShoppingCarOrderItemEntity;
import com.dalvitix.ddz.entity.ShoppingCarSupply;

import java.util.List;

/**
* @desc 订单确认页头部视图
*/
public class OrderConfirmItemHeadrView extends RelativeLayout{
    @Bind(R.id.shoppingcar_listitem_checkbox)
    public ToggleButton shoppingcarListitemCheckbox;
    @Bind(R.id.shoppingcar_lsititem_shopname)
    public TextView shoppingcarLsititemShopname;
    @Bind(R.id.shoppingcar_orderlist_container)
    public LinearLayout shoppingcarOrderlistContainer;

    Context context;
    public OrderConfirmItemHeadrView(Context context) {
        this(context,null);
        this.context = context;
    }

    public OrderConfirmItemHeadrView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void setData(ShoppingCarSupply sp) {
        shoppingcarListitemCheckbox.setVisibility(View.GONE);
        // 订单商品列表
        List<ShoppingCarOrderItemEntity> orderItemList = sp.getDetail();
        // Rows are appended without clearing the container, so calling setData twice shows each
        // checked item twice.
        for (ShoppingCarOrderItemEntity item : orderItemList) {
            // Only items whose checked value is the string "1" get a row; a null value is skipped.
            if(null!=item.getChecked() && item.getChecked().equals("1")){
                OrderConfirmItemView view = new OrderConfirmItemView(context);
                view.setData(item);
                // Each row fills the container's width and takes the height of its content.
                shoppingcarOrderlistContainer.addView(view, new LayoutParams(
                        LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
        }
        shoppingcarLsititemShopname.setText(sp.getWname());
    }
}
