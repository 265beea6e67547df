/*
 * Registers itself as its own editor-action listener in the constructor and forwards the current
 * text to OnSearchClickListener; with no listener set, actions fall through to the default
 * handling.
 */
package com.dalvitix.ddz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Search field that hands its text to the listener when the keyboard's search (or enter) key is hit.
 */
public class SearchEditText extends EditText implements TextView.OnEditorActionListener {
    private OnSearchClickListener onSearchClickListener;

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Single-line mode lets the keyboard show the search action instead of a newline.
        setSingleLine(true);
        setOnEditorActionListener(this);
    }

    public void setOnSearchClickListener(OnSearchClickListener listener) {
        onSearchClickListener = listener;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Enter counts only on ACTION_DOWN, so one press fires once rather than on both down and
        // up. The text goes out untrimmed and possibly empty, and returning true consumes the
        // action.
        if (onSearchClickListener != null && (actionId == EditorInfo.IME_ACTION_SEARCH
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN))) {
            onSearchClickListener.onSearchClick(getText().toString());
            return true;
        }
        return false;
    }
}
