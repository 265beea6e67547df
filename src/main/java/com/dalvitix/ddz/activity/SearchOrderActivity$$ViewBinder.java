/*
 * Binds the order-search screen's views to the activity's fields by resource id. It also sends
 * clicks on the two time labels and the search button to the activity's single onClick. bind finds
 * each view with findRequiredView, casts it into its field and, where a click handler is wanted,
 * adds a debouncing listener. unbind nulls the same seven fields. ButterKnife's findRequiredView
 * treats a missing view as an error, so bind needs the layout holding these ids to be in place
 * first.
 */
package com.dalvitix.ddz.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

public class SearchOrderActivity$$ViewBinder<T extends SearchOrderActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558697, "field 'tv_start_time' and method 'onClick'");
    target.tv_start_time = finder.castView(view, 2131558697, "field 'tv_start_time'");
    // ButterKnife's debouncing listener drops further clicks until the current one has been
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131558698, "field 'tv_end_time' and method 'onClick'");
    target.tv_end_time = finder.castView(view, 2131558698, "field 'tv_end_time'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The price and keyword fields get no listener; their text is only read when the search button
    // is pressed.
    view = finder.findRequiredView(source, 2131558699, "field 'et_price_start'");
    target.et_price_start = finder.castView(view, 2131558699, "field 'et_price_start'");
    view = finder.findRequiredView(source, 2131558700, "field 'et_price_end'");
    target.et_price_end = finder.castView(view, 2131558700, "field 'et_price_end'");
    view = finder.findRequiredView(source, 2131558702, "field 'et_keyword'");
    target.et_keyword = finder.castView(view, 2131558702, "field 'et_keyword'");
    view = finder.findRequiredView(source, 2131558703, "field 'btn_search' and method 'onClick'");
    target.btn_search = finder.castView(view, 2131558703, "field 'btn_search'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // No listener is attached here; the activity sets its own tag click and selection listeners on
    // this layout in initAdapter.
    view = finder.findRequiredView(source, 2131558701, "field 'mFlowLayout'");
    target.mFlowLayout = finder.castView(view, 2131558701, "field 'mFlowLayout'");
  }

  /**
   * Clears exactly the fields bind assigned, so the activity no longer holds references to the
   * views.
   */
  @Override public void unbind(T target) {
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.et_price_start = null;
    target.et_price_end = null;
    target.et_keyword = null;
    target.btn_search = null;
    target.mFlowLayout = null;
  }
}
