/*
 * Turns a layout id and its inflated root into that layout's binding, and turns binding variable
 * ids back into names. getDataBinder works in two passes. The first switch maps the id to the
 * layout name, and the root's tag is then checked against that name. Only after that check does
 * the second switch build the binding, so a root inflated from another layout is rejected before
 * any binding constructor reads it. Both switches must cover the same eleven layouts.
 */
package com.seldevia.roadside;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldevia.roadside.databinding.ActivityCalculatorBindingImpl;
import com.seldevia.roadside.databinding.ActivityLoginBindingImpl;
import com.seldevia.roadside.databinding.ActivityMainBindingImpl;
import com.seldevia.roadside.databinding.ActivityPhoneLoginBindingImpl;
import com.seldevia.roadside.databinding.ActivityWebviewBindingImpl;
import com.seldevia.roadside.databinding.CommToolbarBindingImpl;
import com.seldevia.roadside.databinding.FragmentGroupBindingImpl;
import com.seldevia.roadside.databinding.FragmentMineBindingImpl;
import com.seldevia.roadside.databinding.FragmentSquareBindingImpl;
import com.seldevia.roadside.databinding.ItemGroupBindingImpl;
import com.seldevia.roadside.databinding.ItemSquareBindingImpl;

/**
 * Builds the binding of each data binding layout of this module from its inflated root, whose tag
 * must be layout/NAME_0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A root with no tag can't be matched to a layout name, so it fails here instead of returning
    // null.
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    String name;
    switch (layoutId) {
      case R.layout.activity_calculator: name = "activity_calculator"; break;
      case R.layout.activity_login: name = "activity_login"; break;
      case R.layout.activity_main: name = "activity_main"; break;
      case R.layout.activity_phone_login: name = "activity_phone_login"; break;
      case R.layout.activity_webview: name = "activity_webview"; break;
      case R.layout.comm_toolbar: name = "comm_toolbar"; break;
      case R.layout.fragment_group: name = "fragment_group"; break;
      case R.layout.fragment_mine: name = "fragment_mine"; break;
      case R.layout.fragment_square: name = "fragment_square"; break;
      case R.layout.item_group: name = "item_group"; break;
      case R.layout.item_square: name = "item_square"; break;
      // An id outside this module's layouts gives null, meaning this mapper has no binding for it.
      default: return null;
    }
    // Only the first variant of each layout is accepted. For example, an activity_login root must
    // carry exactly layout/activity_login_0, and any other tag throws, even the tag of another
    // known layout.
    if (!("layout/" + name + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
    }
    switch (layoutId) {
      case R.layout.activity_calculator: return new ActivityCalculatorBindingImpl(component, view);
      case R.layout.activity_login: return new ActivityLoginBindingImpl(component, view);
      case R.layout.activity_main: return new ActivityMainBindingImpl(component, view);
      case R.layout.activity_phone_login: return new ActivityPhoneLoginBindingImpl(component, view);
      case R.layout.activity_webview: return new ActivityWebviewBindingImpl(component, view);
      case R.layout.comm_toolbar: return new CommToolbarBindingImpl(component, view);
      case R.layout.fragment_group: return new FragmentGroupBindingImpl(component, view);
      case R.layout.fragment_mine: return new FragmentMineBindingImpl(component, view);
      case R.layout.fragment_square: return new FragmentSquareBindingImpl(component, view);
      case R.layout.item_group: return new ItemGroupBindingImpl(component, view);
      // The default stands for item_square only because the first switch has already returned null
      // for every unknown id. A layout added to the first switch alone would be built as
      // ItemSquareBindingImpl here.
      default: return new ItemSquareBindingImpl(component, view);
    }
  }

  @Override
  public String convertBrIdToString(int id) {
    // These match the ids the bindings' setVariable uses, where 1 is viewModel. Ids outside 0 to 2
    // give null.
    switch (id) {
      case 0: return "_all";
      case 1: return "viewModel";
      case 2: return "BaseViewModel";
      default: return null;
    }
  }
}
