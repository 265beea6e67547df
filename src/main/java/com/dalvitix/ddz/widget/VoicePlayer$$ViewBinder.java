/*
 * Binds the four child views of a VoicePlayer by resource id and clears them again on unbind.
 */
package com.dalvitix.ddz.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.dalvitix.ddz.R;

public class VoicePlayer$$ViewBinder<T extends VoicePlayer> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with the field name in its message if the id is absent under
        // source. castView then casts to the field's type and reports the same name on a mismatch.
        target.mProgressBar = finder.castView((View) finder.findRequiredView(source, R.id.shoppingcar_orderitem_voiceplayer_progressbar_progress, "field 'mProgressBar'"), R.id.shoppingcar_orderitem_voiceplayer_progressbar_progress, "field 'mProgressBar'");
        target.mProgressBarBuffering = finder.castView((View) finder.findRequiredView(source, R.id.shoppingcar_orderitem_voiceplayer_progressbar_buffering, "field 'mProgressBarBuffering'"), R.id.shoppingcar_orderitem_voiceplayer_progressbar_buffering, "field 'mProgressBarBuffering'");
        target.mBtnPlayer = finder.castView((View) finder.findRequiredView(source, R.id.shoppingcar_orderitem_voiceplayer_btn, "field 'mBtnPlayer'"), R.id.shoppingcar_orderitem_voiceplayer_btn, "field 'mBtnPlayer'");
        target.mTvTime = finder.castView((View) finder.findRequiredView(source, R.id.shoppingcar_orderitem_voiceplayer_time_text, "field 'mTvTime'"), R.id.shoppingcar_orderitem_voiceplayer_time_text, "field 'mTvTime'");
    }

    @Override
    public void unbind(T target) {
        // Nulling each field leaves the target holding no views after unbinding. VoicePlayer calls
        // ButterKnife.bind in initView, which runs bind here.
        target.mProgressBar = null;
        target.mProgressBarBuffering = null;
        target.mBtnPlayer = null;
        target.mTvTime = null;
    }
}
