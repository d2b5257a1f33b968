// Stand-in for androidx.databinding:databinding-runtime, which is not served here: turns an
// inflated layout into its generated binding. The app's DataBinderMapperImpl implements it.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);
}
