/*
 * Toolbar clicks for three fragments are dispatched by kind. Kind 0 seeks the audio forward by
 * forwardStep, capped at the duration, but only when k1Purchased or k5Purchased is set; otherwise
 * it shows the shop dialog. Kind 1 flips the select-all state of the level-2 list, copies it onto
 * every item and refreshes ymAdapter. Any other kind calls setScriptColor(4) on the settings
 * screen.
 */
package app.handlers;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.google.android.exoplayer2.ExoPlayer;
import app.model.Hp0101Model;
import app.viewmodel.SharedViewModel;
import com.solrotor.jlpt.n4.ui.H01QuestionDetailFragment;
import com.solrotor.jlpt.n4.ui.H02CustomFragment;
import com.solrotor.jlpt.n4.ui.H05SettingsFragment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ForwardSelectAllOrScriptColorClickListener implements View.OnClickListener {
    /**
     * Each branch casts this fragment back to its own type, so kind must match the fragment given.
     */
    public final Object target;
    public final int kind;

    public ForwardSelectAllOrScriptColorClickListener(Fragment fragment, int kind) {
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
                // under the tag "SHOP" and no seek happens.
                boolean canForward = viewModel.k1Purchased || viewModel.k5Purchased;

                if (!canForward) {
                    new ShopDialogFragment()
                            .show(fragment.getChildFragmentManager(), "SHOP");
                } else {
                    long forwardStep = viewModel.forwardStep;

                    Object playerObj = viewModel.player;
                    // With no player the click does nothing, even after the purchase check has
                    // passed.
                    if(playerObj != null) {
                        // The one object is read as an AudioPositionSource for position and
                        // duration and used as an AudioPlayer for the seek, so the player must
                        // implement both.
                        ExoPlayer positionSource = (ExoPlayer) (playerObj);
                        long currentPos = positionSource.getCurrentPosition();
                        long duration = positionSource.getDuration();

                        long newPos = currentPos + forwardStep;
                        // Clamps to the end: at 55000 ms of 60000 ms with a 10000 ms step, 65000
                        // becomes 60000.
                        if (newPos > duration) newPos = duration;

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

                MutableLiveData<Boolean> selectAllLiveData = viewModel.selectAllYmLiveData;

                Boolean currentState = selectAllLiveData.getValue();
                // Unboxing needs the LiveData to hold a non-null Boolean when the click happens.
                boolean isAllSelected = currentState;

                // The loop below reads selectAllYmLiveData again for each item instead of reusing
                // !isAllSelected, so each item takes the value the LiveData holds after this call.
                selectAllLiveData.setValue(!isAllSelected);

                viewModel = fragment.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }

                // 依全選狀態更新每個項目的勾選
                Iterable<Hp0101Model> top =  viewModel.getLevel2List();
                ArrayList<Unit> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(top, 10));
                for (Hp0101Model item : top) {
                    Boolean selected = viewModel.selectAllYmLiveData.getValue();
                    // Throws if the LiveData holds null at this point.
                    Intrinsics.checkNotNull(selected);
                    item.isChecked = selected;
                    list.add(Unit.INSTANCE);
                }

                YmItemAdapter ymAdapter = fragment.ymAdapter;
                if (ymAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterForYm");
                    throw null;
                }

                viewModel = fragment.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }

                // The adapter gets the view model's list again and is fully redrawn, because every
                // item's isChecked may have changed.
                ymAdapter.items = viewModel.getLevel2List();
                ymAdapter.notifyDataSetChanged();

                break;
            }


            default:
                H05SettingsFragment fragment = (H05SettingsFragment) target;

                // Passes the fixed option 4 to the settings fragment.
                fragment.setScriptColor(4);
                break;

        }
    }
}
