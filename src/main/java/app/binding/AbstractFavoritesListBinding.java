/*
 * Base binding exposing one RecyclerView for the favorites list; the subclass finds the view and
 * the constructor keeps it in a public final field for callers to configure.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractFavoritesListBinding extends ViewDataBinding {

    public AbstractFavoritesListBinding(final Object bindingComponent, final View root, final int localFieldCount, final RecyclerView favoritesRecyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.favoritesRecyclerView = favoritesRecyclerView;
    }


    // views
    public final RecyclerView favoritesRecyclerView;

    // variables
    @Nullable
    public Fragment fragment;

    /** The fragment the layout's "fragment" variable holds; no expression reads it. */
    public abstract void setFragment(@Nullable Fragment fragment);
}
