/*
 * Fills the ad list and loading progress fields of a MainpageFragment with views found in the
 * given source through the ButterKnife finder. On unbind it sets both fields back to null, so the
 * fragment keeps no stale views.
 */
package com.dalvitix.ddz.fragment;

import android.view.View;

import butterknife.ButterKnife;

public class MainpageFragment$$ViewBinder<T extends com.dalvitix.ddz.fragment.MainpageFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558791, "field 'mMainFragmentAdlist'");
    target.mMainFragmentAdlist = finder.castView(view, 2131558791, "field 'mMainFragmentAdlist'");
    view = finder.findRequiredView(source, 2131558720, "field 'mLoadingProgress'");
    target.mLoadingProgress = finder.castView(view, 2131558720, "field 'mLoadingProgress'");
  }

  @Override
  public void unbind(T target) {
    target.mMainFragmentAdlist = null;
    target.mLoadingProgress = null;
  }
}
