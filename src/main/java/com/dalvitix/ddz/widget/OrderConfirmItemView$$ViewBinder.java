/*
 * Connects each widget field of an OrderConfirmItemView to the view with the matching id under a
 * given root, and clears those fields again. bind looks up each id under source, casts the view to
 * the field's declared type and stores it on target; unbind sets the same thirteen fields back to
 * null. The lookups run in a fixed order and stop at the first failure, so fields assigned before
 * a missing view stay set.
 */
package com.dalvitix.ddz.widget;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dalvitix.ddz.R;

public class OrderConfirmItemView$$ViewBinder<T extends OrderConfirmItemView> implements ViewBinder<T> {
    /**
     * Each findRequiredView call throws when the id is absent under source, and castView throws
     * when the found view is not of the field's type; the quoted field name is the text both put
     * in their error message, so it should name the field being assigned.
     */
    @Override
    public void bind(Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each value is consumed by the very next
        // assignment.
        View view;
        view = finder.findRequiredView(source, R.id.view_item_order_detail_tv_name, "field 'viewItemOrderDetailTvName'");
        target.viewItemOrderDetailTvName = finder.castView(view, R.id.view_item_order_detail_tv_name, "field 'viewItemOrderDetailTvName'");
        view = finder.findRequiredView(source, R.id.view_item_order_detail_tv_size, "field 'viewItemOrderDetailTvSize'");
        target.viewItemOrderDetailTvSize = finder.castView(view, R.id.view_item_order_detail_tv_size, "field 'viewItemOrderDetailTvSize'");
        view = finder.findRequiredView(source, R.id.view_item_order_detail_tv_price, "field 'viewItemOrderDetailTvPrice'");
        target.viewItemOrderDetailTvPrice = finder.castView(view, R.id.view_item_order_detail_tv_price, "field 'viewItemOrderDetailTvPrice'");
        view = finder.findRequiredView(source, R.id.view_item_order_detail_tv_count, "field 'viewItemOrderDetailTvCount'");
        target.viewItemOrderDetailTvCount = finder.castView(view, R.id.view_item_order_detail_tv_count, "field 'viewItemOrderDetailTvCount'");
        // The three image slots and their row are required lookups like the text fields, so the
        // layout must contain all of them even when an item has no pictures.
        view = finder.findRequiredView(source, R.id.act_order_detail_img1, "field 'actOrderDetailImg1'");
        target.actOrderDetailImg1 = finder.castView(view, R.id.act_order_detail_img1, "field 'actOrderDetailImg1'");
        view = finder.findRequiredView(source, R.id.act_order_detail_img2, "field 'actOrderDetailImg2'");
        target.actOrderDetailImg2 = finder.castView(view, R.id.act_order_detail_img2, "field 'actOrderDetailImg2'");
        view = finder.findRequiredView(source, R.id.act_order_detail_img3, "field 'actOrderDetailImg3'");
        target.actOrderDetailImg3 = finder.castView(view, R.id.act_order_detail_img3, "field 'actOrderDetailImg3'");
        view = finder.findRequiredView(source, R.id.act_order_detail_linearlayout_image, "field 'actOrderDetailLinearlayoutImage'");
        target.actOrderDetailLinearlayoutImage = finder.castView(view, R.id.act_order_detail_linearlayout_image, "field 'actOrderDetailLinearlayoutImage'");
        view = finder.findRequiredView(source, R.id.textView27, "field 'textView27'");
        target.textView27 = finder.castView(view, R.id.textView27, "field 'textView27'");
        // The voice player field is a VoicePlayer, so the view under this id must be of that type
        // or castView fails.
        view = finder.findRequiredView(source, R.id.view_item_order_detail_voice_player, "field 'viewItemOrderDetailVoicePlayer'");
        target.viewItemOrderDetailVoicePlayer = finder.castView(view, R.id.view_item_order_detail_voice_player, "field 'viewItemOrderDetailVoicePlayer'");
        view = finder.findRequiredView(source, R.id.view_item_order_detail_tv_remark, "field 'viewItemOrderDetailTvRemark'");
        target.viewItemOrderDetailTvRemark = finder.castView(view, R.id.view_item_order_detail_tv_remark, "field 'viewItemOrderDetailTvRemark'");
        view = finder.findRequiredView(source, R.id.view_item_order_detail_linear_remark, "field 'viewItemOrderDetailLinearRemark'");
        target.viewItemOrderDetailLinearRemark = finder.castView(view, R.id.view_item_order_detail_linear_remark, "field 'viewItemOrderDetailLinearRemark'");
        // view11 is declared as a plain View, so the found view is stored without a cast.
        view = finder.findRequiredView(source, R.id.view11, "field 'view11'");
        target.view11 = view;
    }

    /**
     * Drops the target's references to its child views; the target must be bound again before any
     * of these fields is used.
     */
    @Override
    public void unbind(T target) {
        target.viewItemOrderDetailTvName = null;
        target.viewItemOrderDetailTvSize = null;
        target.viewItemOrderDetailTvPrice = null;
        target.viewItemOrderDetailTvCount = null;
        target.actOrderDetailImg1 = null;
        target.actOrderDetailImg2 = null;
        target.actOrderDetailImg3 = null;
        target.actOrderDetailLinearlayoutImage = null;
        target.textView27 = null;
        target.viewItemOrderDetailVoicePlayer = null;
        target.viewItemOrderDetailTvRemark = null;
        target.viewItemOrderDetailLinearRemark = null;
        target.view11 = null;
    }
}
