/*
 * A question row's check box: marks the question done or not done, in memory and in the database
 * (M01), as the box now shows.
 */
package app.handlers;

import android.view.View;

import app.viewmodel.SharedViewModel;

public final class CheckBoxClickListener implements View.OnClickListener {
    public final SharedViewModel viewModel;
    public final QuestionListAdapter.QuestionViewHolder holder;

    public CheckBoxClickListener(SharedViewModel viewModel, QuestionListAdapter.QuestionViewHolder holder) {
        this.viewModel = viewModel;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        viewModel.updateM01(holder.binding.checkBox.isChecked(), holder.getAdapterPosition());
    }
}
