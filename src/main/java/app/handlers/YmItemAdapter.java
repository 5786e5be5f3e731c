/*
 * Feeds a RecyclerView from a replaceable list of Hp0101Model rows, inflating one data-bound item
 * layout per view holder and binding each row's model into it. Every bind installs a fresh
 * YmItemClickListener on the row's checkbox, carrying that row's model, the shared view model and
 * the holder, so a recycled holder never keeps the listener of the row it showed before. The list
 * starts empty and is swapped by assigning items from outside; no notify method is called here, so
 * whoever replaces the list must call one.
 */
package app.handlers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CustomYmBaseBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import app.model.Hp0101Model;
import app.viewmodel.SharedViewModel;
import com.solrotor.jlpt.n4.R;

import java.util.List;

public final class YmItemAdapter extends RecyclerView.Adapter {
    public final SharedViewModel viewModel;

    public YmItemAdapter(SharedViewModel viewModel) {
        this.viewModel = viewModel;
        // Starting from the shared empty list lets getItemCount return 0 before any data arrives
        // instead of failing on null.
        this.items = EmptyList.INSTANCE;
    }

    /**
     * Public and mutable; it must never be set to null, because the count and bind methods
     * dereference it directly.
     */
    public List<Hp0101Model> items;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        YmItemViewHolder viewHolder = (YmItemViewHolder) holder;
        Intrinsics.checkParameterIsNotNull(viewHolder, "holder");
        // position comes from the RecyclerView and must lie within items; a list replaced without
        // notifying can put it out of range.
        Hp0101Model hp0101YmData = this.items.get(position);
        SharedViewModel viewModel = this.viewModel;
        Intrinsics.checkParameterIsNotNull(hp0101YmData, "hp0101YmData");
        Intrinsics.checkParameterIsNotNull(viewModel, "viewModel");
        viewHolder.binding.setItem(hp0101YmData);
        // A new listener on each bind ties the checkbox to the model now at this position.
        viewHolder.binding.checkBox.setOnClickListener(new YmItemClickListener(hp0101YmData, viewModel, viewHolder));
        viewHolder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        CustomYmBaseBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_h02_custom_ym_item, parent, false, null);
        Intrinsics.checkExpressionValueIsNotNull(binding, "inflate(layoutInflater, parent, false)");
        // There is a single row type, so viewType is ignored.
        return new YmItemViewHolder(binding);
    }

    public static final class YmItemViewHolder extends RecyclerView.ViewHolder {
        public final CustomYmBaseBinding binding;

        public YmItemViewHolder(CustomYmBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
