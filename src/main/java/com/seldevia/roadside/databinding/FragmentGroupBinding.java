/*
 * Binding base for the fragment_group layout, holding the included toolbar binding, a RecyclerView
 * and an empty-state layout, plus a GroupViewModel that a concrete subclass binds through
 * setViewModel. Every factory resolves to inflateInternal or bind with layout
 * R.layout.fragment_group, using the default component unless one is passed.
 */
package com.seldevia.roadside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldevia.roadside.R;
import com.seldevia.roadside.core.widget.EmptyRelativeLayout;
import com.seldevia.roadside.viewmodel.group.GroupViewModel;

public abstract class FragmentGroupBinding extends ViewDataBinding {
  public final CommToolbarBinding include;

  public final RecyclerView recyclerView;

  public final EmptyRelativeLayout rlEmpty;

  @Bindable
  protected GroupViewModel mViewModel;

  protected FragmentGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommToolbarBinding include, RecyclerView recyclerView, EmptyRelativeLayout rlEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registers the toolbar binding as a child, so pending bindings of this binding also run those
    // of the toolbar.
    setContainedBinding(this.include);
    this.recyclerView = recyclerView;
    this.rlEmpty = rlEmpty;
  }

  public abstract void setViewModel(@Nullable GroupViewModel viewModel);

  @Nullable
  public GroupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Without a component argument the default component from DataBindingUtil is used.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupBinding>inflateInternal(inflater, R.layout.fragment_group, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated root is not attached anywhere.
    return ViewDataBinding.<FragmentGroupBinding>inflateInternal(inflater, R.layout.fragment_group, null, false, component);
  }

  public static FragmentGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast trusts that the view was inflated from fragment_group; the layout id is passed so
    // the matching binding class is chosen.
    return (FragmentGroupBinding)bind(component, view, R.layout.fragment_group);
  }
}
