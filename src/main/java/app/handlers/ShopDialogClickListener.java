/*
 * Handles a dialog button click in one of two ways, chosen by the type code. Type 0 opens a new
 * ShopDialogFragment tagged SHOP for the question detail fragment. Any other type passes 1 to
 * deleteAllFavorites on the favourite-sentence fragment's view model, which must be non-null or
 * the click throws.
 */
package app.handlers;

import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.viewmodel.SharedViewModel;
import com.solrotor.jlpt.n4.ui.H01QuestionDetailFragment;
import com.solrotor.jlpt.n4.ui.H04FavSentenceFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ShopDialogClickListener implements DialogInterface.OnClickListener {
	public final int type;
	public final Object fragment;

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		switch (type) {
			case 0: {
				Fragment fragment = (H01QuestionDetailFragment) this.fragment;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				new ShopDialogFragment().show(fragment.getChildFragmentManager(), "SHOP");
				// Unlike the default branch, this case breaks rather than returns, but nothing
				// follows the switch, so the effect is the same.
				break;
			}
			default: {
				H04FavSentenceFragment fragment = (H04FavSentenceFragment) this.fragment;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				SharedViewModel sharedViewModel = fragment.viewModel;
				if (sharedViewModel != null) {
					sharedViewModel.deleteAllFavorites(1);
					// The rows on screen go with them, as the other deletes refresh their lists; the
					// player stops (an end of the audio still on its way is dropped), and its strip,
					// whose buttons play the rows, goes away, since its rows are gone.
					sharedViewModel.hp0106Items.clear();
					if (sharedViewModel.player != null) {
						sharedViewModel.player.stop();
					}
					sharedViewModel.isPlayingLiveData.setValue(false);
					fragment.adapter.notifyDataSetChanged();
					fragment.binding.playerController.getRoot().setVisibility(View.GONE);
					return;
				} else {
					Intrinsics.throwUninitializedPropertyAccessException("viewModel");
					throw null;
				}
			}
		}
	}

	public ShopDialogClickListener(Fragment fragment, int type) {
		this.type = type;
		this.fragment = fragment;
	}
}
