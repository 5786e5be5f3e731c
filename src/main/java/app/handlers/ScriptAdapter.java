/*
 * A RecyclerView adapter for script lines. d inflates one row into a ChoiceBinding holder, a
 * reports the item count, and c binds one Hp0103Model into a holder. Binding applies the view
 * model's text size, colours the left icon by the item's favourite flag, and highlights the line
 * whose scripIndex equals the selected index. It also attaches new listeners to the left and right
 * images.
 */
package app.handlers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ChoiceBinding;
import app.model.Hp0103Model;
import app.viewmodel.SharedViewModel;

import com.solrotor.jlpt.n4.R;

import java.util.List;

public final class ScriptAdapter extends RecyclerView.d_2 {
    public final androidx.fragment.app.b0_2 childFragmentManager;
    /**
     * Public and replaceable from outside. Both the count and every bind read it directly, so any
     * position passed to c must lie within its current size.
     */
    public List<Hp0103Model> items;
    public final SharedViewModel viewModel;

    public static final class ScriptViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final ChoiceBinding binding;

        public ScriptViewHolder(ChoiceBinding choiceBinding) {
            super(choiceBinding.p);
            this.binding = choiceBinding;
        }
    }

    public ScriptAdapter(SharedViewModel sharedViewModel, androidx.fragment.app.b0_2 fragmentManager) {
        this.viewModel = sharedViewModel;
        this.childFragmentManager = fragmentManager;
        this.items = w7.l_2.j;
    }

    @Override
    public final RecyclerView.z d(ViewGroup viewGroup, int i) {
        f8.g_2.d(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int variant = ChoiceBinding.VARIANT;
        androidx.databinding.a_2 defaultComponent = androidx.databinding.c_2.a;
        // Inflates with attachToParent set to false, because RecyclerView adds the row view
        // itself.
        ChoiceBinding choiceBinding = (ChoiceBinding) ViewDataBinding.o(from, R.layout.fragment_h01_question_detail_script_item, viewGroup, false, null);
        f8.g_2.c(choiceBinding, "inflate(layoutInflater, parent, false)");
        return new ScriptViewHolder(choiceBinding);
    }

    @Override
    public final int a() {
        return this.items.size();
    }

    @Override
    public final void c(RecyclerView.z zVar, int i) {
        ScriptViewHolder scriptViewHolder = (ScriptViewHolder) zVar;
        f8.g_2.d(scriptViewHolder, "holder");
        Hp0103Model hp0103Model = this.items.get(i);
        SharedViewModel sharedViewModel = this.viewModel;
        androidx.fragment.app.b0_2 fragmentManager = this.childFragmentManager;
        f8.g_2.d(hp0103Model, "hp0103Data");
        f8.g_2.d(sharedViewModel, "viewModel");
        f8.g_2.d(fragmentManager, "childFragmentManager");
        scriptViewHolder.binding.setItem(hp0103Model);
        scriptViewHolder.binding.label.setTextSize(sharedViewModel.textSize);
        // Favourite lines get yellow_002 on the left icon and all others get gray_001. Both
        // branches set a filter, so a recycled row never keeps the previous item's colour.
        if (hp0103Model.isFavorited) {
            scriptViewHolder.binding.leftImage.setColorFilter(scriptViewHolder.binding.p.getResources().getColor(R.color.yellow_002, scriptViewHolder.binding.p.getContext().getTheme()));
        } else {
            scriptViewHolder.binding.leftImage.setColorFilter(scriptViewHolder.binding.p.getResources().getColor(R.color.gray_001, scriptViewHolder.binding.p.getContext().getTheme()));
        }
        // A new listener is created on every bind so it captures this row's model, not the one the
        // holder showed before.
        scriptViewHolder.binding.leftImage.setOnClickListener(new Hp0103FavoriteListener(sharedViewModel, hp0103Model, scriptViewHolder, fragmentManager));
        Integer num = sharedViewModel.selectedIndexLiveData.d();
        // If no index has been published yet, this bind leaves the label colour unchanged.
        if (num != null) {
            // Highlights the line that is currently selected.
            if (num.intValue() == hp0103Model.scripIndex) {
                // Uses getTextColor(false), the same colour ScriptFavClickListener sets on click,
                // so a click and a later rebind show the same highlight.
                scriptViewHolder.binding.label.setTextColor(sharedViewModel.getTextColor(false));
            } else {
                scriptViewHolder.binding.label.setTextColor(scriptViewHolder.binding.p.getResources().getColor(R.color.black_to_white, scriptViewHolder.binding.p.getContext().getTheme()));
            }
        }
        // The right icon is always gray_001, whatever the item's favourite state.
        scriptViewHolder.binding.rightImage.setColorFilter(scriptViewHolder.binding.p.getResources().getColor(R.color.gray_001, scriptViewHolder.binding.p.getContext().getTheme()));
        scriptViewHolder.binding.rightImage.setOnClickListener(new ScriptFavClickListener(sharedViewModel, hp0103Model, scriptViewHolder));
        scriptViewHolder.binding.m();
    }
}
