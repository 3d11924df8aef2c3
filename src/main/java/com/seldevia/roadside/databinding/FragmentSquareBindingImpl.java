/*
 * Fills the square screen from a SquareViewModel. setViewModel sets a dirty bit and asks for a
 * rebind; executeBindings later takes and clears the bits, hands the model to the toolbar and
 * gives the RecyclerView an adapter built from the model's itemBinding and dataList. Two bits are
 * used: 0x1 for a new view model and 0x2 set by invalidateAll, and either one rebinds everything.
 * The toolbar binding is driven alongside this one, since invalidation, pending checks, the
 * lifecycle owner and execution are all passed on to include.
 */
package com.seldevia.roadside.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.seldevia.roadside.R;
import com.seldevia.roadside.viewmodel.square.SquareViewModel;

/**
 * Binds a SquareViewModel to fragment_square: the toolbar gets the model and the list its six
 * cards through item_square.
 */
public class FragmentSquareBindingImpl extends FragmentSquareBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three bound views: index 0 is the root LinearLayout, 1 the toolbar included from
    // comm_toolbar, 2 the RecyclerView. The private constructor reads the bindings array at these
    // same indices.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0,
        new String[] {"comm_toolbar"},
        new int[] {1},
        new int[] {R.layout.comm_toolbar});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentSquareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentSquareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.seldevia.roadside.databinding.CommToolbarBinding) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    // Sets the 0x2 bit so that the first executeBindings runs before any view model is set,
    // binding with null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so an earlier 0x1 bit is dropped, but the 0x3 mask in
        // executeBindings still fires on 0x2 alone.
        mDirtyFlags = 0x2L;
    }
    include.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending if this binding has dirty bits or the included toolbar has pending work of its
        // own.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (include.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // variable id 1: viewModel
    if (1 == variableId) {
      setViewModel((SquareViewModel) variable);
    }
    else {
      // Any other id is not a variable of this layout, and false tells the caller it was not
      // taken.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SquareViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of the bindable viewModel field, whose id is 1.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are read and cleared under the lock, so a setViewModel during the bind sets a fresh
      // bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    com.seldevia.roadside.viewmodel.square.SquareViewModel viewModel = mViewModel;
    me.tatarka.bindingcollectionadapter2.ItemBinding<com.seldevia.roadside.viewmodel.square.SquareItemViewModel> viewModelItemBinding = null;
    androidx.databinding.ObservableList<com.seldevia.roadside.viewmodel.square.SquareItemViewModel> viewModelDataList = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, both the item binding and the list stay null, so the
                // toolbar receives null and the adapter is set with nulls.
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.dataList
                    viewModelDataList = viewModel.dataList;
                }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      this.include.setBaseViewModel(viewModel);
      // Passes no custom adapter, item ids, view holder factory or differ config, only the item
      // binding and the list.
      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelDataList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.seldevia.roadside.viewmodel.square.SquareItemViewModel>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super com.seldevia.roadside.viewmodel.square.SquareItemViewModel>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig<com.seldevia.roadside.viewmodel.square.SquareItemViewModel>)null);
    }
    // Runs the toolbar's pending bindings after its view model was set above.
    executeBindingsOn(include);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
