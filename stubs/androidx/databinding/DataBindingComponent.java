/*
 * Stand-in for androidx.databinding.DataBindingComponent (the databinding runtime is not served
 * here); this app's binding adapters are all static, so it declares nothing.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
