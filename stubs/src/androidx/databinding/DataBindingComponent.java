/*
 * Stand-in for the data binding runtime (androidx.databinding:databinding-runtime is not served):
 * the component that bindings are created with; this app's binding adapters are all static, so it
 * holds nothing.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
