/*
 * Abstract binding base that keeps one RecyclerView from a mock-test layout in a public final
 * field. The field is set once by the constructor after ViewDataBinding has been initialised with
 * the root and field count.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.databinding.ViewDataBinding;

public abstract class H03MockTestBaseBinding extends ViewDataBinding {
    public H03MockTestBaseBinding(Object bindingComponent, View root_, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.recyclerView = recyclerView;
    }
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    // variables
    @Nullable
    public Fragment fragment;

    /** The fragment the layout's "fragment" variable holds; no expression reads it. */
    public abstract void setFragment(@Nullable Fragment fragment);
}
