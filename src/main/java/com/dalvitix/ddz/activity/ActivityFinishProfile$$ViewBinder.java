/*
 * Binds the views of the profile form by resource id into the fields of an ActivityFinishProfile
 * and attaches click listeners to the image, area and locate views. bind fills every field and
 * unbind clears the same sixteen fields, so a field added to one method must be added to the
 * other.
 */
package com.dalvitix.ddz.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dalvitix.ddz.R;

/**
 * The type parameter lets the binder also serve subclasses of the profile activity, since only the
 * fields it declares are touched.
 */
public class ActivityFinishProfile$$ViewBinder<T extends ActivityFinishProfile> implements ButterKnife.ViewBinder<T>{

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each setOnClickListener must come right after
        // its own lookup and before the next one replaces the view.
        View view;
        view = finder.findRequiredView(source, R.id.finish_profile_shopnae, "field 'mFinishProfileShopnae'");
        target.mFinishProfileShopnae = finder.castView(view, R.id.finish_profile_shopnae, "field 'mFinishProfileShopnae'");
        // The description also mentions 'onClick' because this view gets a listener as well as a
        // field, and the text only feeds the error message when lookup fails.
        view = finder.findRequiredView(source, R.id.finish_profile_shopimg, "field 'mFinishProfileShopimg' and method 'onClick'");
        target.mFinishProfileShopimg = finder.castView(view, R.id.finish_profile_shopimg, "field 'mFinishProfileShopimg'");
        // Each listener takes the binder and the target, so clicks are routed to the target that
        // was bound here.
        view.setOnClickListener(new FinishProfileShopImageClickListener(this, target));
        view = finder.findRequiredView(source, R.id.finish_profile_license, "field 'mFinishProfileLicense' and method 'onClick'");
        target.mFinishProfileLicense = finder.castView(view, R.id.finish_profile_license, "field 'mFinishProfileLicense'");
        view.setOnClickListener(new FinishProfileLicenseClickListener(this, target));
        view = finder.findRequiredView(source, R.id.finish_profile_license_line, "field 'mFinishProfileLicenseLine'");
        target.mFinishProfileLicenseLine = finder.castView(view, R.id.finish_profile_license_line, "field 'mFinishProfileLicenseLine'");
        view = finder.findRequiredView(source, R.id.finish_profile_people, "field 'mFinishProfilePeople'");
        target.mFinishProfilePeople = finder.castView(view, R.id.finish_profile_people, "field 'mFinishProfilePeople'");
        view = finder.findRequiredView(source, R.id.finish_profile_name, "field 'mFinishProfileName'");
        target.mFinishProfileName = finder.castView(view, R.id.finish_profile_name, "field 'mFinishProfileName'");
        view = finder.findRequiredView(source, R.id.finish_profile_emergency, "field 'mFinishProfileEmergency'");
        target.mFinishProfileEmergency = finder.castView(view, R.id.finish_profile_emergency, "field 'mFinishProfileEmergency'");
        view = finder.findRequiredView(source, R.id.finish_profile_emergency_phone, "field 'mFinishProfileEmergencyPhone'");
        target.mFinishProfileEmergencyPhone = finder.castView(view, R.id.finish_profile_emergency_phone, "field 'mFinishProfileEmergencyPhone'");
        view = finder.findRequiredView(source, R.id.finish_profile_area, "field 'mFinishProfileArea' and method 'onClick'");
        target.mFinishProfileArea = finder.castView(view, R.id.finish_profile_area, "field 'mFinishProfileArea'");
        view.setOnClickListener(new FinishProfileAreaClickListener(this, target));
        view = finder.findRequiredView(source, R.id.finish_profile_locate, "field 'mFinishProfileLocate' and method 'onClick'");
        target.mFinishProfileLocate = finder.castView(view, R.id.finish_profile_locate, "field 'mFinishProfileLocate'");
        view.setOnClickListener(new FinishProfileLocateClickListener(this, target));
        view = finder.findRequiredView(source, R.id.finish_profile_detialaddress, "field 'mFinishProfileDetialaddress'");
        target.mFinishProfileDetialaddress = finder.castView(view, R.id.finish_profile_detialaddress, "field 'mFinishProfileDetialaddress'");
        // The field name is used exactly as the activity declares it, which differs in case from
        // its neighbours, and the string must match it for the error text to be accurate.
        view = finder.findRequiredView(source, R.id.finish_profile_license_sdv, "field 'mFinishprofilelicensesdv' and method 'onClick'");
        target.mFinishprofilelicensesdv = finder.castView(view, R.id.finish_profile_license_sdv, "field 'mFinishprofilelicensesdv'");
        view.setOnClickListener(new FinishProfileLicenseImageClickListener(this, target));
        view = finder.findRequiredView(source, R.id.finish_profile_license_et, "field 'mFinishProfileLicenseEt'");
        target.mFinishProfileLicenseEt = finder.castView(view, R.id.finish_profile_license_et, "field 'mFinishProfileLicenseEt'");
        view = finder.findRequiredView(source, R.id.finish_profile_picfront, "field 'mFinishProfilePicfront' and method 'onClick'");
        target.mFinishProfilePicfront = finder.castView(view, R.id.finish_profile_picfront, "field 'mFinishProfilePicfront'");
        view.setOnClickListener(new FinishProfilePicFrontClickListener(this, target));
        view = finder.findRequiredView(source, R.id.finish_profile_picback, "field 'mFinishProfilePicback' and method 'onClick'");
        target.mFinishProfilePicback = finder.castView(view, R.id.finish_profile_picback, "field 'mFinishProfilePicback'");
        view.setOnClickListener(new FinishProfilePicBackClickListener(this, target));
        view = finder.findRequiredView(source, R.id.finish_profile_recomend, "field 'mFinishProfileRecommend'");
        target.mFinishProfileRecommend = finder.castView(view, R.id.finish_profile_recomend, "field 'mFinishProfileRecommend'");
    }

    @Override
    public void unbind(final T target) {
        target.mFinishProfileShopnae = null;
        target.mFinishProfileShopimg = null;
        target.mFinishProfileLicense = null;
        target.mFinishProfileLicenseLine = null;
        target.mFinishProfilePeople = null;
        target.mFinishProfileName = null;
        target.mFinishProfileEmergency = null;
        target.mFinishProfileEmergencyPhone = null;
        target.mFinishProfileArea = null;
        target.mFinishProfileLocate = null;
        target.mFinishProfileDetialaddress = null;
        target.mFinishprofilelicensesdv = null;
        target.mFinishProfileLicenseEt = null;
        target.mFinishProfilePicfront = null;
        target.mFinishProfilePicback = null;
        target.mFinishProfileRecommend = null;
    }

}
