/*
 * Binds the search screen's no-result text, result list, progress bar and failure view onto a
 * SearchActivity's fields, and nulls those four fields in unbind. No listeners are attached.
 */
package com.dalvitix.ddz.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class SearchActivity$$ViewBinder<T extends com.dalvitix.ddz.activity.SearchActivity> implements ViewBinder<T> {
  /**
   * Every lookup is required, so a layout that lacks any of the four views fails when bind runs.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, 2131558704, "field 'searchNoresult'");
    target.searchNoresult = finder.castView(view, 2131558704, "field 'searchNoresult'");
    view = (View) finder.findRequiredView(source, 2131558705, "field 'searchResultlist'");
    target.searchResultlist = finder.castView(view, 2131558705, "field 'searchResultlist'");
    view = (View) finder.findRequiredView(source, 2131558706, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, 2131558706, "field 'mProgressBar'");
    view = (View) finder.findRequiredView(source, 2131558707, "field 'mSearchFailedView'");
    target.mSearchFailedView = finder.castView(view, 2131558707, "field 'mSearchFailedView'");
  }

  @Override public void unbind(T target) {
    target.searchNoresult = null;
    target.searchResultlist = null;
    target.mProgressBar = null;
    target.mSearchFailedView = null;
  }
}
