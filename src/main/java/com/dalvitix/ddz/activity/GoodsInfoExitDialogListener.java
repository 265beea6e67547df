/*
 * A dialog button handler that finishes the goods activity; it ignores both the dialog and the
 * button index.
 */
package com.dalvitix.ddz.activity;

import android.content.DialogInterface;

class GoodsInfoExitDialogListener implements DialogInterface.OnClickListener {
  final GoodsInfoActivity activity;

  GoodsInfoExitDialogListener(GoodsInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.finish();
  }
}
