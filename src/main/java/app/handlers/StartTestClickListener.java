/*
 * Handles a tap on a favourite question card. It resets the view model's counters, switches to
 * mode 3, starts playback at the tapped row, and then navigates to the question detail screen with
 * that item's title. The row is looked up through the holder when the tap happens.
 */
package app.handlers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model.QuestionItem;
import app.viewmodel.SharedViewModel;
import androidx.navigation.Navigation;
import kotlin.jvm.internal.Intrinsics;

public final class StartTestClickListener implements View.OnClickListener {
    public final SharedViewModel viewModel;
    /**
     * The holder is kept instead of a fixed index, so the position is read when the user clicks,
     * not when the row is bound.
     */
    public final FavQuestionAdapter.FavQuestionViewHolder holder;
    public final QuestionItem itemData;

    public StartTestClickListener(SharedViewModel viewModel, FavQuestionAdapter.FavQuestionViewHolder holder, QuestionItem itemData) {
        this.viewModel = viewModel;
        this.holder = holder;
        this.itemData = itemData;
    }

    @Override
    public final void onClick(View v) {
        SharedViewModel viewModel = this.viewModel;
        RecyclerView.ViewHolder viewHolder = this.holder;
        QuestionItem hp0102Data = this.itemData;
        Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        Intrinsics.checkNotNullParameter(hp0102Data, "$hp0102Data");
        // Counters are reset and the mode is set before setPlayMode, so playback starts in a clean
        // mode-3 session.
        viewModel.clearAnswers();
        viewModel.currentMode = 3;
        // getAdapterPosition follows moves made after binding; it returns RecyclerView.NO_POSITION
        // (-1) if the row was removed before the next layout.
        viewModel.setPlayMode(0, 0,  viewHolder.getAdapterPosition());
        viewModel.playCurrentItem();

        String questionTitle = hp0102Data.title;
        Intrinsics.checkNotNullParameter(questionTitle, "questionTitle");
        // The title of the data captured at bind time is what reaches the detail screen.
        FavQuestionListToDetailAction directions = new FavQuestionListToDetailAction(questionTitle);

        Intrinsics.checkNotNullExpressionValue(v, "it");
        Navigation.findNavController(v).navigate(directions);
    }
}
