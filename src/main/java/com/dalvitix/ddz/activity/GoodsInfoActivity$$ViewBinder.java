/*
 * Binds a detail activity's views to its fields and wires four click listeners. bind looks up each
 * required view by integer id in the source, casts it to the field's declared type, and stores it
 * on the target. unbind later clears every field that bind set. Fields read between the two calls
 * are non-null, and after unbind they are all null again.
 */
package com.dalvitix.ddz.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * The type parameter accepts any subclass of GoodsInfoActivity, so the same binder fills the
 * inherited fields of a subclass.
 */
public class GoodsInfoActivity$$ViewBinder<T extends GoodsInfoActivity> implements ViewBinder<T> {
  /**
   * Each lookup passes a description string, which ButterKnife puts in its error when a required
   * view is absent, so a layout without one of these ids fails at bind time rather than later with
   * a null field.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it only has to live until the cast and, for clickable
    // views, the listener registration.
    View view;
    view = finder.findRequiredView(source, 2131558571, "field 'layout'");
    target.layout = finder.castView(view, 2131558571, "field 'layout'");
    view = finder.findRequiredView(source, 2131558576, "field 'goodsinfoTopVp'");
    target.goodsinfoTopVp = finder.castView(view, 2131558576, "field 'goodsinfoTopVp'");
    view = finder.findRequiredView(source, 2131558582, "field 'goodsinfoPerunitRb'");
    target.goodsinfoPerunitRb = finder.castView(view, 2131558582, "field 'goodsinfoPerunitRb'");
    view = finder.findRequiredView(source, 2131558586, "field 'goodsinfoWarehouseTv'");
    target.goodsinfoWarehouseTv = finder.castView(view, 2131558586, "field 'goodsinfoWarehouseTv'");
    view = finder.findRequiredView(source, 2131558587, "field 'goodsinfoWarehouseAddrTv'");
    target.goodsinfoWarehouseAddrTv = finder.castView(view, 2131558587, "field 'goodsinfoWarehouseAddrTv'");
    view = finder.findRequiredView(source, 2131558588, "field 'goodsinfoContancPeople'");
    target.goodsinfoContancPeople = finder.castView(view, 2131558588, "field 'goodsinfoContancPeople'");
    view = finder.findRequiredView(source, 2131558589, "field 'goodsinfoContac'");
    target.goodsinfoContac = finder.castView(view, 2131558589, "field 'goodsinfoContac'");
    view = finder.findRequiredView(source, 2131558594, "field 'goodsinfoPriceTv'");
    target.goodsinfoPriceTv = finder.castView(view, 2131558594, "field 'goodsinfoPriceTv'");
    view = finder.findRequiredView(source, 2131558577, "field 'goodsinfoDotGroup'");
    target.goodsinfoDotGroup = finder.castView(view, 2131558577, "field 'goodsinfoDotGroup'");
    view = finder.findRequiredView(source, 2131558575, "field 'goodsinfoTop'");
    target.goodsinfoTop = finder.castView(view, 2131558575, "field 'goodsinfoTop'");
    view = finder.findRequiredView(source, 2131558580, "field 'goodsinfoSpec'");
    target.goodsinfoSpec = finder.castView(view, 2131558580, "field 'goodsinfoSpec'");
    view = finder.findRequiredView(source, 2131558578, "field 'goodsinfoBrand'");
    target.goodsinfoBrand = finder.castView(view, 2131558578, "field 'goodsinfoBrand'");
    view = finder.findRequiredView(source, 2131558581, "field 'goodsinfoUnitratio'");
    target.goodsinfoUnitratio = finder.castView(view, 2131558581, "field 'goodsinfoUnitratio'");
    view = finder.findRequiredView(source, 2131558579, "field 'goodsinfoSpecLine'");
    target.goodsinfoSpecLine = finder.castView(view, 2131558579, "field 'goodsinfoSpecLine'");
    view = finder.findRequiredView(source, 2131558590, "field 'goodsinfoPricePhone'");
    target.goodsinfoPricePhone = finder.castView(view, 2131558590, "field 'goodsinfoPricePhone'");
    view = finder.findRequiredView(source, 2131558593, "field 'goodsinfoPriceTvLine'");
    target.goodsinfoPriceTvLine = finder.castView(view, 2131558593, "field 'goodsinfoPriceTvLine'");
    // The description names both the field and the 'onClick' method because this view also gets a
    // click listener below.
    view = finder.findRequiredView(source, 2131558572, "field 'goodsinfoConfirmBtn' and method 'onClick'");
    target.goodsinfoConfirmBtn = finder.castView(view, 2131558572, "field 'goodsinfoConfirmBtn'");
    // The listener is built from this binder and the target, so clicks on this view reach the same
    // activity instance whose fields were just filled.
    view.setOnClickListener(
      new GoodsInfoConfirmClickListener(this, target)
    );
    view = finder.findRequiredView(source, 2131558591, "field 'phone' and method 'onClick'");
    target.phone = finder.castView(view, 2131558591, "field 'phone'");
    view.setOnClickListener(
      new GoodsInfoPhoneClickListener(this, target)
    );
    view = finder.findRequiredView(source, 2131558592, "field 'repetory'");
    target.repetory = finder.castView(view, 2131558592, "field 'repetory'");
    view = finder.findRequiredView(source, 2131558595, "field 'unitTv'");
    target.unitTv = finder.castView(view, 2131558595, "field 'unitTv'");
    view = finder.findRequiredView(source, 2131558585, "field 'modelTv'");
    target.modelTv = finder.castView(view, 2131558585, "field 'modelTv'");
    view = finder.findRequiredView(source, 2131558597, "field 'btnLeft' and method 'onClick'");
    target.btnLeft = finder.castView(view, 2131558597, "field 'btnLeft'");
    view.setOnClickListener(
      new GoodsInfoLeftButtonClickListener(this, target)
    );
    view = finder.findRequiredView(source, 2131558598, "field 'btnRight' and method 'onClick'");
    target.btnRight = finder.castView(view, 2131558598, "field 'btnRight'");
    view.setOnClickListener(
      new GoodsInfoRightButtonClickListener(this, target)
    );
    view = finder.findRequiredView(source, 2131558574, "field 'rl_main_content'");
    target.rl_main_content = finder.castView(view, 2131558574, "field 'rl_main_content'");
    view = finder.findRequiredView(source, 2131558596, "field 'mTransparentToolBar'");
    target.mTransparentToolBar = finder.castView(view, 2131558596, "field 'mTransparentToolBar'");
    view = finder.findRequiredView(source, 2131558573, "field 'myScrollView'");
    target.myScrollView = finder.castView(view, 2131558573, "field 'myScrollView'");
    // No castView call is needed here because the target field is declared as plain View.
    view = finder.findRequiredView(source, 2131558599, "field 'bar_line'");
    target.bar_line = view;
    view = finder.findRequiredView(source, 2131558583, "field 'goodsinfoKind'");
    target.goodsinfoKind = finder.castView(view, 2131558583, "field 'goodsinfoKind'");
    view = finder.findRequiredView(source, 2131558584, "field 'goodsinfoType'");
    target.goodsinfoType = finder.castView(view, 2131558584, "field 'goodsinfoType'");
  }

  /**
   * Clears exactly the fields bind assigned; the click listeners set in bind stay attached to
   * their views.
   */
  @Override public void unbind(T target) {
    target.layout = null;
    target.goodsinfoTopVp = null;
    target.goodsinfoPerunitRb = null;
    target.goodsinfoWarehouseTv = null;
    target.goodsinfoWarehouseAddrTv = null;
    target.goodsinfoContancPeople = null;
    target.goodsinfoContac = null;
    target.goodsinfoPriceTv = null;
    target.goodsinfoDotGroup = null;
    target.goodsinfoTop = null;
    target.goodsinfoSpec = null;
    target.goodsinfoBrand = null;
    target.goodsinfoUnitratio = null;
    target.goodsinfoSpecLine = null;
    target.goodsinfoPricePhone = null;
    target.goodsinfoPriceTvLine = null;
    target.goodsinfoConfirmBtn = null;
    target.phone = null;
    target.repetory = null;
    target.unitTv = null;
    target.modelTv = null;
    target.btnLeft = null;
    target.btnRight = null;
    target.rl_main_content = null;
    target.mTransparentToolBar = null;
    target.myScrollView = null;
    target.bar_line = null;
    target.goodsinfoKind = null;
    target.goodsinfoType = null;
  }
}
