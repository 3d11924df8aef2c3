/*
 * Finds the main screen's views and hands them to ActivityMainBinding. Construction maps the view
 * tree into a five-slot array, stores the typed views and marks the binding dirty. Because the
 * layout has no expressions, a binding pass only clears that flag and writes to no view.
 */
package com.seldevia.roadside.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldevia.roadside.R;

/**
 * Maps the views of activity_main. With no variable and no expression, a binding pass sets
 * nothing.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views reached only by id get fixed slots 1 to 4; slot 0 is the root LinearLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewPager, 1);
    sViewsWithIds.put(R.id.tabHomeRbtn, 2);
    sViewsWithIds.put(R.id.tabGroupRbtn, 3);
    sViewsWithIds.put(R.id.tabMineRbtn, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the superclass parameter order, not slot order: group is slot 3, home 2,
    // mine 4, pager 1.
    super(bindingComponent, root, 0
      , (android.widget.RadioButton) bindings[3]
      , (android.widget.RadioButton) bindings[2]
      , (android.widget.RadioButton) bindings[4]
      , (androidx.viewpager.widget.ViewPager) bindings[1]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Once mapped, the root's plain tag is cleared, and setRootTag then ties the root view to this
    // binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag; while it is set, hasPendingBindings reports true, until the next
        // pass clears it.
        mDirtyFlags = 0x1L;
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
    // The layout has no variable, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // batch finished
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
