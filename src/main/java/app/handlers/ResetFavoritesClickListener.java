/*
 * A dialog button listener that deletes all favourites through the favourite question list
 * fragment's view model when the button is clicked.
 */
package app.handlers;

import android.content.DialogInterface;

import com.solrotor.jlpt.n4.ui.H04FavQuestionListFragment;

import java.util.ArrayList;

import app.viewmodel.SharedViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ResetFavoritesClickListener implements DialogInterface.OnClickListener {
    public final H04FavQuestionListFragment fragment;

    public ResetFavoritesClickListener(H04FavQuestionListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        H04FavQuestionListFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        SharedViewModel viewModel = fragment.viewModel;
        // The branch always throws, so deleteAllFavorites runs only when the fragment's view model
        // has been set.
        if (viewModel == null) {
            Intrinsics.throwUninitializedProperty("viewModel");
            throw null;
        }
        // The argument 0 is passed unchanged to the view model.
        viewModel.deleteAllFavorites(0);
        // The rows on screen go with them, as the other deletes refresh their lists, and the player
        // stops, so an end of a deleted question's audio still on its way plays nothing.
        viewModel.itemList = new ArrayList<>();
        if (viewModel.player != null) {
            viewModel.player.stop();
        }
        fragment.adapter.items = viewModel.itemList;
        fragment.adapter.notifyDataSetChanged();
    }
}
