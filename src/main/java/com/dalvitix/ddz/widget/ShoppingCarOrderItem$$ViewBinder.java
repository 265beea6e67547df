/*
 * Wires each view field of a ShoppingCarOrderItem to the child view with the matching id inside
 * the given source, and clears those fields again in unbind. bind looks up every id with
 * findRequiredView, which throws an exception naming the field when the view is absent. It then
 * casts the view to the field's declared type through castView, which also fails with that field
 * name on a type mismatch. Four of the views, the three remark pictures and the tile picture, also
 * get a click listener built from this binder and the target. ButterKnife.bind(this) in the item's
 * constructor runs bind right after the layout is inflated, so every id must already exist in that
 * layout.
 */
package com.dalvitix.ddz.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.dalvitix.ddz.R;

/**
 * The bound fields in ShoppingCarOrderItem are package-private, so this binder has to stay in the
 * same package to assign them directly; the T bound lets the same binder serve subclasses.
 */
public class ShoppingCarOrderItem$$ViewBinder<T extends ShoppingCarOrderItem>  implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        // The description string is used only in the exception message raised when the id is
        // missing from the layout or the view cannot be cast to the field's type.
        view = finder.findRequiredView(source, R.id.shoppingcar_orderitem_checkbox, "field 'shoppingcarOrderitemCheckbox'");
        target.shoppingcarOrderitemCheckbox = finder.castView(view, R.id.shoppingcar_orderitem_checkbox, "field 'shoppingcarOrderitemCheckbox'");
        view = finder.findRequiredView(source, R.id.shoppingcar_orderitem_tilename, "field 'shoppingcarOrderitemTilename'");
        target.shoppingcarOrderitemTilename = finder.castView(view, R.id.shoppingcar_orderitem_tilename, "field 'shoppingcarOrderitemTilename'");
        view = finder.findRequiredView(source, R.id.shoppingcar_orderitem_spec, "field 'shoppingcarOrderitemSpec'");
        target.shoppingcarOrderitemSpec = finder.castView(view, R.id.shoppingcar_orderitem_spec, "field 'shoppingcarOrderitemSpec'");
        view = finder.findRequiredView(source, R.id.shoppingcar_orderitem_spec_tv, "field 'shoppingcarOrderitemSpecTv'");
        target.shoppingcarOrderitemSpecTv = finder.castView(view, R.id.shoppingcar_orderitem_spec_tv, "field 'shoppingcarOrderitemSpecTv'");
        view = finder.findRequiredView(source, R.id.shoppingcar_orderitem_price_tv, "field 'shoppingcarOrderitemPriceTv'");
        target.shoppingcarOrderitemPriceTv = finder.castView(view, R.id.shoppingcar_orderitem_price_tv, "field 'shoppingcarOrderitemPriceTv'");
        view = finder.findRequiredView(source, R.id.shoppingcar_orderitem_price_tip, "field 'shoppingcarOrderitemPriceTip'");
        target.shoppingcarOrderitemPriceTip = finder.castView(view, R.id.shoppingcar_orderitem_price_tip, "field 'shoppingcarOrderitemPriceTip'");
        view = finder.findRequiredView(source, R.id.shoppingcar_orderitem_no_order_tip, "field 'shoppingcarOrderitemNoOrderTip'");
        target.shoppingcarOrderitemNoOrderTip = finder.castView(view, R.id.shoppingcar_orderitem_no_order_tip, "field 'shoppingcarOrderitemNoOrderTip'");
        view = finder.findRequiredView(source, R.id.shoppingcar_orderitem_line1, "field 'shoppingcarOrderitemLine1'");
        target.shoppingcarOrderitemLine1 = finder.castView(view, R.id.shoppingcar_orderitem_line1, "field 'shoppingcarOrderitemLine1'");
        view = finder.findRequiredView(source, R.id.shoppingcar_orderitem_count, "field 'shoppingcarOrderitemCount'");
        target.shoppingcarOrderitemCount = finder.castView(view, R.id.shoppingcar_orderitem_count, "field 'shoppingcarOrderitemCount'");
        view = finder.findRequiredView(source, R.id.tv_unit, "field 'tv_unit'");
        target.tv_unit = finder.castView(view, R.id.tv_unit, "field 'tv_unit'");
        view = finder.findRequiredView(source, R.id.shoppingcar_orderitem_needproduce, "field 'shoppingcarOrderitemNeedproduce'");
        target.shoppingcarOrderitemNeedproduce = finder.castView(view, R.id.shoppingcar_orderitem_needproduce, "field 'shoppingcarOrderitemNeedproduce'");
        view = finder.findRequiredView(source, R.id.shoppingcar_orderitem_line2, "field 'shoppingcarOrderitemLine2'");
        target.shoppingcarOrderitemLine2 = finder.castView(view, R.id.shoppingcar_orderitem_line2, "field 'shoppingcarOrderitemLine2'");
        // After the cast, this same view also gets an ItemClickListener holding this binder and
        // the target, so clicks on the first remark picture are routed through that listener.
        view = finder.findRequiredView(source, R.id.shoppingcar_orderitem_remark_img1, "field 'shoppingcarOrderitemRemarkImg1' and method 'onClick'");
        target.shoppingcarOrderitemRemarkImg1 = finder.castView(view, R.id.shoppingcar_orderitem_remark_img1, "field 'shoppingcarOrderitemRemarkImg1'");
        view.setOnClickListener(new ItemClickListener(this, target));
        view = finder.findRequiredView(source, R.id.shoppingcar_orderitem_remark_img2, "field 'shoppingcarOrderitemRemarkImg2' and method 'onClick'");
        target.shoppingcarOrderitemRemarkImg2 = finder.castView(view, R.id.shoppingcar_orderitem_remark_img2, "field 'shoppingcarOrderitemRemarkImg2'");
        // The second remark picture is routed through an ItemTapListener built the same way.
        view.setOnClickListener(new ItemTapListener(this, target));
        view = finder.findRequiredView(source, R.id.shoppingcar_orderitem_remark_img3, "field 'shoppingcarOrderitemRemarkImg3' and method 'onClick'");
        target.shoppingcarOrderitemRemarkImg3 = finder.castView(view, R.id.shoppingcar_orderitem_remark_img3, "field 'shoppingcarOrderitemRemarkImg3'");
        // The third remark picture is routed through an ItemPressListener built the same way.
        view.setOnClickListener(new ItemPressListener(this, target));
        view = finder.findRequiredView(source, R.id.shoppingcar_orderitem_line3, "field 'shoppingcarOrderitemLine3'");
        target.shoppingcarOrderitemLine3 = finder.castView(view, R.id.shoppingcar_orderitem_line3, "field 'shoppingcarOrderitemLine3'");
        view = finder.findRequiredView(source, R.id.iv_isSx, "field 'ivIsSx'");
        target.ivIsSx = finder.castView(view, R.id.iv_isSx, "field 'ivIsSx'");
        view = finder.findRequiredView(source, R.id.iv_isQh, "field 'ivIsQh'");
        target.ivIsQh = finder.castView(view, R.id.iv_isQh, "field 'ivIsQh'");
        view = finder.findRequiredView(source, R.id.textView27, "field 'textView27'");
        target.textView27 = finder.castView(view, R.id.textView27, "field 'textView27'");
        view = finder.findRequiredView(source, R.id.shoppingcar_orderitem_voiceplayer, "field 'shoppingcarOrderitemVoiceplayer'");
        target.shoppingcarOrderitemVoiceplayer = finder.castView(view, R.id.shoppingcar_orderitem_voiceplayer, "field 'shoppingcarOrderitemVoiceplayer'");
        view = finder.findRequiredView(source, R.id.shoppingcar_orderitem_remark_text, "field 'shoppingcarOrderitemRemarkText'");
        target.shoppingcarOrderitemRemarkText = finder.castView(view, R.id.shoppingcar_orderitem_remark_text, "field 'shoppingcarOrderitemRemarkText'");
        view = finder.findRequiredView(source, R.id.shoppingcar_orderitem_voiceinput, "field 'shoppingcarOrderitemVoiceinput'");
        target.shoppingcarOrderitemVoiceinput = finder.castView(view, R.id.shoppingcar_orderitem_voiceinput, "field 'shoppingcarOrderitemVoiceinput'");
        view = finder.findRequiredView(source, R.id.shoppingcar_orderitem_delete, "field 'shoppingcarOrderitemDelete'");
        target.shoppingcarOrderitemDelete = finder.castView(view, R.id.shoppingcar_orderitem_delete, "field 'shoppingcarOrderitemDelete'");
        view = finder.findRequiredView(source, R.id.shoppingcar_orderitem_line4, "field 'shoppingcarOrderitemLine4'");
        target.shoppingcarOrderitemLine4 = finder.castView(view, R.id.shoppingcar_orderitem_line4, "field 'shoppingcarOrderitemLine4'");
        // The item replaces this holder's LayoutParams in each of its display states, so it must
        // be bound before setData runs.
        view = finder.findRequiredView(source, R.id.shoppingcar_holder, "field 'shoppingcarHolder'");
        target.shoppingcarHolder = finder.castView(view, R.id.shoppingcar_holder, "field 'shoppingcarHolder'");
        // The tile picture gets a ShoppingCarOrderItemClickListener holding this binder and the
        // target.
        view = finder.findRequiredView(source, R.id.tileImg, "field 'tileImg' and method 'onClick'");
        target.tileImg = finder.castView(view, R.id.tileImg, "field 'tileImg'");
        view.setOnClickListener(new ShoppingCarOrderItemClickListener(this, target));
    }

    /**
     * Drops the target's reference to each view assigned in bind, one assignment per bound field.
     * It does not remove the click listeners set above. Any field added to bind needs a matching
     * null assignment here.
     */
    @Override
    public void unbind(T target) {
        target.shoppingcarOrderitemCheckbox = null;
        target.shoppingcarOrderitemTilename = null;
        target.shoppingcarOrderitemSpec = null;
        target.shoppingcarOrderitemSpecTv = null;
        target.shoppingcarOrderitemPriceTv = null;
        target.shoppingcarOrderitemPriceTip = null;
        target.shoppingcarOrderitemNoOrderTip = null;
        target.shoppingcarOrderitemLine1 = null;
        target.shoppingcarOrderitemCount = null;
        target.tv_unit = null;
        target.shoppingcarOrderitemNeedproduce = null;
        target.shoppingcarOrderitemLine2 = null;
        target.shoppingcarOrderitemRemarkImg1 = null;
        target.shoppingcarOrderitemRemarkImg2 = null;
        target.shoppingcarOrderitemRemarkImg3 = null;
        target.shoppingcarOrderitemLine3 = null;
        target.ivIsSx = null;
        target.ivIsQh = null;
        target.textView27 = null;
        target.shoppingcarOrderitemVoiceplayer = null;
        target.shoppingcarOrderitemRemarkText = null;
        target.shoppingcarOrderitemVoiceinput = null;
        target.shoppingcarOrderitemDelete = null;
        target.shoppingcarOrderitemLine4 = null;
        target.shoppingcarHolder = null;
        target.tileImg = null;
    }
}
