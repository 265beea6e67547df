/*
 * Binds MainActivity's tab host, the platform's android.R.id.tabhost view, to mTabHost on bind and
 * clears it on unbind.
 */
package com.dalvitix.ddz.activity;

import android.view.View;

import butterknife.ButterKnife;

public class MainActivity$$ViewBinder<T extends com.dalvitix.ddz.activity.MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mTabHost = finder.castView((View) finder.findRequiredView(source, android.R.id.tabhost, "field 'mTabHost'"), android.R.id.tabhost, "field 'mTabHost'");
  }

  @Override public void unbind(final T target) {
    target.mTabHost = null;
  }
}
