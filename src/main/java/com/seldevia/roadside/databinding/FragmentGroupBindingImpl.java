/*
 * Setting a GroupViewModel only flags bit 0 and requests a rebind. The next pass reads
 * itemBinding, dataList and clockOnclick off the model, applies them together and then runs the
 * included toolbar's own pass. None of those reads is an observable, so only setViewModel or
 * invalidateAll sets a bit that the pass acts on; replacing those fields on the same model
 * refreshes nothing by itself.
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
import com.seldevia.roadside.viewmodel.group.GroupViewModel;

/**
 * Binds a GroupViewModel to fragment_group: the toolbar gets the model, the list its records and
 * the clock-in button clockOnclick.
 */
public class FragmentGroupBindingImpl extends FragmentGroupBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The toolbar included under the root (slot 0) takes slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0,
        new String[] {"comm_toolbar"},
        new int[] {1},
        new int[] {R.layout.comm_toolbar});
    // The empty-state layout is reached only by id, in slot 4; the list (2) and button (3) are
    // tagged.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rlEmpty, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.Button mboundView3;

  public FragmentGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the superclass parameters: toolbar from slot 1, list from 2, empty layout
    // from 4.
    super(bindingComponent, root, 0
      , (com.seldevia.roadside.databinding.CommToolbarBinding) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      , (com.seldevia.roadside.core.widget.EmptyRelativeLayout) bindings[4]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The clock-in button is not passed to the superclass and stays private to this class.
    this.mboundView3 = (android.widget.Button) bindings[3];
    this.mboundView3.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 is the full refresh; the 0x3 masks take it together with the model bit.
        mDirtyFlags = 0x2L;
    }
    include.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending change of the included toolbar is also carried out by this binding.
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
      setViewModel((GroupViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable GroupViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0 marks a new model; the next pass reapplies all three views and the toolbar.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so that the included toolbar uses the same lifecycle owner as this
    // binding.
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is read: the list and its item binding are plain fields, and the
    // adapter watches the list itself.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock; bits set during the pass start another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    com.seldevia.roadside.viewmodel.group.GroupViewModel viewModel = mViewModel;
    me.tatarka.bindingcollectionadapter2.ItemBinding<com.seldevia.roadside.viewmodel.group.GroupItemViewModel> viewModelItemBinding = null;
    androidx.databinding.ObservableList<com.seldevia.roadside.viewmodel.group.GroupItemViewModel> viewModelDataList = null;
    com.seldevia.roadside.core.binding.command.BindingCommand viewModelClockOnclick = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all three stay null and are applied as null.
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.dataList
                    viewModelDataList = viewModel.dataList;
                    // read viewModel.clockOnclick
                    viewModelClockOnclick = viewModel.clockOnclick;
                }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      this.include.setBaseViewModel(viewModel);
      // The command reaches the button only here, so a later change to clockOnclick on the same
      // model goes unseen.
      com.seldevia.roadside.core.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelClockOnclick, false);
      // No custom adapter, item ids, view-holder factory or diff config is supplied; each pass
      // with bit 0 or 1 passes the current item binding and list again.
      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelDataList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.seldevia.roadside.viewmodel.group.GroupItemViewModel>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super com.seldevia.roadside.viewmodel.group.GroupItemViewModel>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig<com.seldevia.roadside.viewmodel.group.GroupItemViewModel>)null);
    }
    // Runs the toolbar's pending pass once it has received the model above.
    executeBindingsOn(include);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
