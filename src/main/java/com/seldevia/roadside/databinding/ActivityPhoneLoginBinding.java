/*
 * Holds the phone-login screen's typed views, including the nested toolbar binding, and the
 * bindable PhoneLoginViewModel that the subclass reads on each binding pass.
 */
package com.seldevia.roadside.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.seldevia.roadside.viewmodel.user.PhoneLoginViewModel;

/**
 * Binding for R.layout.activity_phone_login: the toolbar, the user name field and its confirm
 * button.
 */
public abstract class ActivityPhoneLoginBinding extends ViewDataBinding {
  public final Button btnConfirm;

  public final EditText etName;

  public final CommToolbarBinding include;

  @Bindable
  protected PhoneLoginViewModel mViewModel;

  protected ActivityPhoneLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, EditText etName, CommToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etName = etName;
    this.include = include;
    // Makes the toolbar's rebind requests go through this binding, so both are refreshed in the
    // same pass.
    setContainedBinding(this.include);
  }

  /**
   * The only setter for the model; the subclass also marks the model bit dirty and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable PhoneLoginViewModel viewModel);
}
