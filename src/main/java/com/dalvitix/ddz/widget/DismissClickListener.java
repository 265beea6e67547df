/*
 * Click handler that only closes the dialog and reports no button to any listener; create() uses
 * it for a lone positive button with no listener.
 */
package com.dalvitix.ddz.widget;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final DialogBuilder builder;
    final CustomDialog dialog;

    DismissClickListener(DialogBuilder builder, CustomDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }

}
