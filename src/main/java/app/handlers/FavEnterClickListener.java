/*
 * Handles two buttons. Kind 0 opens favourites from the favourites entry screen. Any other kind
 * sets a play interval of 4 on the settings screen. Opening favourites first checks the saved
 * count. It then either shows an explanatory dialog, or loads favourites, starts playback and
 * navigates.
 */
package app.handlers;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import app.viewmodel.SharedViewModel;
import com.solrotor.jlpt.n4.R;
import com.solrotor.jlpt.n4.ui.H04FavEnterFragment;
import com.solrotor.jlpt.n4.ui.H05SettingsFragment;

public final class FavEnterClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public FavEnterClickListener(Fragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                H04FavEnterFragment fragment = (H04FavEnterFragment) this.target;
                SharedViewModel viewModel = fragment.viewModel;
                // A count of exactly zero is the only case that blocks. Any other value, even a
                // negative one, goes on to loading.
                if (viewModel.hp0103FavoriteCount == 0) {
                    // Nothing saved yet: tell the user instead of opening the list
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
                    // The dialog has a single positive button, which uses a shared listener from
                    // FavEnterDialogClickListener.
                    builder.setPositiveButton(fragment.getResources().getString(R.string.HP_3_BT_S_NO_DATA_OPT_1), FavEnterDialogClickListener.instance);
                    builder.setTitle(fragment.getResources().getString(R.string.HP_3_BT_S_NO_DATA_1));
                    builder.setMessage(fragment.getResources().getString(R.string.HP_3_BT_S_NO_DATA_2));
                    builder.create().show();
                } else {
                    // Mode 4, the favourites load, the play mode and playback are set in this
                    // order, all before the navigation call.
                    viewModel.currentMode = 4;
                    viewModel.buildItemList(1);
                    fragment.viewModel.setPlayMode(0, 1, 0);
                    fragment.viewModel.playCurrentItem();
                    Bundle bundle = new Bundle();
                    // An empty Bundle is passed, so the destination receives no arguments from
                    // this click.
                    Navigation.findNavController(view).navigate(R.id.action_h4FavEnter_to_h4FavSentence, bundle, null);
                }
                return;
            }
            default:
                ((H05SettingsFragment) this.target).setForwardSeconds(4L);
                return;
        }
    }
}
