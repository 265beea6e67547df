/*
 * Builds a titled screen holding a CommonWebView and a progress bar, makes itself the view's
 * listener, then loads the url parameter. The listener callbacks drive the bar and decide where
 * followed links go.
 */
package com.dalvitix.ddz.widget.commonwebview;

import android.view.View;
import android.widget.ProgressBar;

import com.dalvitix.ddz.R;
import com.dalvitix.ddz.activity.TemplateActivity;

/**
 * The web page screen (tileRetail://webview?type=&url=): the title is type, the page is url.
 */
public class CommonWebViewActivity extends TemplateActivity implements CommonWebViewListener {
    CommonWebView webView;
    ProgressBar progressBar;

    @Override
    public void initViews() {
        super.initViews();
        showTitleBarWithBack();
        showStatusText(getParam("type"));
        setContentLayout(R.layout.activity_webview);
        webView = (CommonWebView) findViewById(R.id.webview);
        progressBar = (ProgressBar) findViewById(R.id.pb_loading);
        // The listener is set before loadUrl so the first page's progress and finish reach this
        // screen.
        webView.setListener(this);
        webView.loadUrl(getParam("url"));
    }

    @Override
    protected boolean showsBackButton() {
        return true;
    }

    @Override
    public void onPageFinished() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onPageError() {
        progressBar.setVisibility(View.GONE);
        showToast("页面加载失败");
    }

    @Override
    public void onProgressChanged(int progress) {
        progressBar.setProgress(progress);
    }

    @Override
    public void setScreenOrientation(int requestOrientation) {
        setRequestedOrientation(requestOrientation);
    }

    /**
     * App links open their screen; other links load in this page.
     */
    @Override
    public void shouldOverrideUrlLoading(String url) {
        // The prefix test is case-sensitive. The view's client always declines to navigate, so
        // this loadUrl is what lets ordinary links open at all.
        if (url.startsWith("tileRetail://")) {
            openUri(url);
        } else {
            webView.loadUrl(url);
        }
    }
}
