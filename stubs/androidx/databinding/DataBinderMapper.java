/*
 * Stand-in for the AndroidX data-binding runtime's DataBinderMapper (the runtime is not served
 * here): turns a layout id and its inflated root(s) into the generated binding. The app's
 * com.solrotor.jlpt.n4.DataBinderMapperImpl extends it; DataBindingUtil asks it and the mappers it
 * depends on.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /** Other mappers (from libraries) to ask when this one knows the layout not. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
