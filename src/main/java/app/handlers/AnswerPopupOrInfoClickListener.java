/*
 * Routes a click to one of three fragment behaviours, picked by the type code given at
 * construction, and casts the stored fragment to the type that code expects. Type 0 toggles a
 * marker on the question detail view model and refreshes the options. Type 1 flips the player
 * controls flag on the test detail screen and re-applies layout visibility. Any other type shows
 * an informational dialog from the favourites entry screen. A type that does not match the stored
 * fragment makes the cast throw.
 */
package app.handlers;

import android.app.AlertDialog;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.binding.H00PlayerControlBinding;
import app.binding.FragmentH03TestDetailBinding;
import app.player.PlayerViewBinder;
import app.viewmodel.SharedViewModel;
import com.solrotor.jlpt.n4.R;
import com.solrotor.jlpt.n4.ui.H01QuestionDetailFragment;
import com.solrotor.jlpt.n4.ui.H03TestDetailFragment;
import com.solrotor.jlpt.n4.ui.H04FavEnterFragment;
import kotlin.jvm.internal.Intrinsics;

public final class AnswerPopupOrInfoClickListener implements View.OnClickListener {
	public final int type;
	public final Object fragment;

	@Override
	public final void onClick(View view) {
		switch (type) {
			case 0: {
				H01QuestionDetailFragment fragment = (H01QuestionDetailFragment) this.fragment;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				SharedViewModel sharedViewModel = fragment.viewModel;
				if (sharedViewModel != null) {
					// Marker 2 is toggled here, while AnswerPopupRewardAdOrWgOptionClickListener toggles marker 1
					// through the same call and follows it with the same refresh.
					sharedViewModel.chooseAnswer1(2);
					fragment.refreshOptions();
					return;
				} else {
					Intrinsics.throwUninitializedPropertyAccessException("viewModel");
					throw null;
				}
			}
			case 1: {
				H03TestDetailFragment fragment = (H03TestDetailFragment) this.fragment;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				SharedViewModel sharedViewModel = fragment.viewModel;
				if (sharedViewModel != null) {
					// XOR with true flips the flag, and updateLayoutVisibility then reads the new
					// value, so the flip must come first.
					sharedViewModel.showPopup ^= true;
					FragmentH03TestDetailBinding binding = fragment.binding;
					Intrinsics.checkNotNull(binding);
					H00PlayerControlBinding playerControlBinding = binding.h00PlayerController;
					Intrinsics.checkNotNullExpressionValue(playerControlBinding, "binding.h00PlayerController");
					SharedViewModel sharedViewModel2 = fragment.viewModel;
					if (sharedViewModel2 != null) {
						PlayerViewBinder.updateLayoutVisibility(playerControlBinding, sharedViewModel2);
						return;
					} else {
						Intrinsics.throwUninitializedPropertyAccessException("viewModel");
						throw null;
					}
				} else {
					Intrinsics.throwUninitializedPropertyAccessException("viewModel");
					throw null;
				}
			}
			default: {
				Fragment fragment = (H04FavEnterFragment) this.fragment;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
				builder.setPositiveButton(fragment.getResources().getString(R.string.HP_3_INFO_S_2), FavEnterDialogClickListener.instance);
				builder.setTitle(fragment.getResources().getString(R.string.HP_3_INFO_S_0));
				builder.setMessage(fragment.getResources().getString(R.string.HP_3_INFO_S_1));
				builder.create().show();
				return;
			}
		}
	}

	public AnswerPopupOrInfoClickListener(Fragment fragment, int type) {
		this.type = type;
		this.fragment = fragment;
	}
}
