/*
 * Redraws the test detail screen's question whenever the current index changes, so a question the
 * player or the next button moves to is drawn.
 */
package observers;

import androidx.lifecycle.Observer;

import com.solrotor.jlpt.n4.ui.H03TestDetailFragment;

public final class QuestionIndexObserver implements Observer<Integer> {
    public final H03TestDetailFragment fragment;

    public QuestionIndexObserver(H03TestDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Integer index) {
        fragment.bindQuestion();
    }
}
