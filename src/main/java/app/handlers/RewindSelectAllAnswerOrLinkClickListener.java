/*
 * A click listener with four kinds. Kind 0 seeks the audio back by backStep, floored at zero,
 * only when k1Purchased or k5Purchased is set; otherwise it shows the shop dialog. Kind 1 flips
 * select-all for the level-1 type list, writes the result to every item and refreshes typeAdapter.
 * Kind 2 calls chooseAnswer2(4) on the test-detail screen, and any other kind opens a store page from
 * the settings screen. Each branch casts target to its own fragment type, so kind must match the
 * fragment given.
 */
package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.solrotor.jlpt.n4.ui.H01QuestionDetailFragment;
import com.solrotor.jlpt.n4.ui.H02CustomFragment;
import com.solrotor.jlpt.n4.ui.H03TestDetailFragment;
import com.solrotor.jlpt.n4.ui.H05SettingsFragment;

import com.google.android.exoplayer2.ExoPlayer;
import app.model.Hp0101Model;
import app.viewmodel.SharedViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RewindSelectAllAnswerOrLinkClickListener implements View.OnClickListener {
    public final Object target;
    /**
     * 0, 1 and 2 have their own branches, and every other value takes the default branch.
     */
    public final int kind;

    public RewindSelectAllAnswerOrLinkClickListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.target = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {

            case 0: {
                H01QuestionDetailFragment fragment = (H01QuestionDetailFragment) target;

                SharedViewModel viewModel = fragment.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }

                // Either purchase flag allows the seek; with neither, the shop dialog is shown
                // under the tag "SHOP".
                boolean canBack = viewModel.k1Purchased || viewModel.k5Purchased;

                if (!canBack) {
                    new ShopDialogFragment()
                            .show(fragment.getChildFragmentManager(), "SHOP");
                } else {
                    long backStep = viewModel.backStep;

                    Object playerObj = viewModel.player;
                    if (playerObj != null) {
                        // The position is read through AudioPositionSource and the seek goes
                        // through AudioPlayer, so the one object must implement both.
                        ExoPlayer positionSource = (ExoPlayer) playerObj;

                        long currentPos = positionSource.getCurrentPosition();

                        long newPos = currentPos - backStep;
                        // Floors at zero: at 3000 ms with a 5000 ms step, -2000 becomes 0.
                        if (newPos < 0) newPos = 0;

                        ((ExoPlayer) playerObj).seekTo(newPos);
                    }
                }
                break;
            }


            case 1: {
                H02CustomFragment fragment = (H02CustomFragment) target;

                SharedViewModel viewModel = fragment.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }

                MutableLiveData<Boolean> selectAllLiveData= viewModel.selectAllTypeLiveData;

                Boolean currentState =  selectAllLiveData.getValue();
                // Unboxing needs the LiveData to hold a non-null value when the click happens.
                boolean isAllSelected = currentState;

                // The loop reads selectAllTypeLiveData again for each item, so items take the
                // value the LiveData holds after this call rather than !isAllSelected directly.
                selectAllLiveData.setValue(!isAllSelected);

                viewModel = fragment.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }

                // 依全選狀態更新每個分類的勾選
                Iterable<Hp0101Model> top = viewModel.getLevel1List();
                ArrayList<Unit> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(top, 10));
                for (Hp0101Model item : top) {
                    Boolean selected = viewModel.selectAllTypeLiveData.getValue();
                    // Throws if the value is null.
                    Intrinsics.checkNotNull(selected);
                    item.isChecked = selected;
                    list.add(Unit.INSTANCE);
                }

                TypeAdapter typeAdapter = fragment.typeAdapter;
                if (typeAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterForType");
                    throw null;
                }

                viewModel = fragment.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }

                // Assigning the list again and calling notifyDataSetChanged redraws every
                // checkbox, because any flag may have changed.
                typeAdapter.items = viewModel.getLevel1List();
                typeAdapter.notifyDataSetChanged();

                break;
            }


            case 2: {
                H03TestDetailFragment fragment = (H03TestDetailFragment) target;


                // The fixed argument 4 is passed through, and chooseAnswer2 decides what it means.
                fragment.chooseAnswer2(4);

                break;
            }

            default: {
                H05SettingsFragment fragment = (H05SettingsFragment) target;

                // The system picks which app handles this VIEW intent for the store address.
                Intent intent = new Intent(
                        "android.intent.action.VIEW",
                        Uri.parse("https://play.google.com/store/apps/details?id=com.example.jlpt.n3")
                );


                fragment.startActivity(intent);
                break;
            }
        }
    }
}
