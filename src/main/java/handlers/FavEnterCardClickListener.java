/*
 * The favourites entry screen's question card. As the sentence card opens the favourite sentences,
 * it checks the saved question count: with none it shows an explanatory dialog, otherwise it loads
 * the favourite questions and opens their list.
 */
package handlers;

import android.app.AlertDialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import app.handlers.FavEnterDialogClickListener;
import app.viewmodel.SharedViewModel;
import com.solrotor.jlpt.n4.R;
import com.solrotor.jlpt.n4.ui.H04FavEnterFragment;

public final class FavEnterCardClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public FavEnterCardClickListener(Fragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        H04FavEnterFragment fragment = (H04FavEnterFragment) this.target;
        SharedViewModel viewModel = fragment.viewModel;
        if (viewModel.favoriteCount == 0) {
            // Nothing saved yet: tell the user instead of opening the list
            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
            builder.setPositiveButton(fragment.getResources().getString(R.string.HP_3_BT_Q_NO_DATA_OPT_1), FavEnterDialogClickListener.instance);
            builder.setTitle(fragment.getResources().getString(R.string.HP_3_BT_Q_NO_DATA_1));
            builder.setMessage(fragment.getResources().getString(R.string.HP_3_BT_Q_NO_DATA_2));
            builder.create().show();
        } else {
            // The list screen shows itemList; a row starts its question's playback.
            viewModel.buildItemList(0);
            Navigation.findNavController(view).navigate(R.id.action_h4FavEnter_to_h4FavQuestionList);
        }
    }
}
