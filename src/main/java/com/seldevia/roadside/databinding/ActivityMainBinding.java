/*
 * Holds the main screen's typed view handles: a pager and three radio buttons used as tabs. The
 * views are handed in once by the subclass, and with no bindable variable nothing here changes
 * after construction.
 */
package com.seldevia.roadside.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Binding for R.layout.activity_main: the tab pager and the three tab buttons. The layout declares
 * no variable.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  public final RadioButton tabGroupRbtn;

  public final RadioButton tabHomeRbtn;

  public final RadioButton tabMineRbtn;

  public final ViewPager viewPager;

  /**
   * Stores the views exactly as the subclass passes them; the local field count goes straight to
   * ViewDataBinding.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton tabGroupRbtn, RadioButton tabHomeRbtn, RadioButton tabMineRbtn, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabGroupRbtn = tabGroupRbtn;
    this.tabHomeRbtn = tabHomeRbtn;
    this.tabMineRbtn = tabMineRbtn;
    this.viewPager = viewPager;
  }
}
