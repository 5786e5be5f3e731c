/*
 * Applies the ad-visibility flag to the question detail screen's banner; the banner stays hidden
 * while k1 or k3 is owned, whatever the value.
 */
package audio;

import androidx.lifecycle.Observer;

import com.solrotor.jlpt.n4.ui.H01QuestionDetailFragment;

public final class QuestionDetailAdObserver implements Observer<Boolean> {
    public final H01QuestionDetailFragment fragment;

    public QuestionDetailAdObserver(H01QuestionDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean hidden) {
        fragment.updateAdBanner(hidden || fragment.viewModel.k1Purchased || fragment.viewModel.k3Purchased);
    }
}
