/*
 * A RecyclerView adapter for script lines. onCreateViewHolder inflates one row into a FragmentH01QuestionDetailScriptItemBinding holder, getItemCount
 * reports the item count, and onBindViewHolder binds one Hp0103Model into a holder. Binding applies the view
 * model's text size, colours the left icon by the item's favourite flag, and highlights the line
 * whose scripIndex equals the selected index. It also attaches new listeners to the left and right
 * images.
 */
package app.handlers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FragmentH01QuestionDetailScriptItemBinding;
import app.model.Hp0103Model;
import app.viewmodel.SharedViewModel;

import com.solrotor.jlpt.n4.R;

import java.util.List;

public final class ScriptAdapter extends RecyclerView.Adapter {
    public final androidx.fragment.app.FragmentManager childFragmentManager;
    /**
     * Public and replaceable from outside. Both the count and every bind read it directly, so any
     * position passed to onBindViewHolder must lie within its current size.
     */
    public List<Hp0103Model> items;
    public final SharedViewModel viewModel;

    public static final class ScriptViewHolder extends RecyclerView.ViewHolder {
        public final FragmentH01QuestionDetailScriptItemBinding binding;

        public ScriptViewHolder(FragmentH01QuestionDetailScriptItemBinding scriptItemBinding) {
            super(scriptItemBinding.getRoot());
            this.binding = scriptItemBinding;
        }
    }

    public ScriptAdapter(SharedViewModel sharedViewModel, androidx.fragment.app.FragmentManager fragmentManager) {
        this.viewModel = sharedViewModel;
        this.childFragmentManager = fragmentManager;
        this.items = kotlin.collections.CollectionsKt.emptyList();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // Inflates with attachToParent set to false, because RecyclerView adds the row view
        // itself.
        FragmentH01QuestionDetailScriptItemBinding scriptItemBinding = androidx.databinding.DataBindingUtil.inflate(from, R.layout.fragment_h01_question_detail_script_item, viewGroup, false, null);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(scriptItemBinding, "inflate(layoutInflater, parent, false)");
        return new ScriptViewHolder(scriptItemBinding);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ScriptViewHolder scriptViewHolder = (ScriptViewHolder) holder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scriptViewHolder, "holder");
        Hp0103Model hp0103Model = this.items.get(position);
        SharedViewModel sharedViewModel = this.viewModel;
        androidx.fragment.app.FragmentManager fragmentManager = this.childFragmentManager;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hp0103Model, "hp0103Data");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sharedViewModel, "viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragmentManager, "childFragmentManager");
        scriptViewHolder.binding.setItem(hp0103Model);
        scriptViewHolder.binding.txtLabel.setTextSize(sharedViewModel.textSize);
        // Favourite lines get yellow_002 on the left icon and all others get gray_001. Both
        // branches set a filter, so a recycled row never keeps the previous item's colour.
        if (hp0103Model.isFavorited) {
            scriptViewHolder.binding.imgLeft.setColorFilter(scriptViewHolder.binding.getRoot().getResources().getColor(R.color.yellow_002, scriptViewHolder.binding.getRoot().getContext().getTheme()));
        } else {
            scriptViewHolder.binding.imgLeft.setColorFilter(scriptViewHolder.binding.getRoot().getResources().getColor(R.color.gray_001, scriptViewHolder.binding.getRoot().getContext().getTheme()));
        }
        // A new listener is created on every bind so it captures this row's model, not the one the
        // holder showed before.
        scriptViewHolder.binding.imgLeft.setOnClickListener(new Hp0103FavoriteListener(sharedViewModel, hp0103Model, scriptViewHolder, fragmentManager));
        Integer num = sharedViewModel.selectedIndexLiveData.getValue();
        // If no index has been published yet, this bind leaves the label colour unchanged.
        if (num != null) {
            // Highlights the line that is currently selected.
            if (num.intValue() == hp0103Model.scripIndex) {
                // Uses getTextColor(false), the same colour ScriptLineClickListener sets on click,
                // so a click and a later rebind show the same highlight.
                scriptViewHolder.binding.txtLabel.setTextColor(sharedViewModel.getTextColor(false));
            } else {
                scriptViewHolder.binding.txtLabel.setTextColor(scriptViewHolder.binding.getRoot().getResources().getColor(R.color.black_to_white, scriptViewHolder.binding.getRoot().getContext().getTheme()));
            }
        }
        // The right icon is always gray_001, whatever the item's favourite state.
        scriptViewHolder.binding.imgRight.setColorFilter(scriptViewHolder.binding.getRoot().getResources().getColor(R.color.gray_001, scriptViewHolder.binding.getRoot().getContext().getTheme()));
        scriptViewHolder.binding.imgRight.setOnClickListener(new ScriptLineClickListener(sharedViewModel, hp0103Model, scriptViewHolder));
        scriptViewHolder.binding.executePendingBindings();
    }
}
