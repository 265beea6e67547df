/*
 * Connects a ProfileActivity's annotated fields to the views of its layout and routes clicks to
 * its onClick. bind looks up 20 views by numeric id in the given source, casts each to its field's
 * declared type and stores it on the target. For seven clickable views (the avatar, the logout
 * button and five row layouts) it also installs a listener that forwards to target.onClick. unbind
 * nulls the same 20 fields, so the target can use them only between a bind and the matching
 * unbind.
 */
package com.dalvitix.ddz.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

public class ProfileActivity$$ViewBinder<T extends ProfileActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each step reuses the local view variable. The description string names the field, and the
   * method when a listener follows, and becomes part of the error that findRequiredView or
   * castView raises. The whole bind therefore fails at the first missing or mistyped view instead
   * of leaving a null field behind.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558631, "field 'profileImg' and method 'onClick'");
    target.profileImg = finder.castView(view, 2131558631, "field 'profileImg'");
    // This must run before view is reassigned by the next lookup. DebouncingOnClickListener
    // ignores a second click delivered before it re-enables itself on the main thread, so a rapid
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131558632, "field 'right1'");
    target.right1 = finder.castView(view, 2131558632, "field 'right1'");
    view = finder.findRequiredView(source, 2131558635, "field 'right2'");
    target.right2 = finder.castView(view, 2131558635, "field 'right2'");
    view = finder.findRequiredView(source, 2131558636, "field 'profileOutname'");
    target.profileOutname = finder.castView(view, 2131558636, "field 'profileOutname'");
    view = finder.findRequiredView(source, 2131558638, "field 'right3'");
    target.right3 = finder.castView(view, 2131558638, "field 'right3'");
    view = finder.findRequiredView(source, 2131558639, "field 'profileEmrgencyname'");
    target.profileEmrgencyname = finder.castView(view, 2131558639, "field 'profileEmrgencyname'");
    view = finder.findRequiredView(source, 2131558641, "field 'right4'");
    target.right4 = finder.castView(view, 2131558641, "field 'right4'");
    view = finder.findRequiredView(source, 2131558642, "field 'profileEmrgencyphone'");
    target.profileEmrgencyphone = finder.castView(view, 2131558642, "field 'profileEmrgencyphone'");
    view = finder.findRequiredView(source, 2131558440, "field 'top'");
    target.top = finder.castView(view, 2131558440, "field 'top'");
    view = finder.findRequiredView(source, 2131558645, "field 'right6'");
    target.right6 = finder.castView(view, 2131558645, "field 'right6'");
    view = finder.findRequiredView(source, 2131558644, "field 'profileShopaname'");
    target.profileShopaname = finder.castView(view, 2131558644, "field 'profileShopaname'");
    view = finder.findRequiredView(source, 2131558647, "field 'right7'");
    target.right7 = finder.castView(view, 2131558647, "field 'right7'");
    view = finder.findRequiredView(source, 2131558648, "field 'profileShopaddress'");
    target.profileShopaddress = finder.castView(view, 2131558648, "field 'profileShopaddress'");
    // The logout button gets the same forwarding listener, so the target's onClick can tell it
    // apart from the other clickable views only by view id.
    view = finder.findRequiredView(source, 2131558649, "field 'profileLogoutBtn' and method 'onClick'");
    target.profileLogoutBtn = finder.castView(view, 2131558649, "field 'profileLogoutBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131558633, "field 'profilePeople'");
    target.profilePeople = finder.castView(view, 2131558633, "field 'profilePeople'");
    // The five row layouts bound from here on are the click targets for editing fields; the text
    // views bound above get no listener.
    view = finder.findRequiredView(source, 2131558634, "field 'mProfileOntnameLine' and method 'onClick'");
    target.mProfileOntnameLine = finder.castView(view, 2131558634, "field 'mProfileOntnameLine'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131558637, "field 'mProfileEmrgencynameLine' and method 'onClick'");
    target.mProfileEmrgencynameLine = finder.castView(view, 2131558637, "field 'mProfileEmrgencynameLine'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131558640, "field 'mProfileEmrgencyphoneLine' and method 'onClick'");
    target.mProfileEmrgencyphoneLine = finder.castView(view, 2131558640, "field 'mProfileEmrgencyphoneLine'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131558643, "field 'mProfileShopnameLine' and method 'onClick'");
    target.mProfileShopnameLine = finder.castView(view, 2131558643, "field 'mProfileShopnameLine'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131558646, "field 'mProfileShopaddressline' and method 'onClick'");
    target.mProfileShopaddressline = finder.castView(view, 2131558646, "field 'mProfileShopaddressline'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Drops every reference that bind stored, so after this the target sees null in each of these
   * fields; the listeners set on the views themselves are left in place.
   */
  @Override public void unbind(T target) {
    target.profileImg = null;
    target.right1 = null;
    target.right2 = null;
    target.profileOutname = null;
    target.right3 = null;
    target.profileEmrgencyname = null;
    target.right4 = null;
    target.profileEmrgencyphone = null;
    target.top = null;
    target.right6 = null;
    target.profileShopaname = null;
    target.right7 = null;
    target.profileShopaddress = null;
    target.profileLogoutBtn = null;
    target.profilePeople = null;
    target.mProfileOntnameLine = null;
    target.mProfileEmrgencynameLine = null;
    target.mProfileEmrgencyphoneLine = null;
    target.mProfileShopnameLine = null;
    target.mProfileShopaddressline = null;
  }
}
