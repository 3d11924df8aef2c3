/*
 * Implemented by the screen that hosts the web view, to react to how a page load ended.
 */
package com.seldevia.roadside.core.widget.webview;

/**
 * Told by ProgressWebChromeClient how a page load ended.
 */
public interface WebClientInterface {
    void onPageSuccess(String title);

    void onPageError();
}
