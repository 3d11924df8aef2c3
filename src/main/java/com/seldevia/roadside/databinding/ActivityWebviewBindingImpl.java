/*
 * Wires activity_webview's views and forwards the screen's BaseViewModel to the included toolbar
 * binding. Setting the model sets bit 0 and requests a rebind. The pass then hands the model to
 * the toolbar and runs the toolbar's own pass. The progress bar and WebView are only found, never
 * bound.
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
import com.seldevia.roadside.core.base.BaseViewModel;

/**
 * Binds the screen's BaseViewModel to activity_webview, whose only expression hands it to the toolbar.
 */
public class ActivityWebviewBindingImpl extends ActivityWebviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The root (slot 0) includes comm_toolbar into slot 1; the array has four slots.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0,
        new String[] {"comm_toolbar"},
        new int[] {1},
        new int[] {R.layout.comm_toolbar});
    // The progress bar and WebView have no expressions, so they are found by id into slots 2 and
    // 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.numberProgressBar, 2);
    sViewsWithIds.put(R.id.webview, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observable is read, so the local field count is zero and onFieldChange always refuses.
    super(bindingComponent, root, 0
      , (com.seldevia.roadside.databinding.CommToolbarBinding) bindings[1]
      , (com.daimajia.numberprogressbar.NumberProgressBar) bindings[2]
      , (android.webkit.WebView) bindings[3]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 is the full-refresh flag; mask 0x3 in executeBindings covers it along with the
        // model bit.
        mDirtyFlags = 0x2L;
    }
    // The toolbar keeps its own flags, so it is invalidated too; otherwise a full refresh would
    // skip it.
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
      setViewModel((BaseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BaseViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Marking bit 0 makes the next pass resend the model to the toolbar;
      // notifyPropertyChanged(1) tells listeners that the viewModel property changed.
      mDirtyFlags |= 0x1L;
    }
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    com.seldevia.roadside.core.base.BaseViewModel viewModel = mViewModel;

    // Runs after setViewModel (0x1) or a full refresh (0x2); a null model is passed on as null.
    if ((dirtyFlags & 0x3L) != 0) {

      // The included toolbar shows this screen's model.
      this.include.setBaseViewModel(viewModel);
    }
    // Runs the toolbar's pending pass now, after it has received the model.
    executeBindingsOn(include);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
