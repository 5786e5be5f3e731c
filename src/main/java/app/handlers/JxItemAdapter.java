/*
 * Supplies a RecyclerView with JxContentModel rows, each inflated from one data-bound layout and
 * bound to its model. On every bind it applies the shared view model's fontSize to the subtitle
 * text, and it uses the row's enabled flag to choose between the title card and the subtitle text.
 * items starts as the shared empty list and is replaced from outside; no notify call is made here.
 */
package app.handlers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.JxTitleBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import app.model.JxContentModel;
import app.viewmodel.SharedViewModel;
import com.solrotor.jlpt.n4.R;

import java.util.List;

public final class JxItemAdapter extends RecyclerView.Adapter {
    public final SharedViewModel viewModel;

    public JxItemAdapter(SharedViewModel viewModel) {
        this.viewModel = viewModel;
        // Starting empty makes getItemCount return 0 before data is assigned rather than failing
        // on null.
        this.items = CollectionsKt.emptyList();
    }

    /**
     * Must stay non-null, because the count and bind methods dereference it directly.
     */
    public List<JxContentModel> items;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        JxItemViewHolder viewHolder = (JxItemViewHolder) holder;
        Intrinsics.checkParameterIsNotNull(viewHolder, "holder");
        // position must be a valid index into the current items list.
        JxContentModel hp0104Data = this.items.get(position);
        SharedViewModel viewModel = this.viewModel;
        Intrinsics.checkParameterIsNotNull(hp0104Data, "hp0104Data");
        Intrinsics.checkParameterIsNotNull(viewModel, "viewModel");
        viewHolder.binding.setItem(hp0104Data);
        // The size is read at bind time and not stored, so rows already on screen keep the old
        // size until they are bound again.
        viewHolder.binding.h01JxTitleSubTitle.setTextSize(viewModel.textSize);
        // Show either the title card or the subtitle text, never both
        if (hp0104Data.enabled) {
            // GONE also frees the hidden view's space.
            // Example: enabled true shows titleCard and removes subtitleText from the layout.
            viewHolder.binding.h01JxTitleCardView.setVisibility(View.VISIBLE);
            viewHolder.binding.h01JxTitleSubTitle.setVisibility(View.GONE);
        } else {
            viewHolder.binding.h01JxTitleCardView.setVisibility(View.GONE);
            viewHolder.binding.h01JxTitleSubTitle.setVisibility(View.VISIBLE);
        }
        viewHolder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        JxTitleBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_h01_question_detail_jx_item, parent, false, null);
        Intrinsics.checkExpressionValueIsNotNull(binding, "inflate(layoutInflater, parent, false)");
        // viewType is unused because the adapter has a single row type.
        return new JxItemViewHolder(binding);
    }

    public static final class JxItemViewHolder extends RecyclerView.ViewHolder {
        public final JxTitleBinding binding;

        public JxItemViewHolder(JxTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
