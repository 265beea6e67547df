/*
 * Turns on JavaScript and routes page events to one CommonWebViewListener through a WebViewClient
 * and a WebChromeClient, both installed by setListener. setListener must be given a non-null
 * listener before a page loads.
 */
package com.dalvitix.ddz.widget.commonwebview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView that reports loading, progress, errors and followed links to its CommonWebViewListener.
 */
public class CommonWebView extends WebView {

    public CommonWebView(Context context) {
        super(context);
    }

    public CommonWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(final CommonWebViewListener listener) {
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                listener.shouldOverrideUrlLoading(url);
                // Returning true stops the WebView from following the link itself, so the page
                // changes only if the listener loads the url.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                listener.onPageFinished();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                listener.onPageError();
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // newProgress runs from 0 to 100, matching the progress bar it feeds.
                listener.onProgressChanged(newProgress);
            }
        });
    }
}
