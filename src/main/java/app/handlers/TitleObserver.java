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
import compat.CompatActionBar;
import compat.CompatActivity;
import compat.ToolbarCompatActionBar;
import runtime.RuntimeChecks;

public final class TitleObserver implements Observer {
    public final H01QuestionDetailFragment fragment;

    public TitleObserver(H01QuestionDetailFragment f) {
        this.fragment = f;
    }

    @Override
    public final void onChanged(Object t) {
        H01QuestionDetailFragment fragment2 = this.fragment;
        // The value is used directly as an index into itemList; an index outside the list makes
        // get throw IndexOutOfBoundsException.
        Integer index = (Integer) t;
        int i = H01QuestionDetailFragment.DEFAULT_TAB;
        RuntimeChecks.checkParameter(fragment2, "this$0");

        // The hosting activity must be a CompatActivity, or this cast throws ClassCastException.
        CompatActivity activity = (CompatActivity) fragment2.requireActivity();
        CompatActionBar actionBar = activity.getCompatActionBar();
        // Without an action bar, the title is left as it is and the view model is not read.
        if (actionBar != null) {
            SharedViewModel viewModel = fragment2.viewModel;
            if (viewModel == null) {
                RuntimeChecks.throwUninitialized("viewModel");
                throw null;
            }
            List<QuestionItem> list = viewModel.itemList;
            RuntimeChecks.checkExpression(index, "it");
            String string = list.get(index).title;
            // Assumes the action bar is toolbar-based; any other CompatActionBar type throws
            // ClassCastException.
            ToolbarCompatActionBar toolbarActionBar = (ToolbarCompatActionBar) actionBar;
            toolbarActionBar.toolbar.setTitle(string);
        }
        // Runs whether or not a title was set, so the options always follow the new index.
        fragment2.refreshOptions();
    }
}
