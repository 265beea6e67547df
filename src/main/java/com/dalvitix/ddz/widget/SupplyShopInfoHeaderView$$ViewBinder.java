/*
 * Connects a SupplyShopInfoHeaderView's fields to views inside a source view, and later clears
 * them. bind looks up each of thirteen ids with findRequiredView, casts the result to the field's
 * type with castView and stores it. It also sets a click listener on the phone and shopImg views.
 * unbind sets the same thirteen fields back to null. The text passed with each lookup names the
 * field, and for the two clickable views also the onClick method, so a failed lookup can say which
 * binding it concerned.
 */
package com.dalvitix.ddz.widget;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dalvitix.ddz.R;

public class SupplyShopInfoHeaderView$$ViewBinder<T extends SupplyShopInfoHeaderView> implements ViewBinder<T> {
  /**
   * Every lookup is required, so a missing id ends binding at that field and the fields after it
   * stay unset. The single view variable is reused for each id, so a listener must be set right
   * after its own lookup and before view moves on to the next id.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.phone, "field 'phone' and method 'onClick'");
    // castView checks the found view against the field's declared type, which is ImageView for
    // phone.
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view.setOnClickListener(
      new HeaderClickListener(this,target));
    view = finder.findRequiredView(source, R.id.shopinfo_opentime_tv, "field 'shopinfoOpentimeTv'");
    target.shopinfoOpentimeTv = finder.castView(view, R.id.shopinfo_opentime_tv, "field 'shopinfoOpentimeTv'");
    view = finder.findRequiredView(source, R.id.shopinfo_address_tv, "field 'shopinfoAddressTv'");
    target.shopinfoAddressTv = finder.castView(view, R.id.shopinfo_address_tv, "field 'shopinfoAddressTv'");
    view = finder.findRequiredView(source, R.id.shopinfo_mobilephone_tv, "field 'shopinfoMobilephoneTv'");
    target.shopinfoMobilephoneTv = finder.castView(view, R.id.shopinfo_mobilephone_tv, "field 'shopinfoMobilephoneTv'");
    view = finder.findRequiredView(source, R.id.mobile, "field 'mobile'");
    target.mobile = finder.castView(view, R.id.mobile, "field 'mobile'");
    view = finder.findRequiredView(source, R.id.shopinfo_contackpeople_tv, "field 'shopinfoContackpeopleTv'");
    target.shopinfoContackpeopleTv = finder.castView(view, R.id.shopinfo_contackpeople_tv, "field 'shopinfoContackpeopleTv'");
    view = finder.findRequiredView(source, R.id.shopinfo_openaccountbank_tv, "field 'shopinfoOpenaccountbankTv'");
    target.shopinfoOpenaccountbankTv = finder.castView(view, R.id.shopinfo_openaccountbank_tv, "field 'shopinfoOpenaccountbankTv'");
    view = finder.findRequiredView(source, R.id.shopinfo_opentaccount_tv, "field 'shopinfoOpentaccountTv'");
    target.shopinfoOpentaccountTv = finder.castView(view, R.id.shopinfo_opentaccount_tv, "field 'shopinfoOpentaccountTv'");
    view = finder.findRequiredView(source, R.id.shopinfo_accountpeople_tv, "field 'shopinfoAccountpeopleTv'");
    target.shopinfoAccountpeopleTv = finder.castView(view, R.id.shopinfo_accountpeople_tv, "field 'shopinfoAccountpeopleTv'");
    // shopImg gets its own HeaderTapListener, separate from the HeaderClickListener on phone; both
    // are built from this binder and the target.
    view = finder.findRequiredView(source, R.id.shopImg, "field 'shopImg' and method 'onClick'");
    target.shopImg = finder.castView(view, R.id.shopImg, "field 'shopImg'");
    view.setOnClickListener(
      new HeaderTapListener(this,target));
    view = finder.findRequiredView(source, R.id.shopinfo_price_star, "field 'shopinfoPriceStar'");
    target.shopinfoPriceStar = finder.castView(view, R.id.shopinfo_price_star, "field 'shopinfoPriceStar'");
    view = finder.findRequiredView(source, R.id.shopinfo_speed_star, "field 'shopinfoSpeedStar'");
    target.shopinfoSpeedStar = finder.castView(view, R.id.shopinfo_speed_star, "field 'shopinfoSpeedStar'");
    view = finder.findRequiredView(source, R.id.shopinfo_service_star, "field 'shopinfoServiceStar'");
    target.shopinfoServiceStar = finder.castView(view, R.id.shopinfo_service_star, "field 'shopinfoServiceStar'");
  }

  /**
   * Only the field references are dropped; the listeners already set on the views stay attached.
   * The target must not touch these fields again until bind runs again.
   */
  @Override public void unbind(T target) {
    target.phone = null;
    target.shopinfoOpentimeTv = null;
    target.shopinfoAddressTv = null;
    target.shopinfoMobilephoneTv = null;
    target.mobile = null;
    target.shopinfoContackpeopleTv = null;
    target.shopinfoOpenaccountbankTv = null;
    target.shopinfoOpentaccountTv = null;
    target.shopinfoAccountpeopleTv = null;
    target.shopImg = null;
    target.shopinfoPriceStar = null;
    target.shopinfoSpeedStar = null;
    target.shopinfoServiceStar = null;
  }
}
