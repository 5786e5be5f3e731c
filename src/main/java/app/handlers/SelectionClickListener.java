/*
 * Handles a tap on a favourite sentence row. It stores that sentence's id as the view model's
 * selectedId, recolours the row's text with getTextColor(false), and replays the current item if a
 * player exists.
 */
package app.handlers;

import android.view.View;

import app.model.Hp0106Model;
import app.viewmodel.SharedViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionClickListener implements View.OnClickListener {
	public final SharedViewModel viewModel;
	public final Hp0106Model item;
	public final FavSentenceAdapter.ItemHolder holder;

	@Override
	public final void onClick(View view) {
		SharedViewModel sharedViewModel = this.viewModel;
		Hp0106Model hp0106Model = this.item;
		FavSentenceAdapter.ItemHolder itemHolder = this.holder;
		Intrinsics.checkNotNullParameter(sharedViewModel, "$viewModel");
		Intrinsics.checkNotNullParameter(hp0106Model, "$hp0106Data");
		Intrinsics.checkNotNullParameter(itemHolder, "this$0");
		// Because selectedId is written first, any read of it inside playCurrentItem sees this
		// row's id.
		sharedViewModel.currentItemIndex = hp0106Model.id;
		itemHolder.binding.sentenceText.setTextColor(sharedViewModel.getTextColor(false));
		// Restart playback only when a player already exists
		if (sharedViewModel.player != null) {
			sharedViewModel.playCurrentItem();
		}
	}

	public SelectionClickListener(SharedViewModel sharedViewModel, Hp0106Model hp0106Model, FavSentenceAdapter.ItemHolder itemHolder) {
		this.viewModel = sharedViewModel;
		this.item = hp0106Model;
		this.holder = itemHolder;
	}
}
