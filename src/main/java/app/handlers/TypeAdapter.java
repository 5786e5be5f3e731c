/*
 * A RecyclerView adapter for the level-1 type list with checkboxes. Rows are inflated with data
 * binding into ItemHolder. On bind each row gets its Hp0101Model and a TypeItemClickListener on
 * its checkbox, which flips the item's flag and updates the select-all state.
 * RewindSelectAllAnswerOrLinkClickListener replaces the whole list from getLevel1List() and then calls
 * notifyDataSetChanged.
 */
package app.handlers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CustomTypeBaseBinding;
import app.model.Hp0101Model;
import app.viewmodel.SharedViewModel;
import com.solrotor.jlpt.n4.R;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class TypeAdapter extends RecyclerView.Adapter {
    /**
     * Empty until assigned, and the item count is its size; when assigned from getLevel1List(),
     * rows share the same Hp0101Model objects as the view model.
     */
    public List<Hp0101Model> items;
    public final SharedViewModel viewModel;

    public TypeAdapter(SharedViewModel viewModel) {
        this.viewModel = viewModel;
        items = EmptyList.INSTANCE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row view itself.
        CustomTypeBaseBinding dataBinding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.fragment_h02_custom_type_item,
                parent,
                false,
                null
        );
        Intrinsics.checkNotNullExpressionValue(dataBinding, "inflate(layoutInflater, parent, false)");

        ItemHolder holder = new ItemHolder(dataBinding);
        return holder;
    }
    @Override
    public int getItemCount() { return this.items.size(); }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderBase, int position) {
        ItemHolder holder = (ItemHolder) holderBase;
        Hp0101Model hp0101TypeData = items.get(position);
        SharedViewModel viewModel = this.viewModel;

        Intrinsics.checkNotNullParameter(hp0101TypeData, "hp0101TypeData");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");

        holder.binding.setItem(hp0101TypeData);

        // A new listener on each bind ties the checkbox to the item now at this position, since
        // holders are recycled.
        holder.binding.checkBox.setOnClickListener(
                new TypeItemClickListener(hp0101TypeData, viewModel, holder));

        // Flushes the binding at once, so the row matches its item before it is drawn.
        holder.binding.executePendingBindings();
    }

    public static final class ItemHolder extends RecyclerView.ViewHolder {
        public final CustomTypeBaseBinding binding;

        public ItemHolder(CustomTypeBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
