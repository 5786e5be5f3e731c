/*
 * Handles a tap on a question title in the list. It resets the shared view model's counters, sets
 * up and starts playback for the tapped row, then navigates to the question detail screen with
 * that question's title. The view model, holder and item are all captured when the row is bound,
 * so each click acts on the item bound at that time.
 */
package app.handlers;

import android.view.View;

import app.model.QuestionItem;
import app.viewmodel.SharedViewModel;
import androidx.navigation.Navigation;

public final class QuestionDetailClickListener implements View.OnClickListener {
    public final SharedViewModel viewModel;
    public final QuestionListAdapter.QuestionViewHolder holder;
    public final QuestionItem questionData;

    public QuestionDetailClickListener(final SharedViewModel viewModel, final QuestionListAdapter.QuestionViewHolder holder, final QuestionItem questionData) {
        this.viewModel = viewModel;
        this.holder = holder;
        this.questionData = questionData;
    }

    @Override
    public final void onClick(View v) {
        final SharedViewModel viewModel = this.viewModel;
        final QuestionListAdapter.QuestionViewHolder holder = this.holder;
        final QuestionItem hp0102Data = this.questionData;
        // Counters are reset before playback is configured, and playback is started before
        // navigating, so the detail screen opens with playback already begun.
        viewModel.clearAnswers();
        viewModel.setPlayMode(0, 0, holder.getAdapterPosition());
        viewModel.playCurrentItem();
        final String questionTitle = hp0102Data.title;
        final QuestionDetailAction action = new QuestionDetailAction(questionTitle);
        Navigation.findNavController(v).navigate(action);
    }
}
