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

public final class MenuStateObserver implements androidx.lifecycle.v_2 {
    public final H03TestDetailFragment fragment;
    public final MenuItem menuItem;

    public MenuStateObserver(H03TestDetailFragment h03TestDetailFragment, MenuItem menuItem) {
        this.fragment = h03TestDetailFragment;
        this.menuItem = menuItem;
    }

    @Override
    public final void d(Object obj) {
        H03TestDetailFragment h03TestDetailFragment = this.fragment;
        MenuItem menuItem = this.menuItem;
        // The value is unboxed and used directly as an index into itemList. A null value throws
        // NullPointerException, and one outside 0 to size-1 throws IndexOutOfBoundsException. For
        // example, with 20 items only 0 to 19 are valid.
        Integer position = (Integer) obj;
        int defaultFlag = H03TestDetailFragment.defaultFlag;
        f8.g_2.d(h03TestDetailFragment, "this$0");
        SharedViewModel sharedViewModel = h03TestDetailFragment.viewModel;
        if (sharedViewModel != null) {
            List<QuestionItem> itemList = sharedViewModel.itemList;
            f8.g_2.c(position, "it");
            boolean z = itemList.get(position).isFavorite;
            f8.g_2.c(menuItem, "item");
            Resources resources = h03TestDetailFragment.r();
            f8.g_2.c(resources, "resources");
            PlayerViewBinder.tintMenuIcon(z, menuItem, resources, h03TestDetailFragment.V());
            return;
        }
        // Reached when the fragment has no viewModel yet; the throw ends the call before any
        // tinting.
        f8.g_2.h("viewModel");
        throw null;
    }
}
