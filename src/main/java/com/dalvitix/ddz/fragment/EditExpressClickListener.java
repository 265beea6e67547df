package com.dalvitix.ddz.fragment;

import android.view.View;

import com.dalvitix.ddz.entity.ExpressObj;

class EditExpressClickListener implements View.OnClickListener {

    final MyExpressFragment fragment;

    final ExpressObj express;

    EditExpressClickListener(MyExpressFragment frag, ExpressObj exp) {
        fragment = frag;
        express = exp;
    }

    @Override
    public void onClick(View v) {
        // The query names id, name, contacts, address and phone must match what the addexpression
        // target reads.
        fragment.openUri("tileRetail://addexpression?source=edit" +
                "&id=" + express.getId() +
                "&name=" + express.getName() +
                "&contacts=" + express.getContacts() +
                "&address=" + express.getAddress() +
                "&phone=" + express.getPhone());
    }
}
