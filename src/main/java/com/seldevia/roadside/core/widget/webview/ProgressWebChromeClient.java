/*
 * Connects a WebView's chrome callbacks to a NumberProgressBar and to the screen, through
 * WebClientInterface.
 */
package com.seldevia.roadside.core.widget.webview;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.daimajia.numberprogressbar.NumberProgressBar;

/**
 * Shows the load progress in the bar, hiding it once the page is complete, and reports the page
 * title.
 */
public class ProgressWebChromeClient extends WebChromeClient {
    private final NumberProgressBar progressBar;
    private final WebClientInterface webClient;

    public ProgressWebChromeClient(NumberProgressBar progressBar, WebClientInterface webClient) {
        this.progressBar = progressBar;
        this.webClient = webClient;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        progressBar.setProgress(newProgress);
        // Progress runs from 0 to 100 and the bar hides at 100. Any later value below 100, as when
        // a new page starts loading, shows it again.
        progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // A received title is reported as a successful load, and it can arrive before progress
        // reaches 100.
        webClient.onPageSuccess(title);
    }
}
