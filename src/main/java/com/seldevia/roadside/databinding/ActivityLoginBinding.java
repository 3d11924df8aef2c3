/*
 * The view-holder base for activity_login, giving direct access to the button, the phone login
 * text and the included toolbar. ActivityLoginBindingImpl decides how a LoginViewModel reaches
 * them.
 */
package com.seldevia.roadside.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.seldevia.roadside.viewmodel.user.LoginViewModel;

/**
 * Binding for R.layout.activity_login: the toolbar, the login button and the phone login entry.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  public final Button btnLogin;

  public final CommToolbarBinding include;

  public final TextView tvPhoneLogin;

  /**
   * Bindable, so notifyPropertyChanged with the viewModel id reaches this binding's property
   * listeners.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, CommToolbarBinding include, TextView tvPhoneLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.include = include;
    // Making the toolbar binding a contained binding routes its rebind requests through this
    // binding.
    setContainedBinding(this.include);
    this.tvPhoneLogin = tvPhoneLogin;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);
}
