package androidx.databinding;

import android.view.View;

/**
 * What data binding generates for the app: the binding of each layout that has one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }
}
