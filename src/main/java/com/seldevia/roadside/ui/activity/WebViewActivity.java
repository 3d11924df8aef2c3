/*
 * Shows one web page in a WebView, taking its address and screen title from the "url" and "title"
 * intent extras. ProgressWebChromeClient drives the number progress bar and reports through the
 * WebClientInterface callbacks, which do nothing here. MyWebViewClient keeps link navigation
 * inside this view.
 */
package com.seldevia.roadside.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.seldevia.roadside.R;
import com.seldevia.roadside.core.base.BaseActivity;
import com.seldevia.roadside.core.base.BaseViewModel;
import com.seldevia.roadside.core.widget.webview.ProgressWebChromeClient;
import com.seldevia.roadside.core.widget.webview.WebClientInterface;
import com.seldevia.roadside.databinding.ActivityWebviewBinding;

public class WebViewActivity extends BaseActivity<ActivityWebviewBinding, BaseViewModel> implements WebClientInterface {
    //加载的网址

    String url;
    String title;

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Shows the line in the view model's title bar for this screen.
        viewModel.lineVisibleObservable.set(View.VISIBLE);
        //初始化WebView
        binding.webview.setWebChromeClient(new ProgressWebChromeClient(binding.numberProgressBar, this));

        binding.webview.setWebViewClient(new MyWebViewClient());
        Bundle bundle = getIntent().getExtras();
        // Without extras, url and title stay null when passed to loadUrl and setTitle below.
        if (null != bundle) {
            url = bundle.getString("url");
            title = bundle.getString("title");
        }

        binding.webview.loadUrl(url);
        viewModel.setTitle(title);

    }

    @Override
    public void onPageSuccess(String title) {

    }

    @Override
    public void onPageError() {

    }

    public class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A null link falls back to the WebView's default handling. Any other link is loaded
            // in this same view, and returning true tells the WebView the host has already handled
            // it.
            if (url == null) return false;
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

        }

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_webview;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
