/*
 * Stand-in for the data binding runtime (androidx.databinding:databinding-runtime is not served):
 * creates the binding class of a layout for its inflated root view.
 */
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
