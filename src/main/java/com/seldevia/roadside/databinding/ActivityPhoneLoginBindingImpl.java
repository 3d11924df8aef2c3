/*
 * Keeps the phone-login form in step with a PhoneLoginViewModel. setViewModel and observable
 * changes only set dirty bits and ask for a rebind. executeBindings later reads the bits,
 * re-registers the phone observable and pushes the text, click command and toolbar model to the
 * views. Typing runs the other way through the inverse listener, which writes the field's text
 * into viewModel.phone; that change then flags bit 0.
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
import com.seldevia.roadside.viewmodel.user.PhoneLoginViewModel;

/**
 * Binds a PhoneLoginViewModel to activity_phone_login. The name field and viewModel.phone follow
 * each other both ways; the button runs loginOnClick.
 */
public class ActivityPhoneLoginBindingImpl extends ActivityPhoneLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four slots: the root at 0, the included toolbar at 1, and the tagged text field and button
    // at 2 and 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0,
        new String[] {"comm_toolbar"},
        new int[] {1},
        new int[] {R.layout.comm_toolbar});
    // No view is looked up by id alone; the field and button carry binding tags because
    // expressions target them.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityPhoneLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityPhoneLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, slot 0, watches viewModel.phone.
    super(bindingComponent, root, 1
      , (android.widget.Button) bindings[3]
      , (android.widget.EditText) bindings[2]
      , (com.seldevia.roadside.databinding.CommToolbarBinding) bindings[1]
      );
    // The binding tags found while mapping are cleared from each bound view once it is stored.
    this.btnConfirm.setTag(null);
    this.etName.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  // Inverse binding: the field's text is written back to viewModel.phone.
  private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.phone.get()
      //         is viewModel.phone.set(callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
      // localize variables for thread safety
      com.seldevia.roadside.viewmodel.user.PhoneLoginViewModel viewModel = mViewModel;
      androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;

      // With no model or no phone field, the typed text is dropped rather than causing a null
      // error.
      if (viewModel != null) {
        viewModelPhone = viewModel.phone;
        if (viewModelPhone != null) {
          viewModelPhone.set(callbackArg_0);
        }
      }
    }
  };

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 2 is set, yet every mask in executeBindings (0x7, 0x6, 0x4) includes it, so a
        // full pass rewrites all views and installs the text watcher.
        mDirtyFlags = 0x4L;
    }
    // The toolbar keeps its own dirty state, so it is invalidated separately.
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
      setViewModel((PhoneLoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PhoneLoginViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 1 marks a new model; it falls in the 0x7 and 0x6 masks, so the text, click command and
      // toolbar model are all refreshed, but the watcher is not installed again.
      mDirtyFlags |= 0x2L;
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
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
    // field id 0: any property changed
    if (fieldId == 0) {
      // Only slot 0 is registered, so this handler serves viewModel.phone; its bit 0 refreshes
      // just the field's text.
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
      // Taking and clearing the flags under the lock means a change during the pass sets fresh
      // bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    com.seldevia.roadside.viewmodel.user.PhoneLoginViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
    java.lang.String viewModelPhoneGet = null;
    com.seldevia.roadside.core.binding.command.BindingCommand viewModelLoginOnClick = null;

    if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.phone;
                }
                // Moves the listener in slot 0 to the current phone observable, or drops it when
                // the model or field is null, so an old model's field stops triggering rebinds.
                updateRegistration(0, viewModelPhone);


                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
        // loginOnClick is a plain field, read only when the model changed or on a full pass.
        if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginOnClick
                        viewModelLoginOnClick = viewModel.loginOnClick;
                    }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {

      // The button and toolbar follow the model itself, not the phone field, so editing the text
      // leaves them untouched.
      com.seldevia.roadside.core.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnConfirm, viewModelLoginOnClick, false);
      this.include.setBaseViewModel(viewModel);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Runs for any of the three bits. Typing sets phone, which sets bit 0 and leads back here;
      // the library's setText leaves the field alone when the text is unchanged, so the loop
      // stops.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelPhoneGet);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // The watcher is set once, on the full pass.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
    }
    // The toolbar's own pass runs after it was given the model above, so it sees the new model in
    // this pass.
    executeBindingsOn(include);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.phone
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
