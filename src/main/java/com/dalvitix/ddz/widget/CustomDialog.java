/*
 * A Dialog whose constructor only passes the context and theme resource on to Dialog.
 */
package com.dalvitix.ddz.widget;

import android.app.Dialog;
import android.content.Context;

public class CustomDialog extends Dialog {
    public CustomDialog(Context context, int theme) {
        super(context, theme);
    }

}
