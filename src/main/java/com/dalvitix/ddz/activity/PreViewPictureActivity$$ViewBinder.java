/*
 * Attaches the preview activity's pager and index label. bind finds each required view in source
 * by numeric id and casts it into the matching field, and unbind sets both fields back to null.
 */
package com.dalvitix.ddz.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class PreViewPictureActivity$$ViewBinder<T extends PreViewPictureActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558629, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, 2131558629, "field 'mViewPager'");
    view = finder.findRequiredView(source, 2131558630, "field 'mTvIndex'");
    target.mTvIndex = finder.castView(view, 2131558630, "field 'mTvIndex'");
  }

  /**
   * Only the two field references are cleared; the views themselves are left as they are.
   */
  @Override public void unbind(T target) {
    target.mViewPager = null;
    target.mTvIndex = null;
  }
}
