/*
 * Opens the agreement page through the app's webview route, passing a page title and the URL
 * returned by ApiClient.serverUrl.
 */
package com.dalvitix.ddz.activity;

import android.view.View;

class AgreementClickListener implements android.view.View.OnClickListener {
    final RegisterActivity activity;

    AgreementClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openUri("tileRetail://webview?type=许可服务&url=" + com.dalvitix.ddz.api.ApiClient.serverUrl("http://203.0.113.10/app/agreement.html"));
    }
}
