package com.dalvitix.ddz.fragment;

import android.net.Uri;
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
        // Name, contacts, address and phone go through Uri.encode, so a space or an & in them
        // cannot split the query; the id is appended as is.
        fragment.openUri("tileRetail://addexpression?source=edit" +
                "&id=" + express.getId() +
                "&name=" + Uri.encode(express.getName()) +
                "&contacts=" + Uri.encode(express.getContacts()) +
                "&address=" + Uri.encode(express.getAddress()) +
                "&phone=" + Uri.encode(express.getPhone()));
    }
}
