/*
 * Base binding exposing one RecyclerView, set once by the constructor from the view the subclass
 * located; callers attach adapters through the public field.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractRecyclerBinding extends ViewDataBinding {

    public static final int layoutId = 0;

    public AbstractRecyclerBinding(final Object bindingComponent, final View root, final int localFieldCount, final RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }


    // views
    public final RecyclerView recyclerView;

}
