/*
 * Concrete binding for item_group that shows a GroupItemViewModel's entity date and price in two
 * TextViews under a RelativeLayout root. The constructor maps the three views, clears their tags
 * and calls invalidateAll, so the first pass binds everything. setViewModel and invalidateAll set
 * bits in mDirtyFlags under a lock on this object and request a rebind. executeBindings later
 * takes the flags, resets them to zero under the same lock and, if any bit is set, reads
 * viewModel.entity and writes getDate and getPrice into the views. No observable is registered, so
 * changes inside the entity appear only after setViewModel or invalidateAll.
 */
package com.seldevia.roadside.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldevia.roadside.viewmodel.group.GroupItemViewModel;

public class ItemGroupBindingImpl extends ItemGroupBinding {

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
  private final RelativeLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  public ItemGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a three-slot array with the root and the two TextViews, in the order the
    // private constructor reads them; no included layouts or id-only views exist, hence the two
    // nulls.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local field slots: nothing here is listened to, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
      );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x2 instead of OR-ing; it still falls inside the 0x3 mask in executeBindings, so
        // both TextViews are rewritten.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit means executeBindings still has views to update.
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
      setViewModel((GroupItemViewModel) variable);
    }
    else {
      // Unknown ids return false so the caller can tell the variable does not belong to this
      // layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable GroupItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of bindable id 1 before the rebind so they see the new model.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    com.seldevia.roadside.viewmodel.group.GroupItemViewModel viewModel = mViewModel;
    com.seldevia.roadside.entity.CalculatorEntity viewModelEntity = null;
    java.lang.String viewModelEntityDate = null;
    java.lang.String viewModelEntityPrice = null;

    // Example: after the constructor the flags are 0x2, setViewModel ORs in 0x1 to give 0x3, and
    // 0x3 & 0x3 is nonzero, so both texts are set and the flags drop to 0.
    if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }


                // A null model or null entity leaves date and price null, so both TextViews get
                // null text and are cleared.
                if (viewModelEntity != null) {
                    // read viewModel.entity.date
                    viewModelEntityDate = viewModelEntity.getDate();
                    // read viewModel.entity.price
                    viewModelEntityPrice = viewModelEntity.getPrice();
                }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelEntityDate);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEntityPrice);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
