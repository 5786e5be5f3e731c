/*
 * Shows the exam list the view model posts (navLiveData) in the test list screen's adapter.
 */
package observers;

import androidx.lifecycle.Observer;

import com.solrotor.jlpt.n4.ui.H01TestListFragment;

import java.util.List;

import app.model.Hp0101Model;

public final class TestListItemsObserver implements Observer<List<Hp0101Model>> {
    public final H01TestListFragment fragment;
    public final int kind;

    public TestListItemsObserver(H01TestListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(List<Hp0101Model> list) {
        fragment.adapter.items = list;
        fragment.adapter.notifyDataSetChanged();
    }
}
