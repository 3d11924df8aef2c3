/*
 * Stand-in for androidx.databinding.OnRebindCallback (the databinding runtime is not served here),
 * which bindingcollectionadapter registers to hold rebinds back during a RecyclerView layout.
 */
package androidx.databinding;

public abstract class OnRebindCallback<T extends ViewDataBinding> {
    /** Returning false from any callback cancels this rebind. */
    public boolean onPreBind(T binding) {
        return true;
    }

    /**
     * Unlike the library's class, no onBound callback follows a finished rebind.
     */
    public void onCanceled(T binding) {
    }
}
