/*
 * Handles button clicks for four screens, chosen by the type code, with the stored object cast to
 * the fragment or view model that code needs. Type 0 builds a custom question set from the checked
 * first- and second-level entries, starts playback and navigates to the question detail. Type 1
 * builds the filtered test list and navigates to it. Type 2 flips the favourite-sentence player
 * controls, and any other type passes 1 to setRewindSeconds. Each path that reads a viewModel
 * throws when it is null.
 */
package app.handlers;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.binding.FragmentH04FavSentenceBinding;
import app.binding.H00PlayerControlBinding;
import app.model.Hp0101Model;
import app.model.QuestionItem;
import app.player.PlayerViewBinder;
import app.viewmodel.SharedViewModel;
import app.viewmodel.TestItemComparator;
import com.solrotor.jlpt.n4.R;
import com.solrotor.jlpt.n4.ui.H02CustomFragment;
import com.solrotor.jlpt.n4.ui.H04FavSentenceFragment;
import com.solrotor.jlpt.n4.ui.H05SettingsFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CustomSetTestListPopupOrRewindStepClickListener implements View.OnClickListener {
	public final int type;
	public final Object fragment;

	@Override
	public final void onClick(View view) {
		switch (type) {
			case 0: {
				H02CustomFragment fragment = (H02CustomFragment) this.fragment;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				SharedViewModel sharedViewModel = fragment.viewModel;
				if (sharedViewModel != null) {
					// z records whether either purchase flag is set. It is checked only after both
					// checklists pass, so a user without a purchase still sees the
					// missing-selection dialogs first.
					boolean z = sharedViewModel.k1Purchased || sharedViewModel.k7Purchased;
					boolean anyTypeChecked;
					// An empty level 1 list counts as nothing checked and leads to the dialog
					// built from the NO_TYPE strings at the end of this branch.
					Iterator<Hp0101Model> types = sharedViewModel.getLevel1List().iterator();
					while (true) {
						if (!types.hasNext()) {
							anyTypeChecked = false;
							break;
						} else if (types.next().isChecked) {
							anyTypeChecked = true;
							break;
						}
					}
					if (anyTypeChecked) {
						SharedViewModel sharedViewModel2 = fragment.viewModel;
						if (sharedViewModel2 != null) {
							boolean anyYearMonthChecked;
							// Level 2 entries carry year and month, and with none checked the
							// dialog built from the NO_YM strings is shown instead.
							Iterator<Hp0101Model> yearMonths = sharedViewModel2.getLevel2List().iterator();
							while (true) {
								if (!yearMonths.hasNext()) {
									anyYearMonthChecked = false;
									break;
								} else if (yearMonths.next().isChecked) {
									anyYearMonthChecked = true;
									break;
								}
							}
							if (anyYearMonthChecked) {
								// When selections exist but neither purchase flag is set, the shop
								// dialog opens and no set is built.
								if (!z) {
									new ShopDialogFragment().show(fragment.getChildFragmentManager(), "SHOP");
									return;
								}
								SharedViewModel sharedViewModel3 = fragment.viewModel;
								if (sharedViewModel3 != null) {
									ArrayList questions = new ArrayList();
									// The outer loop runs over checked year-month entries and the
									// inner loop over checked types, so the result groups
									// questions by year-month first, then by type in level 1
									// order.
									for (Hp0101Model yearMonth : sharedViewModel3.getLevel2List()) {
										if (yearMonth.isChecked) {
											for (Hp0101Model questionType : sharedViewModel3.getLevel1List()) {
												if (questionType.isChecked) {
													List<QuestionItem> list = sharedViewModel3.hp0102ListAll;
													if (list != null) {
														ArrayList matching = new ArrayList();
														for (Object obj : list) {
															QuestionItem questionItem = (QuestionItem) obj;
															boolean matches;
															// A question joins only if its year and month match
															// the level 2 entry and its typeNo equals the level
															// 1 entry's no. For example, with 2 checked
															// year-months and 3 checked types, hp0102ListAll is
															// filtered 6 times.
															if (Intrinsics.areEqual(questionItem.year, yearMonth.year) && Intrinsics.areEqual(questionItem.month, yearMonth.month) && questionItem.problemNo == questionType.no) {
																matches = true;
															} else {
																matches = false;
															}
															if (matches) {
																matching.add(obj);
															}
														}
														ArrayList copies = new ArrayList(CollectionsKt.collectionSizeOrDefault(matching, 10));
														Iterator matchIterator = matching.iterator();
														// A mask of -1 keeps every field of the original question
														while (matchIterator.hasNext()) {
															QuestionItem q = (QuestionItem) matchIterator.next();
																copies.add(q.copy(q.no, q.year, q.month, q.problemNo, q.questionNo, q.question, q.imageFlag, q.imagePath, q.answerText, q.optionCount, q.answer1, q.option1, q.option2, q.option3, q.option4, q.subQuestionFlag, q.option5, q.option6, q.option7, q.option8, q.optionCount2, q.answer2, q.question2, q.extra1, q.extra2, q.extra3, q.extra4, q.extra5, q.isRevealed, q.audioFileName, q.scriptFileName, q.jxFileName, q.isFavorite, q.title, q.slot1, q.isCorrect1, q.slot2, q.isCorrect2, q.isDone, q.memo));
														}
														questions.addAll(copies);
													} else {
														Intrinsics.throwUninitializedPropertyAccessException("hp0102ListAll");
														throw null;
													}
												}
											}
										}
									}
									// itemList is replaced even when the result is empty, and the
									// emptiness check below then chooses between playing and the
									// NO_QUES dialog.
									sharedViewModel3.itemList = questions;
									SharedViewModel sharedViewModel4 = fragment.viewModel;
									if (sharedViewModel4 != null) {
										if (!sharedViewModel4.itemList.isEmpty()) {
											SharedViewModel sharedViewModel5 = fragment.viewModel;
											if (sharedViewModel5 != null) {
												// Mode 7 and setPlayMode are applied before
												// playCurrentItem, so that call runs with both
												// already in place and with the new itemList.
												sharedViewModel5.currentMode = 7;
												sharedViewModel5.setPlayMode(0, 0, 0);
												SharedViewModel sharedViewModel6 = fragment.viewModel;
												if (sharedViewModel6 != null) {
													sharedViewModel6.playCurrentItem();
													SharedViewModel sharedViewModel7 = fragment.viewModel;
													if (sharedViewModel7 != null) {
														// The first item's title goes into the bundle under
														// questionTitle, the same key
														// FavQuestionListToDetailAction uses.
														String questionTitle = sharedViewModel7.itemList.get(0).title;
														Intrinsics.checkNotNullParameter(questionTitle, "questionTitle");
														Intrinsics.checkNotNullExpressionValue(view, "it");
														NavController navController = Navigation.findNavController(view);
														Bundle bundle = new Bundle();
														bundle.putString("questionTitle", questionTitle);
														navController.navigate(R.id.action_h2Custom_to_h1QuestionDetail, bundle, null);
														return;
													} else {
														Intrinsics.throwUninitializedPropertyAccessException("viewModel");
														throw null;
													}
												} else {
													Intrinsics.throwUninitializedPropertyAccessException("viewModel");
													throw null;
												}
											} else {
												Intrinsics.throwUninitializedPropertyAccessException("viewModel");
												throw null;
											}
										} else {
											AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
											builder.setPositiveButton(fragment.getResources().getString(R.string.HP_5_BT_Q_NO_QUES_OPT_1), DismissClickListener.customDismiss);
											builder.setTitle(fragment.getResources().getString(R.string.HP_5_BT_Q_NO_QUES_1));
											builder.setMessage(fragment.getResources().getString(R.string.HP_5_BT_Q_NO_QUES_2));
											builder.create().show();
											return;
										}
									} else {
										Intrinsics.throwUninitializedPropertyAccessException("viewModel");
										throw null;
									}
								} else {
									Intrinsics.throwUninitializedPropertyAccessException("viewModel");
									throw null;
								}
							} else {
								AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
								builder.setPositiveButton(fragment.getResources().getString(R.string.HP_5_BT_Q_NO_YM_OPT_1), CustomDialogListener.instance);
								builder.setTitle(fragment.getResources().getString(R.string.HP_5_BT_Q_NO_YM_1));
								builder.setMessage(fragment.getResources().getString(R.string.HP_5_BT_Q_NO_YM_2));
								builder.create().show();
								return;
							}
						} else {
							Intrinsics.throwUninitializedPropertyAccessException("viewModel");
							throw null;
						}
					} else {
						AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
						builder.setPositiveButton(fragment.getResources().getString(R.string.HP_5_BT_Q_NO_TYPE_OPT_1), CustomDialogListener.instance);
						builder.setTitle(fragment.getResources().getString(R.string.HP_5_BT_Q_NO_TYPE_1));
						builder.setMessage(fragment.getResources().getString(R.string.HP_5_BT_Q_NO_TYPE_2));
						builder.create().show();
						return;
					}
				} else {
					Intrinsics.throwUninitializedPropertyAccessException("viewModel");
					throw null;
				}
			}
			case 1: {
				SharedViewModel sharedViewModel8 = (SharedViewModel) this.fragment;
				Intrinsics.checkNotNullParameter(sharedViewModel8, "$viewModel");
				// Mode 6 is set before the list is built, in contrast to the mode 7 used by the
				// custom set.
				sharedViewModel8.currentMode = 6;
				ArrayList arrayList4 = new ArrayList();
				for (Hp0101Model hp0101Model3 : sharedViewModel8.hp0101ListAll) {
					// An entry is kept when k1Purchased or k2Purchased is set, or when its isFree
					// is not "1". For example, entries with isFree "1", "0", "1" and no purchase
					// leave only the "0" entry.
					if (sharedViewModel8.k1Purchased || sharedViewModel8.k2Purchased || !Intrinsics.areEqual(hp0101Model3.isFree, "1")) {
						arrayList4.add(hp0101Model3);
					}
				}
				// testItemList receives the kept entries passed with a new TestItemComparator to
				// CollectionsKt.sortedWith, and the bundle sent with the navigation is empty.
				sharedViewModel8.hp0101ListSelected = CollectionsKt.sortedWith(arrayList4, new TestItemComparator());
				Bundle bundle = new Bundle();
				Intrinsics.checkNotNullExpressionValue(view, "it");
				Navigation.findNavController(view).navigate(R.id.action_h3TestEnter_to_h3TestList, bundle, null);
				return;
			}
			case 2: {
				H04FavSentenceFragment fragment = (H04FavSentenceFragment) this.fragment;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				SharedViewModel sharedViewModel9 = fragment.viewModel;
				if (sharedViewModel9 != null) {
					// The flag is flipped before updateLayoutVisibility reads it, as in the other
					// control toggles.
					sharedViewModel9.showPopup = !sharedViewModel9.showPopup;
					FragmentH04FavSentenceBinding binding = fragment.binding;
					Intrinsics.checkNotNull(binding);
					H00PlayerControlBinding playControlsBinding = binding.playerController;
					Intrinsics.checkNotNullExpressionValue(playControlsBinding, "binding.h00PlayerController");
					SharedViewModel sharedViewModel10 = fragment.viewModel;
					if (sharedViewModel10 != null) {
						PlayerViewBinder.updateLayoutVisibility(playControlsBinding, sharedViewModel10);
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
				H05SettingsFragment fragment = (H05SettingsFragment) this.fragment;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				fragment.setRewindSeconds(1L);
				return;
			}
		}
	}

	public CustomSetTestListPopupOrRewindStepClickListener(Object fragment, int type) {
		this.type = type;
		this.fragment = fragment;
	}
}
