/*
 * Holds the web screen's typed views (the nested toolbar binding, a numeric progress bar and the
 * WebView) plus a bindable BaseViewModel. The subclass passes the views in once, and the toolbar
 * is registered as contained so that it rebinds with this binding.
 */
package com.seldevia.roadside.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.seldevia.roadside.core.base.BaseViewModel;

/**
 * Binding for R.layout.activity_webview: the toolbar, the progress bar and the page.
 */
public abstract class ActivityWebviewBinding extends ViewDataBinding {
  public final CommToolbarBinding include;

  public final NumberProgressBar numberProgressBar;

  public final WebView webview;

  @Bindable
  protected BaseViewModel mViewModel;

  protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommToolbarBinding include, NumberProgressBar numberProgressBar, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    setContainedBinding(this.include);
    this.numberProgressBar = numberProgressBar;
    this.webview = webview;
  }

  /**
   * The subclass stores the model and hands it on to the toolbar during the next pass.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);
}
