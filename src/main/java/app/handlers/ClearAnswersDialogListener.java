/*
 * Runs when the clear-answers dialog button is pressed on the question list. Every question in the
 * shared item list has its answered flag cleared in memory, and DeleteM01Job is launched on the IO
 * dispatcher in the view model's scope. The list adapter is then given the same item list again
 * and refreshed.
 */
package app.handlers;

import android.content.DialogInterface;

import kotlinx.coroutines.Dispatchers;
import app.model.QuestionItem;
import app.player.PlayerViewBinder;
import kotlinx.coroutines.BuildersKt;
import app.viewmodel.DeleteM01Job;
import app.viewmodel.SharedViewModel;
import kotlin.collections.CollectionsKt;
import com.solrotor.jlpt.n4.ui.H01QuestionListFragment;
import kotlin.Unit;

import java.util.ArrayList;

public final class ClearAnswersDialogListener implements DialogInterface.OnClickListener {
    public final H01QuestionListFragment fragment;

    public ClearAnswersDialogListener(final H01QuestionListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final DialogInterface dialog, int which) {
        final H01QuestionListFragment listFragment = this.fragment;
        final SharedViewModel viewModel = listFragment.viewModel;
        Iterable questions = viewModel.itemList;
        ArrayList<Object> results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(questions, 10));
        for (Object element : questions) {
            final QuestionItem item = (QuestionItem) element;
            // Flags are cleared in memory first, so the adapter refresh below shows unanswered
            // rows without waiting for the background job.
            item.isDone = false;
            results.add(Unit.INSTANCE);
        }
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteM01Job(viewModel, null));
        final QuestionListAdapter adapter = listFragment.adapter;
        // The adapter receives the view model's own list object, so later changes to these items
        // appear on the next bind.
        adapter.items = listFragment.viewModel.itemList;
        adapter.notifyDataSetChanged();
    }
}
