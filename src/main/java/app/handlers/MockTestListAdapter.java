/*
 * A RecyclerView adapter for the test list. onCreateViewHolder inflates one list-item layout into an
 * FragmentH03TestListItemBinding holder, getItemCount returns the number of items, and onBindViewHolder sets the Hp0101Model on the
 * binding. It also gives the card a TestItemClickListener carrying the shared view model and that
 * model, so tapping a card runs the test setup there.
 */
package app.handlers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FragmentH03TestListItemBinding;
import app.model.Hp0101Model;
import app.viewmodel.SharedViewModel;
import kotlin.jvm.internal.Intrinsics;

import com.solrotor.jlpt.n4.R;

import java.util.List;

public final class MockTestListAdapter extends RecyclerView.Adapter {
    /**
     * Public and replaceable from outside. The count and each bind read it directly, so a position
     * passed to onBindViewHolder must lie within its current size.
     */
    public List<Hp0101Model> items;
    public final SharedViewModel viewModel;

    public static final class TestViewHolder extends RecyclerView.ViewHolder {
        public final FragmentH03TestListItemBinding binding;

        public TestViewHolder(FragmentH03TestListItemBinding testListItemBinding) {
            super(testListItemBinding.getRoot());
            this.binding = testListItemBinding;
        }
    }

    public MockTestListAdapter(SharedViewModel sharedViewModel) {
        this.viewModel = sharedViewModel;
        this.items = kotlin.collections.EmptyList.INSTANCE;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // attachToParent is false because the recycler attaches the row view itself.
        FragmentH03TestListItemBinding testListItemBinding = androidx.databinding.DataBindingUtil.inflate(from, R.layout.fragment_h03_test_list_item, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(testListItemBinding, "inflate(layoutInflater, parent, false)");
        return new TestViewHolder(testListItemBinding);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TestViewHolder holder = (TestViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Hp0101Model hp0101Model = this.items.get(position);
        SharedViewModel sharedViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(hp0101Model, "hp0101Data");
        Intrinsics.checkNotNullParameter(sharedViewModel, "viewModel");
        holder.binding.setItem(hp0101Model);
        // A new listener is attached on every bind, so a recycled card opens its current test and
        // not the one it showed before.
        holder.binding.card.setOnClickListener(new TestItemClickListener(sharedViewModel, hp0101Model));
        holder.binding.executePendingBindings();
    }
}
