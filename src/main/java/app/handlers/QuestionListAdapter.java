/*
 * Feeds the question list RecyclerView. Each row inflates the question list item layout, shows one
 * QuestionItem and wires two click handlers. The checkbox handler gets the view model and holder.
 * The title handler also gets the bound item, so a tap opens that question's detail. items starts
 * as the shared empty list and callers replace it as a whole.
 */
package app.handlers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AbstractCheckableItemBinding;
import app.model.QuestionItem;
import app.viewmodel.SharedViewModel;
import kotlin.collections.CollectionsKt;
import com.solrotor.jlpt.n4.R;

import java.util.List;

public final class QuestionListAdapter extends RecyclerView.Adapter {
    public final SharedViewModel viewModel;
    public List<QuestionItem> items;

    public QuestionListAdapter(SharedViewModel viewModel) {
        this.viewModel = viewModel;
        // Starting with the empty list makes getItemCount return 0 until a real list is assigned.
        this.items = CollectionsKt.emptyList();
    }

    // The next three methods are overridden to bind UI data to RecyclerView ViewHolders.
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        AbstractCheckableItemBinding binding = androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.fragment_h01_question_list_item, parent, false, null);
        return new QuestionViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QuestionViewHolder qHolder = (QuestionViewHolder) holder;
        final QuestionItem hp0102Data = items.get(position);
        final SharedViewModel viewModel = this.viewModel;

        qHolder.binding.setItem(hp0102Data);
        // New listeners are created on every bind because holders are recycled across positions; a
        // listener from an earlier bind would still hold the item it was created with.
        qHolder.binding.checkBox.setOnClickListener(new CheckBoxClickListener(viewModel, qHolder));
        qHolder.binding.titleText.setOnClickListener(new QuestionDetailClickListener(viewModel, qHolder, hp0102Data));
        qHolder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // ViewHolder
    public static final class QuestionViewHolder extends RecyclerView.ViewHolder {
        public final AbstractCheckableItemBinding binding;

        public QuestionViewHolder(final AbstractCheckableItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
