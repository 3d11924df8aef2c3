/*
 * Stand-in for androidx.databinding.DataBinderMapper (the databinding runtime is not served here):
 * what a generated mapper answers for the layouts and variable ids of its module.
 */
package androidx.databinding;

import android.view.View;

/**
 * Unlike the library's class, only these two abstract methods exist; there is no getDataBinder for
 * several root views and no lookup of a layout id by tag.
 */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract String convertBrIdToString(int id);
}
