/*
 * Holds typed handles for the shared toolbar's views and its bindable BaseViewModel. Screens that
 * include this layout pass their own model in through setBaseViewModel during their binding pass,
 * then run the toolbar's pass themselves, so the toolbar always shows the including screen's
 * model.
 */
package com.seldevia.roadside.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.seldevia.roadside.core.base.BaseViewModel;

/**
 * Binding for R.layout.comm_toolbar, the toolbar that screens include. Its variable is the
 * including screen's BaseViewModel.
 */
public abstract class CommToolbarBinding extends ViewDataBinding {
  public final ImageView ivBack;

  public final ImageView ivRightIcon;

  public final LinearLayout llTop;

  public final Toolbar toolbar;

  public final TextView tvRightText;

  public final TextView tvTitle;

  public final View view;

  /**
   * Stays null until an including binding sets it; the subclass reads it during its pass.
   */
  @Bindable
  protected BaseViewModel mBaseViewModel;

  protected CommToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivRightIcon, LinearLayout llTop, Toolbar toolbar,
      TextView tvRightText, TextView tvTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivRightIcon = ivRightIcon;
    this.llTop = llTop;
    this.toolbar = toolbar;
    this.tvRightText = tvRightText;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  /**
   * Including bindings call this from their pass with their own model, null included, before
   * running the toolbar's pass.
   */
  public abstract void setBaseViewModel(@Nullable BaseViewModel BaseViewModel);
}
