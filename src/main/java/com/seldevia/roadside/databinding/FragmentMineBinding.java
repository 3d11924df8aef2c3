/*
 * Holds the profile fragment's typed views and the bindable MineViewModel; the subclass fills the
 * four views from the model's observables on each binding pass.
 */
package com.seldevia.roadside.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.seldevia.roadside.viewmodel.mine.MineViewModel;

/**
 * Binding for R.layout.fragment_mine: the avatar, the user name, the income and the days.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  public final ImageView ivAvatar;

  public final TextView tvDays;

  public final TextView tvIncome;

  public final TextView tvName;

  /**
   * Read by the subclass's pass; stays null until setViewModel is called.
   */
  @Bindable
  protected MineViewModel mViewModel;

  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, TextView tvDays, TextView tvIncome, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvDays = tvDays;
    this.tvIncome = tvIncome;
    this.tvName = tvName;
  }

  /**
   * Replacing the model makes the next pass re-read and re-register all four observables.
   */
  public abstract void setViewModel(@Nullable MineViewModel viewModel);
}
