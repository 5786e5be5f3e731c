/*
 * Reacts to a change in the current question index. It reads that question's isMarked flag from
 * the shared view model's item list and passes it to PlayerViewBinder.tintMenuIcon, together with
 * the menu item and the fragment's resources.
 */
package app.handlers;

import android.content.res.Resources;
import android.view.MenuItem;

import androidx.lifecycle.Observer;

import app.model.QuestionItem;
import app.player.PlayerViewBinder;
import app.viewmodel.SharedViewModel;
import com.solrotor.jlpt.n4.ui.H01QuestionDetailFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class QuestionFavObserver implements Observer {
	public final H01QuestionDetailFragment fragment;
	public final MenuItem menuItem;

	@Override
	public final void onChanged(Object value) {
		H01QuestionDetailFragment fragment = this.fragment;
		MenuItem menuItem = this.menuItem;
		// The observed value is an index into itemList. An index outside the list makes get throw
		// before the icon is touched.
		Integer position = (Integer) value;
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		SharedViewModel sharedViewModel = fragment.viewModel;
		if (sharedViewModel == null) {
			Intrinsics.throwUninitializedPropertyAccessException("viewModel");
			throw null;
		}
		List<QuestionItem> itemList = sharedViewModel.itemList;
		Intrinsics.checkNotNullExpressionValue(position, "it");
		boolean isFavorite = itemList.get(position.intValue()).isFavorite;
		Intrinsics.checkNotNullExpressionValue(menuItem, "item");
		Resources resources = fragment.getResources();
		Intrinsics.checkNotNullExpressionValue(resources, "resources");
		// Update the menu icon to reflect the current question's state
		PlayerViewBinder.tintMenuIcon(isFavorite, menuItem, resources, fragment.requireContext());
	}

	public QuestionFavObserver(H01QuestionDetailFragment fragment, MenuItem menuItem) {
		this.fragment = fragment;
		this.menuItem = menuItem;
	}
}
