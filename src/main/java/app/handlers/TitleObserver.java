/*
 * Watches an Integer index for the question detail screen. On each change it sets the toolbar
 * title to the title of the item at that index in the view model's list, then refreshes the
 * screen's options.
 */
package app.handlers;

import com.solrotor.jlpt.n4.ui.H01QuestionDetailFragment;

import java.util.List;

import androidx.lifecycle.Observer;

import app.model.QuestionItem;
import app.viewmodel.SharedViewModel;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;

public final class TitleObserver implements Observer {
    public final H01QuestionDetailFragment fragment;

    public TitleObserver(H01QuestionDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        H01QuestionDetailFragment fragment = this.fragment;
        // The value is used directly as an index into itemList; an index outside the list makes
        // get throw IndexOutOfBoundsException.
        Integer index = (Integer) value;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        // The hosting activity must be an AppCompatActivity, or this cast throws ClassCastException.
        AppCompatActivity activity = (AppCompatActivity) fragment.requireActivity();
        ActionBar actionBar = activity.getSupportActionBar();
        // Without an action bar, the title is left as it is and the view model is not read.
        if (actionBar != null) {
            SharedViewModel viewModel = fragment.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            List<QuestionItem> list = viewModel.itemList;
            Intrinsics.checkNotNullExpressionValue(index, "it");
            String string = list.get(index).title;
            actionBar.setTitle(string);
        }
        // Runs whether or not a title was set, so the options always follow the new index.
        fragment.refreshOptions();
    }
}
