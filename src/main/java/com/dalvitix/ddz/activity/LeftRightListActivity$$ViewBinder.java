/*
 * Wires LeftRightListActivity's eight layout views to its fields. bind finds each required view by
 * id in the source and casts it to the field's type, and unbind nulls the same eight fields so the
 * activity stops holding the views. Every lookup is required, so a layout that lacks any of these
 * ids fails at bind time, with the quoted field name in the message.
 */
package com.dalvitix.ddz.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dalvitix.ddz.R;

public class LeftRightListActivity$$ViewBinder<T extends com.dalvitix.ddz.activity.LeftRightListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.topSearchBar = finder.castView((View) finder.findRequiredView(source, R.id.top_search_bar, "field 'topSearchBar'"), R.id.top_search_bar, "field 'topSearchBar'");
    target.callMe = finder.castView((View) finder.findRequiredView(source, R.id.call_me, "field 'callMe'"), R.id.call_me, "field 'callMe'");
    target.shopInfo = finder.castView((View) finder.findRequiredView(source, R.id.shop_info, "field 'shopInfo'"), R.id.shop_info, "field 'shopInfo'");
    // The field and the id keep the spelling "conetnt", and it must match the layout id and the
    // activity field exactly.
    target.shopConetnt = finder.castView((View) finder.findRequiredView(source, R.id.shop_conetnt, "field 'shopConetnt'"), R.id.shop_conetnt, "field 'shopConetnt'");
    target.buttomView = finder.castView((View) finder.findRequiredView(source, R.id.buttom_view, "field 'buttomView'"), R.id.buttom_view, "field 'buttomView'");
    target.leftListView = finder.castView((View) finder.findRequiredView(source, R.id.left_list_view, "field 'leftListView'"), R.id.left_list_view, "field 'leftListView'");
    target.progressBar = finder.castView((View) finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'");
    target.searchBarHolder = finder.castView((View) finder.findRequiredView(source, R.id.search_bar_holder, "field 'searchBarHolder'"), R.id.search_bar_holder, "field 'searchBarHolder'");
  }

  /**
   * Clears exactly the set of fields that bind fills. A field added to bind must be nulled here
   * too.
   */
  @Override public void unbind(final T target) {
    target.topSearchBar = null;
    target.callMe = null;
    target.shopInfo = null;
    target.shopConetnt = null;
    target.buttomView = null;
    target.leftListView = null;
    target.progressBar = null;
    target.searchBarHolder = null;
  }
}
