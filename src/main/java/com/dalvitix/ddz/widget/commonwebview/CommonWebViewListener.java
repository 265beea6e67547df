package com.dalvitix.ddz.widget.commonwebview;

/**
 * CommonWebView 的 监听器
 */

public interface CommonWebViewListener {

    /**
     * 页面加载完成之后的回调方法
     */
    void onPageFinished();

    /**
     * 页面加载发生错误时的回调方法
     */
    void onPageError();

    /**
     * 网页进度改变的回调方法
     * @param progress   进度
     */
    void onProgressChanged(int progress);


    /**
     * 设置屏幕方向
     * 竖直为 ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
     * 水平为 ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
     *
     */
    void setScreenOrientation(int requestOrientation);


    /**
     * shouldOverrideUrlLoading 回调方法
     * 跳转链接时所加载的URL
     */
    void shouldOverrideUrlLoading(String url);
}
