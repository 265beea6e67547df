/*
 * Finds each view the purchase-publishing screen uses in the source, casts it into the matching
 * field of the target, and connects the address row, voice input, voice delete and publish views
 * to the target's single onClick. bind fills all fourteen fields and unbind sets the same fourteen
 * back to null, so bind must run before any of them is read. The text passed with each lookup
 * names the field, and the method where there is one, so a failed lookup or cast reports which
 * binding broke.
 */
package com.dalvitix.ddz.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class PublishPurchaseActivity$$ViewBinder<T extends PublishPurchaseActivity> implements ViewBinder<T> {
  /**
   * finder and target are final because the anonymous click listeners below capture target and
   * call it later.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails rather than returning null when the view is absent, so every field
    // bound here can be used without a null check until unbind.
    view = finder.findRequiredView(source, 2131558651, "field 'orderConfirmAvatar'");
    target.orderConfirmAvatar = finder.castView(view, 2131558651, "field 'orderConfirmAvatar'");
    view = finder.findRequiredView(source, 2131558652, "field 'orderConfirmNamephone'");
    target.orderConfirmNamephone = finder.castView(view, 2131558652, "field 'orderConfirmNamephone'");
    view = finder.findRequiredView(source, 2131558653, "field 'orderConfirmAvatar2'");
    target.orderConfirmAvatar2 = finder.castView(view, 2131558653, "field 'orderConfirmAvatar2'");
    view = finder.findRequiredView(source, 2131558654, "field 'orderConfirmAddr'");
    target.orderConfirmAddr = finder.castView(view, 2131558654, "field 'orderConfirmAddr'");
    // This view is both a field and a click source, so its lookup text names both 'addressLine'
    // and 'onClick'.
    view = finder.findRequiredView(source, 2131558650, "field 'addressLine' and method 'onClick'");
    target.addressLine = finder.castView(view, 2131558650, "field 'addressLine'");
    // DebouncingOnClickListener ignores a click that arrives right after another one, so a double
    // tap produces only one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131558655, "field 'publishpurchaseSpec'");
    target.publishpurchaseSpec = finder.castView(view, 2131558655, "field 'publishpurchaseSpec'");
    view = finder.findRequiredView(source, 2131558656, "field 'publishpurchaseOrdercount'");
    target.publishpurchaseOrdercount = finder.castView(view, 2131558656, "field 'publishpurchaseOrdercount'");
    view = finder.findRequiredView(source, 2131558658, "field 'textView27'");
    target.textView27 = finder.castView(view, 2131558658, "field 'textView27'");
    view = finder.findRequiredView(source, 2131558659, "field 'shoppingcarOrderitemVoiceplayer'");
    target.shoppingcarOrderitemVoiceplayer = finder.castView(view, 2131558659, "field 'shoppingcarOrderitemVoiceplayer'");
    view = finder.findRequiredView(source, 2131558660, "field 'shoppingcarOrderitemRemarkText'");
    target.shoppingcarOrderitemRemarkText = finder.castView(view, 2131558660, "field 'shoppingcarOrderitemRemarkText'");
    // Voice input, delete and publish all forward to the same onClick, which tells them apart by
    // view id.
    view = finder.findRequiredView(source, 2131558661, "field 'shoppingcarOrderitemVoiceinput' and method 'onClick'");
    target.shoppingcarOrderitemVoiceinput = finder.castView(view, 2131558661, "field 'shoppingcarOrderitemVoiceinput'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131558662, "field 'shoppingcarOrderitemDelete' and method 'onClick'");
    target.shoppingcarOrderitemDelete = finder.castView(view, 2131558662, "field 'shoppingcarOrderitemDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound after the remark and voice views rather than in id order; each lookup stands alone, so
    // the order of the steps does not matter.
    view = finder.findRequiredView(source, 2131558657, "field 'shoppingcarOrderitemLine4'");
    target.shoppingcarOrderitemLine4 = finder.castView(view, 2131558657, "field 'shoppingcarOrderitemLine4'");
    view = finder.findRequiredView(source, 2131558663, "field 'publishpurchasePublish' and method 'onClick'");
    target.publishpurchasePublish = finder.castView(view, 2131558663, "field 'publishpurchasePublish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners stay attached to the views, which still hold
   * a reference to target.
   */
  @Override public void unbind(T target) {
    target.orderConfirmAvatar = null;
    target.orderConfirmNamephone = null;
    target.orderConfirmAvatar2 = null;
    target.orderConfirmAddr = null;
    target.addressLine = null;
    target.publishpurchaseSpec = null;
    target.publishpurchaseOrdercount = null;
    target.textView27 = null;
    target.shoppingcarOrderitemVoiceplayer = null;
    target.shoppingcarOrderitemRemarkText = null;
    target.shoppingcarOrderitemVoiceinput = null;
    target.shoppingcarOrderitemDelete = null;
    target.shoppingcarOrderitemLine4 = null;
    target.publishpurchasePublish = null;
  }
}
