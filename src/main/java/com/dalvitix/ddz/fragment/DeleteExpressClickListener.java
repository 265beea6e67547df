/*
 * Click handler bound to one express entry in MyExpressFragment that asks for confirmation before
 * deleting it. The positive button goes to ConfirmDeleteClickListener, which reads this listener's
 * fragment and express fields, and the negative button goes to CancelDeleteClickListener.
 */
package com.dalvitix.ddz.fragment;

import android.view.View;

import com.dalvitix.ddz.entity.ExpressObj;
import com.dalvitix.ddz.widget.DialogBuilder;

class DeleteExpressClickListener implements View.OnClickListener {

    final MyExpressFragment fragment;

    final ExpressObj express;

    DeleteExpressClickListener(MyExpressFragment fr, ExpressObj exp) {
        fragment = fr;
        express = exp;
    }

    @Override
    public void onClick(View v) {
        new DialogBuilder(fragment.getContext())
                .setMessage("要删除吗?")
                .setPositiveButton("确定", new ConfirmDeleteClickListener(this))
                .setNegativeButton("取消", new CancelDeleteClickListener(this))
                .create()
                .show();
    }
}
