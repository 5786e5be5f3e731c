/*
 * Handles a tap on a test result card. It sets the shared view model's detail source, sets up and
 * starts playback for the tapped row, and navigates from the test result screen to question detail
 * with a title.
 */
package app.handlers;

import android.view.View;

import app.viewmodel.SharedViewModel;
import androidx.navigation.Navigation;

public final class TestResultClickListener implements View.OnClickListener {
    public final SharedViewModel viewModel;
    public final TestResultAdapter.TestResultViewHolder holder;

    public TestResultClickListener(final SharedViewModel viewModel, final TestResultAdapter.TestResultViewHolder holder) {
        this.viewModel = viewModel;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        final SharedViewModel viewModel = this.viewModel;
        final TestResultAdapter.TestResultViewHolder holder = this.holder;
        // Unlike the question-list tap, counters are not reset here; detailSource is set to 2
        // instead.
        viewModel.currentMode = 2;
        viewModel.setPlayMode(0, 0, holder.getAdapterPosition());
        viewModel.playCurrentItem();
        // The title comes from the tapped row's entry of itemList, read after playback is set up.
        final String questionTitle = viewModel.itemList.get(holder.getAdapterPosition()).title;
        final ActionH3TestResultToH1QuestionDetail action = new ActionH3TestResultToH1QuestionDetail(questionTitle);
        Navigation.findNavController(v).navigate(action);
    }
}
