package androidx.databinding;

import android.view.View;

/**
 * The mapper that the data binding toolchain makes for the app: it hands every layout on to the
 * app's own mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private final DataBinderMapper appMapper = new com.norvivo.android.DataBinderMapperImpl();

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return appMapper.getDataBinder(bindingComponent, view, layoutId);
    }
}
