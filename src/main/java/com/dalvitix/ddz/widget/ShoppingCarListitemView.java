/*
 * Shows one shop in the shopping cart: a check toggle, the shop name and one row per cart item
 * stored in Realm for that shop, user and area. The view listens on the application's Otto bus,
 * registering only in the two-argument constructor. A CheckChangedEvent makes it recount its
 * shop's unchecked items and move the toggle to match, while a FlagEvent sets the toggle directly.
 * setData must run before any CheckChangedEvent arrives, since checkChanged reads the realm and
 * supply it sets.
 */
package com.dalvitix.ddz.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.otto.Subscribe;
import com.dalvitix.ddz.R;
import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.entity.ShoppingCarOrderItemEntity;
import com.dalvitix.ddz.entity.ShoppingCarSupply;
import com.dalvitix.ddz.event.CheckChangedEvent;
import com.dalvitix.ddz.event.FlagEvent;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCarListitemView extends RelativeLayout {
    public Context context;
    @Bind(R.id.shoppingcar_listitem_checkbox)
    public ToggleButton shoppingcarListitemCheckbox;
    @Bind(R.id.shoppingcar_lsititem_shopname)
    public TextView shoppingcarLsititemShopname;
    @Bind(R.id.shoppingcar_orderlist_container)
    public LinearLayout shoppingcarOrderlistContainer;
    /**
     * Opened by setData; checkChanged reopens it if it has been closed since.
     */
    public Realm realm;
    public ShoppingCarSupply supply;
    boolean propagateUncheck = true;//在代码里改变勾选状态之前设置
    List<ShoppingCarOrderItemEntity> items = new ArrayList<>();

    public ShoppingCarListitemView(Context context) {
        super(context, null);
        this.context = context;
    }

    public ShoppingCarListitemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TileApplication.getInstance().getBus().register(this);
    }

    /**
     * Every child of the container is cast to SwipeItemView, which holds while setData is the only
     * code adding rows. Posting CheckChangedEvent afterwards lets registered shop views recompute
     * their toggles from the stored checked flags.
     */
    public void setAllChecked(boolean checked) {
        for (int i = 0; i < shoppingcarOrderlistContainer.getChildCount(); i++) {
            SwipeItemView swipeItemView = (SwipeItemView) shoppingcarOrderlistContainer.getChildAt(i);
            swipeItemView.setCheckBoxCheck(checked);
        }
        TileApplication.getInstance().getBus().post(new CheckChangedEvent());
    }

    @Subscribe
    public void checkChanged(CheckChangedEvent event) {
        if (realm.isClosed()) realm = Realm.getDefaultInstance();
        // A shop counts as fully checked when none of its stored items for the current user and
        // area has checked equal to "0"; e.g. two items with checked "1" and "0" turn the toggle
        // off.
        if (realm.where(ShoppingCarOrderItemEntity.class)
                .equalTo("wid", supply.getWid())
                .equalTo("userid", TileApplication.getInstance().getDealerUserId())
                .equalTo("areaid", TileApplication.getInstance().getAreaId())
                .equalTo("checked", "0")
                .findAll().size() != 0) {
            // The toggle is only changed when it disagrees with the stored state, so an event that
            // already matches does not fire the change listener.
            if (shoppingcarListitemCheckbox.isChecked()) {
                // Set before setChecked so the value is already in place when the change listener
                // runs during that call.
                propagateUncheck = false;
                shoppingcarListitemCheckbox.setChecked(false);
            }
        } else {
            if (!shoppingcarListitemCheckbox.isChecked()) {
                propagateUncheck = true;
                shoppingcarListitemCheckbox.setChecked(true);
            }
        }
    }

    @Subscribe
    public void onAllSelected(FlagEvent allSelectedFlag) {
        // Sets the box directly without touching propagateUncheck.
        shoppingcarListitemCheckbox.setChecked(allSelectedFlag.enabled);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * The view leaves the bus once the cart screen is destroyed; one built with the one-argument
     * constructor was never on it. A row the list drops while the cart is open stays on the bus,
     * so the check-all still reaches that shop's items.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The cast requires the view's context to be an Activity.
        if (!((Activity) context).isDestroyed()) {
            return;
        }
        // Otto's unregister throws IllegalArgumentException for an object it does not hold; that
        // exception is caught and ignored here.
        try {
            TileApplication.getInstance().getBus().unregister(this);
        } catch (IllegalArgumentException notRegistered) {
        }
    }

    public void setData(ShoppingCarSupply data) {
        supply = data;
        realm = Realm.getDefaultInstance();
        // Rows come from a fresh query on the default Realm: one SwipeItemView per matching order,
        // full width and wrapped height, in query result order.
        for (ShoppingCarOrderItemEntity order : realm.where(ShoppingCarOrderItemEntity.class)
                .equalTo("wid", data.getWid())
                .equalTo("userid", TileApplication.getInstance().getDealerUserId())
                .equalTo("areaid", TileApplication.getInstance().getAreaId())
                .findAll()) {
            SwipeItemView swipeItemView = new SwipeItemView(context);
            swipeItemView.setOrderItemViewData(order);
            RelativeLayout.LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            shoppingcarOrderlistContainer.addView(swipeItemView, layoutParams);
        }
        shoppingcarLsititemShopname.setText(data.getWname());
        // The change listener is attached last, once supply, realm and the rows are all set.
        shoppingcarListitemCheckbox.setOnCheckedChangeListener(new CheckChangeListener(this));
    }
}
