/*
 * Follows the selected script line (the one the playback position is in) on the question detail
 * screen: each change redraws the script list or the single-line view.
 */
package audio;

import androidx.lifecycle.Observer;

import com.solrotor.jlpt.n4.ui.H01QuestionDetailFragment;

public final class SelectedIndexObserver implements Observer<Integer> {
    public final H01QuestionDetailFragment fragment;
    public final int kind;

    public SelectedIndexObserver(H01QuestionDetailFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Integer index) {
        fragment.updateScriptView();
    }
}
