/*
 * The view-holder base for activity_calculator. Its fields point straight at the layout's views,
 * while ActivityCalculatorBindingImpl decides how the model reaches them.
 */
package com.seldevia.roadside.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.seldevia.roadside.core.base.BaseViewModel;
import com.seldevia.roadside.core.widget.CalculatorView;

/**
 * Binding for R.layout.activity_calculator: the toolbar, the result field and the keypad.
 */
public abstract class ActivityCalculatorBinding extends ViewDataBinding {
  public final CalculatorView calculator;

  public final EditText etResult;

  public final CommToolbarBinding include;

  /**
   * Bindable, so notifyPropertyChanged with the viewModel id reaches this binding's property
   * listeners.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  protected ActivityCalculatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalculatorView calculator, EditText etResult, CommToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calculator = calculator;
    this.etResult = etResult;
    this.include = include;
    // Making the toolbar binding a contained binding routes its rebind requests through this
    // binding.
    setContainedBinding(this.include);
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);
}
