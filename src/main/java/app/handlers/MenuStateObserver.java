/*
 * Observes a position value and tints a menu icon to show whether the item at that position in the
 * shared view model's itemList is a favourite. The fragment supplies the view model, resources and
 * context, and PlayerViewBinder.tintMenuIcon applies the colour.
 */
package app.handlers;

import android.content.res.Resources;
import android.view.MenuItem;

import app.model.QuestionItem;
import app.player.PlayerViewBinder;
import app.viewmodel.SharedViewModel;

import com.solrotor.jlpt.n4.ui.H03TestDetailFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MenuStateObserver implements androidx.lifecycle.Observer {
    public final H03TestDetailFragment fragment;
    public final MenuItem menuItem;

    public MenuStateObserver(H03TestDetailFragment fragment, MenuItem menuItem) {
        this.fragment = fragment;
        this.menuItem = menuItem;
    }

    @Override
    public final void onChanged(Object value) {
        H03TestDetailFragment fragment = this.fragment;
        MenuItem menuItem = this.menuItem;
        // The value is unboxed and used directly as an index into itemList. A null value throws
        // NullPointerException, and one outside 0 to size-1 throws IndexOutOfBoundsException. For
        // example, with 20 items only 0 to 19 are valid.
        Integer position = (Integer) value;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        SharedViewModel sharedViewModel = fragment.viewModel;
        if (sharedViewModel != null) {
            List<QuestionItem> itemList = sharedViewModel.itemList;
            Intrinsics.checkNotNullExpressionValue(position, "it");
            boolean isFavorite = itemList.get(position).isFavorite;
            Intrinsics.checkNotNullExpressionValue(menuItem, "item");
            Resources resources = fragment.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "resources");
            PlayerViewBinder.tintMenuIcon(isFavorite, menuItem, resources, fragment.requireContext());
            return;
        }
        // Reached when the fragment has no viewModel yet; the throw ends the call before any
        // tinting.
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
