/*
 * Dialog button listener that opens the publish-purchase screen through an implicit VIEW intent on
 * the app's custom URI scheme.
 */
package com.dalvitix.ddz.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

class OpenPublishPurchaseListener implements DialogInterface.OnClickListener {
    final PurchaseActivity activity;

    OpenPublishPurchaseListener(PurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent("android.intent.action.VIEW", Uri
                .parse("tileRetail://publishpurchase"));
        Bundle bd = new Bundle();
        // The image paths sit in a nested Bundle under the data extra, so the receiver reads that
        // bundle first and then the imgs key.
        bd.putStringArrayList("imgs", activity.imagePaths);
        intent.putExtra("data", bd);
        activity.startActivity(intent);
    }
}
