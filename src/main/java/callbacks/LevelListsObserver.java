/*
 * Observes the view model's loading flag for the custom fragment (kind 4): each time the level
 * lists are rebuilt it hands the fragment's two adapters the view model's current level-1 and
 * level-2 lists and refreshes both grids.
 */
package callbacks;

import androidx.lifecycle.Observer;

import com.solrotor.jlpt.n4.ui.H02CustomFragment;

public final class LevelListsObserver implements Observer<Boolean> {
    public final H02CustomFragment fragment;
    public final int kind;

    public LevelListsObserver(H02CustomFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Boolean loading) {
        fragment.typeAdapter.items = fragment.viewModel.getLevel1List();
        fragment.typeAdapter.notifyDataSetChanged();
        fragment.ymAdapter.items = fragment.viewModel.getLevel2List();
        fragment.ymAdapter.notifyDataSetChanged();
    }
}
