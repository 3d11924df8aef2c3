/*
 * Concrete binding for item_square that puts a SquareItemViewModel's name in a TextView, its
 * onItemClick command on the LinearLayout root and its ObservableInt colorField as the TextView
 * background. Unlike a binding with no observables, it registers one local field slot on
 * colorField, so a change there reaches onFieldChange, sets bit 0x1 and triggers a rebind.
 * setViewModel sets 0x2 and invalidateAll sets 0x4. executeBindings takes and clears the flags
 * under a lock, then uses mask 0x6 for the name and click command and mask 0x7 for the background
 * colour.
 */
package com.seldevia.roadside.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldevia.roadside.viewmodel.square.SquareItemViewModel;

public class ItemSquareBindingImpl extends ItemSquareBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public ItemSquareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a two-slot array with the LinearLayout root and the TextView, in the order
    // the private constructor reads them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemSquareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot; updateRegistration uses it at index 0 for colorField.
    super(bindingComponent, root, 1
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies in both masks 0x6 and 0x7, so click, text and background are all rewritten.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // variable id 1: viewModel
    if (1 == variableId) {
      setViewModel((SquareItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SquareItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Marks only the model bit; colorField is read again anyway because 0x2 is inside the 0x7
      // mask.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only registered observable, colorField; every other slot returns false and
        // causes no rebind.
        return onChangeViewModelColorField((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelColorField(androidx.databinding.ObservableInt ViewModelColorField, int fieldId) {
    // field id 0: any property changed
    if (fieldId == 0) {
      synchronized(this) {
          // Sets only the colour bit; returning true tells the base class to schedule a rebind.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    com.seldevia.roadside.viewmodel.square.SquareItemViewModel viewModel = mViewModel;
    androidx.databinding.ObservableInt viewModelColorField = null;
    // Stays 0 when the model or colorField is null, and convertColorToDrawable then gives a fully
    // transparent ColorDrawable.
    int viewModelColorFieldGet = 0;
    java.lang.String viewModelName = null;
    com.seldevia.roadside.core.binding.command.BindingCommand viewModelOnItemClick = null;

    if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.colorField
                    viewModelColorField = viewModel.colorField;
                }
                // Registers slot 0 again on each pass so the listener follows a replaced
                // colorField, or is dropped when it is null.
                updateRegistration(0, viewModelColorField);


                if (viewModelColorField != null) {
                    // read viewModel.colorField.get()
                    viewModelColorFieldGet = viewModelColorField.get();
                }
        // Example: colorField changes, flags become 0x1; 0x1 & 0x7 is nonzero so the colour is
        // read, but 0x1 & 0x6 is zero, so name and onItemClick are not read and their block below
        // is skipped, leaving text and click untouched.
        if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                        // read viewModel.onItemClick
                        viewModelOnItemClick = viewModel.onItemClick;
                    }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {

      // A null model passes a null command and null text here.
      com.seldevia.roadside.core.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelOnItemClick, false);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelName);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelColorFieldGet));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.colorField
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
