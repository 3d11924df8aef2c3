/*
 * Declares the binding for the square screen's layout. It holds the included toolbar binding and
 * the RecyclerView, and a subclass supplies setViewModel to react to the bindable view model.
 */
package com.seldevia.roadside.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldevia.roadside.viewmodel.square.SquareViewModel;

/**
 * Binding for R.layout.fragment_square: the toolbar and the list of tip cards.
 */
public abstract class FragmentSquareBinding extends ViewDataBinding {
  public final CommToolbarBinding include;

  public final RecyclerView recyclerView;

  @Bindable
  protected SquareViewModel mViewModel;

  protected FragmentSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommToolbarBinding include, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registers the toolbar binding as a child of this binding, so the two are tied together for
    // rebinding.
    setContainedBinding(this.include);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable SquareViewModel viewModel);
}
