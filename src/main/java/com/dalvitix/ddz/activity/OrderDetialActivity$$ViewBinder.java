/*
 * Connects the order detail activity's views and click handlers. bind looks up each required view
 * in source by its numeric id, casts it to the field's declared type and stores it on target. For
 * the delivery-phone text and the two bottom buttons it also installs a DebouncingOnClickListener
 * that casts the clicked view and forwards it to target.onClick. As a result, all three click
 * paths end in the one onClick method, which tells them apart by view id. unbind clears every
 * field set here, so the fields can only be used between a bind and the matching unbind.
 */
package com.dalvitix.ddz.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class OrderDetialActivity$$ViewBinder<T extends OrderDetialActivity> implements ViewBinder<T> {
  /**
   * Binds in field order. The quoted description names the field, and for clickable views the
   * handler method, so that ButterKnife's error message can say what was missing or had the wrong
   * type.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558613, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, 2131558613, "field 'tvStatus'");
    view = finder.findRequiredView(source, 2131558626, "field 'tvShopName'");
    target.tvShopName = finder.castView(view, 2131558626, "field 'tvShopName'");
    view = finder.findRequiredView(source, 2131558616, "field 'tvShippingNameAndPhone'");
    target.tvShippingNameAndPhone = finder.castView(view, 2131558616, "field 'tvShippingNameAndPhone'");
    view = finder.findRequiredView(source, 2131558619, "field 'tvShippingAddress'");
    target.tvShippingAddress = finder.castView(view, 2131558619, "field 'tvShippingAddress'");
    view = finder.findRequiredView(source, 2131558620, "field 'tvShippingWuliu'");
    target.tvShippingWuliu = finder.castView(view, 2131558620, "field 'tvShippingWuliu'");
    view = finder.findRequiredView(source, 2131558622, "field 'tvShippingPrice'");
    target.tvShippingPrice = finder.castView(view, 2131558622, "field 'tvShippingPrice'");
    view = finder.findRequiredView(source, 2131558624, "field 'tvShippingTimeAndNum'");
    target.tvShippingTimeAndNum = finder.castView(view, 2131558624, "field 'tvShippingTimeAndNum'");
    // This view serves as both a field and a click source, so the view found here is reused for
    // the listener below instead of being looked up again.
    view = finder.findRequiredView(source, 2131558621, "field 'tvShipping_wuliu_phone' and method 'onClick'");
    target.tvShipping_wuliu_phone = finder.castView(view, 2131558621, "field 'tvShipping_wuliu_phone'");
    // The debouncing base class drops a repeat tap that arrives before the previous one has been
    // handled, so a quick double tap yields a single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // castParam narrows the clicked View to TextView. The numbers and names describe which
        // doClick argument feeds which onClick argument, for use in error text.
        target.onClick(finder.<TextView>castParam(p0, "doClick", 0, "onClick", 0));
      }
    });
    // linDetail is a plain container with no click handler, so it is only found and cast.
    view = finder.findRequiredView(source, 2131558628, "field 'linDetail'");
    target.linDetail = finder.castView(view, 2131558628, "field 'linDetail'");
    view = finder.findRequiredView(source, 2131558611, "field 'buttomLeftBtn' and method 'onClick'");
    target.buttomLeftBtn = finder.castView(view, 2131558611, "field 'buttomLeftBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(finder.<Button>castParam(p0, "doClick", 0, "onClick", 0));
      }
    });
    view = finder.findRequiredView(source, 2131558612, "field 'buttomRightBtn' and method 'onClick'");
    target.buttomRightBtn = finder.castView(view, 2131558612, "field 'buttomRightBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(finder.<Button>castParam(p0, "doClick", 0, "onClick", 0));
      }
    });
  }

  /**
   * Only the field references are cleared; the click listeners set in bind stay attached to the
   * views.
   */
  @Override public void unbind(T target) {
    target.tvStatus = null;
    target.tvShopName = null;
    target.tvShippingNameAndPhone = null;
    target.tvShippingAddress = null;
    target.tvShippingWuliu = null;
    target.tvShippingPrice = null;
    target.tvShippingTimeAndNum = null;
    target.tvShipping_wuliu_phone = null;
    target.linDetail = null;
    target.buttomLeftBtn = null;
    target.buttomRightBtn = null;
  }
}
