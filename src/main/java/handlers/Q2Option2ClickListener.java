/*
 * The second option card of the question detail screen's second sub-question: chooses (or clears)
 * option 2 of that sub-question in the shared view model, then redraws the options, as the other
 * option cards' listeners in app.handlers do for their own option.
 */
package handlers;

import android.view.View;

import com.solrotor.jlpt.n4.ui.H01QuestionDetailFragment;

public final class Q2Option2ClickListener implements View.OnClickListener {
    public final H01QuestionDetailFragment fragment;
    public final int kind;

    public Q2Option2ClickListener(H01QuestionDetailFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        fragment.viewModel.chooseAnswer2(2);
        fragment.refreshOptions();
    }
}
