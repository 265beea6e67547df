/*
 * Binds the four views of the today-star search screen to the activity's fields by resource id. No
 * click handlers are attached here, and unbind nulls the same four fields.
 */
package com.dalvitix.ddz.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

public class SearchTodayStarActivity$$ViewBinder<T extends SearchTodayStarActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558704, "field 'searchNoresult'");
    target.searchNoresult = finder.castView(view, 2131558704, "field 'searchNoresult'");
    view = finder.findRequiredView(source, 2131558705, "field 'searchResultlist'");
    target.searchResultlist = finder.castView(view, 2131558705, "field 'searchResultlist'");
    view = finder.findRequiredView(source, 2131558706, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, 2131558706, "field 'mProgressBar'");
    view = finder.findRequiredView(source, 2131558707, "field 'mSearchFailedView'");
    target.mSearchFailedView = finder.castView(view, 2131558707, "field 'mSearchFailedView'");
  }

  /**
   * After this the activity's view fields are null, so any later access through them sees null.
   */
  @Override public void unbind(T target) {
    target.searchNoresult = null;
    target.searchResultlist = null;
    target.mProgressBar = null;
    target.mSearchFailedView = null;
  }
}
