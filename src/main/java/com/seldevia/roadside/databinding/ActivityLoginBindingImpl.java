/*
 * Keeps activity_login in step with a LoginViewModel. Three bits mark what is stale: 0x1 when the
 * model's loginPhoneVisible observable changes, 0x2 when the model is replaced, and 0x4 for a full
 * invalidate. executeBindings re-reads only what the set bits need. The click command and the
 * toolbar model follow 0x2 or 0x4, while the phone entry's visibility follows every bit, since a
 * new model also brings a new observable to watch.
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
import com.seldevia.roadside.viewmodel.user.LoginViewModel;

/**
 * Binds a LoginViewModel to activity_login: the button runs loginOnClick and the phone login
 * entry's visibility follows loginPhoneVisible.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The slots are 0 for the root, 1 for the toolbar, 2 for btnLogin and 3 for tvPhoneLogin. No
    // view is found by id, so the button and the text view are found through marker tags.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0,
        new String[] {"comm_toolbar"},
        new int[] {1},
        new int[] {R.layout.comm_toolbar});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, slot 0, watches viewModel.loginPhoneVisible.
    super(bindingComponent, root, 1
      , (android.widget.Button) bindings[2]
      , (com.seldevia.roadside.databinding.CommToolbarBinding) bindings[1]
      , (android.widget.TextView) bindings[3]
      );
    // The marker tags served only to find the slots and are cleared, so the views' own tags are
    // left free.
    this.btnLogin.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvPhoneLogin.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone passes both the 0x7 and the 0x6 tests below, so a full invalidate rebinds
        // everything.
        mDirtyFlags = 0x4L;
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
      setViewModel((LoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable LoginViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Sets the model bit only. The next executeBindings watches the new model's observable and
      // drops the watch on the old one.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar binding gets the same owner, so it observes on the same lifecycle.
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the registration made by updateRegistration(0, ...) in executeBindings, and it is
    // the only one.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoginPhoneVisible((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoginPhoneVisible(androidx.databinding.ObservableInt ViewModelLoginPhoneVisible, int fieldId) {
    // field id 0: any property changed
    if (fieldId == 0) {
      // Returning true tells the base class that a rebind is needed. Any other field id leaves the
      // flags alone.
      synchronized(this) {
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
      // Taking and resetting the flags under the lock means a change that arrives mid-pass
      // schedules another pass.
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    com.seldevia.roadside.viewmodel.user.LoginViewModel viewModel = mViewModel;
    androidx.databinding.ObservableInt viewModelLoginPhoneVisible = null;
    // These defaults apply when there is no model. Visibility 0 is View.VISIBLE, so the phone
    // entry shows, and the button gets no command.
    int viewModelLoginPhoneVisibleGet = 0;
    com.seldevia.roadside.core.binding.command.BindingCommand viewModelLoginOnClick = null;

    // The observable is read on every bit, because its registration must follow whichever model is
    // current.
    if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loginPhoneVisible
                    viewModelLoginPhoneVisible = viewModel.loginPhoneVisible;
                }
                // Registering null when there is no model removes any earlier watch, so the old
                // model's visibility changes stop reaching this binding.
                updateRegistration(0, viewModelLoginPhoneVisible);


                if (viewModelLoginPhoneVisible != null) {
                    // read viewModel.loginPhoneVisible.get()
                    viewModelLoginPhoneVisibleGet = viewModelLoginPhoneVisible.get();
                }
        // A visibility change alone (0x1) skips this, so the click listener and the toolbar stay
        // as they are.
        if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginOnClick
                        viewModelLoginOnClick = viewModel.loginOnClick;
                    }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {

      // Each pass with these bits replaces the button's click listener.
      com.seldevia.roadside.core.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnLogin, viewModelLoginOnClick, false);
      // The toolbar gets the login model as its BaseViewModel, so its title and back button follow
      // the fields LoginViewModel inherits.
      this.include.setBaseViewModel(viewModel);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // The ObservableInt holds a View visibility constant directly. For example, a model that
      // sets it to View.GONE (8) hides the phone entry after the next pass.
      this.tvPhoneLogin.setVisibility(viewModelLoginPhoneVisibleGet);
    }
    // Runs the toolbar's pending bindings in this same pass.
    executeBindingsOn(include);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.loginPhoneVisible
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
