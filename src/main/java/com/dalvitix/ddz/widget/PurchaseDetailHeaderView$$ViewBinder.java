/*
 * Connects the ten widget fields of a PurchaseDetailHeaderView to the views with matching ids
 * under a given root, and clears them again. bind finds and casts each view in turn, stopping at
 * the first id that is missing or of the wrong type; unbind sets the same fields to null.
 */
package com.dalvitix.ddz.widget;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dalvitix.ddz.R;

public class PurchaseDetailHeaderView$$ViewBinder<T extends PurchaseDetailHeaderView> implements ViewBinder<T> {
    /**
     * The quoted field name is only the label findRequiredView and castView put in their error
     * messages.
     */
    @Override
    public void bind(Finder finder, final T target, Object source) {
        View view;
        // The view at this id must be a ConvenientBanner for the cast into purchaseDetialHeaderVp
        // to succeed.
        view = finder.findRequiredView(source, R.id.purchase_detial_header_vp, "field 'purchaseDetialHeaderVp'");
        target.purchaseDetialHeaderVp = finder.castView(view, R.id.purchase_detial_header_vp, "field 'purchaseDetialHeaderVp'");
        view = finder.findRequiredView(source, R.id.purchase_detial_header_spec, "field 'purchaseDetialHeaderSpec'");
        target.purchaseDetialHeaderSpec = finder.castView(view, R.id.purchase_detial_header_spec, "field 'purchaseDetialHeaderSpec'");
        view = finder.findRequiredView(source, R.id.purchase_detial_header_publishtime, "field 'purchaseDetialHeaderPublishtime'");
        target.purchaseDetialHeaderPublishtime = finder.castView(view, R.id.purchase_detial_header_publishtime, "field 'purchaseDetialHeaderPublishtime'");
        view = finder.findRequiredView(source, R.id.purchase_detial_header_num, "field 'purchaseDetialHeaderNum'");
        target.purchaseDetialHeaderNum = finder.castView(view, R.id.purchase_detial_header_num, "field 'purchaseDetialHeaderNum'");
        view = finder.findRequiredView(source, R.id.purchase_detial_header_address, "field 'purchaseDetialHeaderAddress'");
        target.purchaseDetialHeaderAddress = finder.castView(view, R.id.purchase_detial_header_address, "field 'purchaseDetialHeaderAddress'");
        view = finder.findRequiredView(source, R.id.purchase_detial_header_namephone, "field 'purchaseDetialHeaderNamephone'");
        target.purchaseDetialHeaderNamephone = finder.castView(view, R.id.purchase_detial_header_namephone, "field 'purchaseDetialHeaderNamephone'");
        view = finder.findRequiredView(source, R.id.purchase_detial_header_textremark, "field 'purchaseDetialHeaderTextremark'");
        target.purchaseDetialHeaderTextremark = finder.castView(view, R.id.purchase_detial_header_textremark, "field 'purchaseDetialHeaderTextremark'");
        // The voice player and remark line are required even for purchases with no recorded
        // remark, since every lookup here is mandatory.
        view = finder.findRequiredView(source, R.id.purchase_detial_header_voiceplayer, "field 'purchaseDetialHeaderVoiceplayer'");
        target.purchaseDetialHeaderVoiceplayer = finder.castView(view, R.id.purchase_detial_header_voiceplayer, "field 'purchaseDetialHeaderVoiceplayer'");
        view = finder.findRequiredView(source, R.id.purchase_detial_header_remarkline, "field 'purchaseDetialHeaderRemarkline'");
        target.purchaseDetialHeaderRemarkline = finder.castView(view, R.id.purchase_detial_header_remarkline, "field 'purchaseDetialHeaderRemarkline'");
        // line2 is declared as a LinearLayout, so the view with this id must be one.
        view = finder.findRequiredView(source, R.id.line2, "field 'line2'");
        target.line2 = finder.castView(view, R.id.line2, "field 'line2'");
    }

    /**
     * Afterwards the header's fields are null, so setData on the target would fail until it is
     * bound again.
     */
    @Override
    public void unbind(T target) {
        target.purchaseDetialHeaderVp = null;
        target.purchaseDetialHeaderSpec = null;
        target.purchaseDetialHeaderPublishtime = null;
        target.purchaseDetialHeaderNum = null;
        target.purchaseDetialHeaderAddress = null;
        target.purchaseDetialHeaderNamephone = null;
        target.purchaseDetialHeaderTextremark = null;
        target.purchaseDetialHeaderVoiceplayer = null;
        target.purchaseDetialHeaderRemarkline = null;
        target.line2 = null;
    }
}
