/*
 * Abstract binding for the item_square layout that holds one SquareItemViewModel in the bindable
 * field mViewModel and offers static ways to inflate or bind that layout. Each overload without a
 * component argument forwards to its sibling with DataBindingUtil.getDefaultComponent(). Those
 * siblings call ViewDataBinding.inflateInternal or bind with the fixed R.layout.item_square id, so
 * every entry point ends on one of two paths. Subclasses must implement setViewModel so that it
 * stores the model and schedules a rebind.
 */
package com.seldevia.roadside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldevia.roadside.R;
import com.seldevia.roadside.viewmodel.square.SquareItemViewModel;

public abstract class ItemSquareBinding extends ViewDataBinding {
  /**
   * Returned by getViewModel; changed through the subclass's setViewModel, which also marks the
   * binding dirty.
   */
  @Bindable
  protected SquareItemViewModel mViewModel;

  protected ItemSquareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(SquareItemViewModel viewModel);

  public SquareItemViewModel getViewModel() {
    return mViewModel;
  }

  public static ItemSquareBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSquareBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemSquareBinding>inflateInternal(inflater, R.layout.item_square, root, attachToRoot, component);
  }

  public static ItemSquareBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSquareBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned binding's
    // root view to a hierarchy itself.
    return ViewDataBinding.<ItemSquareBinding>inflateInternal(inflater, R.layout.item_square, null, false, component);
  }

  public static ItemSquareBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSquareBinding bind(View view, Object component) {
    // Binds a view that already exists instead of inflating a new one; the cast holds only if that
    // view was inflated from item_square.
    return (ItemSquareBinding)bind(component, view, R.layout.item_square);
  }
}
