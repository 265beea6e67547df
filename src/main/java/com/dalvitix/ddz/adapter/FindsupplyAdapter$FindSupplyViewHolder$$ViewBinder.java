/*
 * Fills and clears the five view fields of a FindSupplyViewHolder. bind finds each required view
 * by id in the source and casts it to its field's type, and unbind sets the same fields back to
 * null.
 */
package com.dalvitix.ddz.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class FindsupplyAdapter$FindSupplyViewHolder$$ViewBinder<T extends FindsupplyAdapter.FindSupplyViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the source, and the quoted text names the
    // field in that failure.
    view = finder.findRequiredView(source, 2131558766, "field 'shopName'");
    target.shopName = finder.castView(view, 2131558766, "field 'shopName'");
    view = finder.findRequiredView(source, 2131558767, "field 'location'");
    target.location = finder.castView(view, 2131558767, "field 'location'");
    view = finder.findRequiredView(source, 2131558768, "field 'name'");
    target.name = finder.castView(view, 2131558768, "field 'name'");
    view = finder.findRequiredView(source, 2131558769, "field 'phone'");
    target.phone = finder.castView(view, 2131558769, "field 'phone'");
    view = finder.findRequiredView(source, 2131558763, "field 'img'");
    target.img = finder.castView(view, 2131558763, "field 'img'");
  }

  /**
   * Dropping the references keeps the holder from holding views after it is unbound.
   */
  @Override public void unbind(T target) {
    target.shopName = null;
    target.location = null;
    target.name = null;
    target.phone = null;
    target.img = null;
  }
}
