/*
 * Dispatches a view click by type code to one of four fragments. Type 0 toggles marker 1 on the
 * question detail and refreshes its options, and type 1 flips the test detail player controls.
 * Type 2 decides whether the favourites entry screen may offer a rewarded ad, and any other type
 * passes 1 to the settings fragment's setWgOption. For type 2, the daily watch count is checked
 * first, then whether an ad object is held, and one of two dialogs is shown when either check
 * fails.
 */
package app.handlers;

import android.app.AlertDialog;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.binding.H00PlayerControlBinding;
import app.binding.FragmentH03TestDetailBinding;
import app.data.entity.WatchRecord;
import app.player.PlayerViewBinder;
import app.viewmodel.SharedViewModel;
import com.solrotor.jlpt.n4.R;
import com.solrotor.jlpt.n4.ui.H01QuestionDetailFragment;
import com.solrotor.jlpt.n4.ui.H03TestDetailFragment;
import com.solrotor.jlpt.n4.ui.H04FavEnterFragment;
import com.solrotor.jlpt.n4.ui.H05SettingsFragment;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public final class AnswerPopupRewardAdOrWgOptionClickListener implements View.OnClickListener {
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
					sharedViewModel.chooseAnswer2(1);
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
					sharedViewModel.showPopup = !sharedViewModel.showPopup;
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
			case 2: {
				H04FavEnterFragment fragment = (H04FavEnterFragment) this.fragment;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				SharedViewModel sharedViewModel = fragment.viewModel;
				if (sharedViewModel != null) {
					// z2 starts true, so an empty purchaseRecords list always allows a reward.
					boolean z2 = true;
					// More than two watches on the same day blocks another reward
					if (!sharedViewModel.purchaseRecords.isEmpty()) {
						WatchRecord v = kotlin.collections.CollectionsKt.first(sharedViewModel.purchaseRecords);
						LocalDateTime now = LocalDateTime.now();
						// Today's date in yyyy-MM-dd form is compared as text with watchedYmd of
						// the record returned by CollectionsKt.first. For example, watchedYmd equal to today
						// with watchedCnt 3 blocks, while watchedCnt 2, or a different day's date,
						// allows.
						String format = DateTimeFormatter.ofPattern("yyyy-MM-dd").format(now);
						Intrinsics.checkNotNullExpressionValue(format, "formatter.format(dt)");
						if (Intrinsics.areEqual(format, v.watchedYmd) && v.watchedCnt > 2) {
							z2 = false;
						}
					}
					if (z2) {
						// With a rewardedAd held, a RewardedAdDismissCallback is passed to setFullScreenContentCallback before show
						// is called with the fragment's requireActivity() and a FavRewardEarnedListener.
						RewardedAd rewardedAd = fragment.rewardedAd;
						if (rewardedAd != null) {
							rewardedAd.setFullScreenContentCallback(new RewardedAdDismissCallback(fragment));
							// If the field reads null here, the click ends without a dialog.
							RewardedAd rewardedAd2 = fragment.rewardedAd;
							if (rewardedAd2 != null) {
								rewardedAd2.show(fragment.requireActivity(), new FavRewardEarnedListener(fragment));
								return;
							}
							return;
						}
						// This is reached only when no rewardedAd is held, and the dialog uses the
						// NO_REWARD_ADS strings.
						AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
						builder.setPositiveButton(fragment.getResources().getString(R.string.HP_3_BT_NO_REWARD_ADS_OPT_1), FavEnterDialogClickListener.instance);
						builder.setTitle(fragment.getResources().getString(R.string.HP_3_BT_NO_REWARD_ADS_1));
						builder.setMessage(fragment.getResources().getString(R.string.HP_3_BT_NO_REWARD_ADS_2));
						builder.create().show();
						return;
					}
					// This is reached when the daily limit blocks a reward, and the dialog uses
					// the WATCH_REWARD_MSG strings.
					AlertDialog.Builder builder2 = new AlertDialog.Builder(fragment.requireContext());
					builder2.setPositiveButton(fragment.getResources().getString(R.string.HP_3_BT_WATCH_REWARD_MSG_OPT_1), FavEnterDialogClickListener.instance);
					builder2.setTitle(fragment.getResources().getString(R.string.HP_3_BT_WATCH_REWARD_MSG_1));
					builder2.setMessage(fragment.getResources().getString(R.string.HP_3_BT_WATCH_REWARD_MSG_2));
					builder2.create().show();
					return;
				}
				Intrinsics.throwUninitializedPropertyAccessException("viewModel");
				throw null;
			}
			default: {
				H05SettingsFragment fragment = (H05SettingsFragment) this.fragment;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				fragment.setWgOption(1);
				return;
			}
		}
	}

	public AnswerPopupRewardAdOrWgOptionClickListener(Fragment fragment, int type) {
		this.type = type;
		this.fragment = fragment;
	}
}
