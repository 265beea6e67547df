/*
 * Watches the search field and shows or hides TemplateActivity's extraButton after each edit. Only
 * afterTextChanged acts; the other two callbacks are empty, so the button follows the text as it
 * stands once each change is done.
 */
package com.dalvitix.ddz.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Shows the title bar's clear button (extra) while the search field holds text.
 */
class SearchTextWatcher implements TextWatcher
{
    /**
     * The activity is kept for its extraButton, which is read on every edit, so that button must
     * already be set on the activity before the first edit arrives.
     */
    private final TemplateActivity activity;

    SearchTextWatcher(TemplateActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
    }

    @Override
    public void afterTextChanged(Editable s)
    {
        // GONE rather than INVISIBLE also frees the button's room in the title bar. For example,
        // deleting the last character leaves length 0 and hides the button, and typing one
        // character shows it again.
        activity.extraButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
