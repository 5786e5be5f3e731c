/*
 * Feeds the test result RecyclerView with one card per QuestionItem, marking each card with either
 * the ok or the ng icon and color. PlayerViewBinder.isItemVisible decides which pair a card gets.
 * Every card also gets a TestResultClickListener that opens question detail. items starts as the
 * shared empty list and callers replace it as a whole.
 */
package app.handlers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AnswerImageBinding;
import app.model.QuestionItem;
import app.player.PlayerViewBinder;
import app.viewmodel.SharedViewModel;
import kotlin.collections.EmptyList;
import com.solrotor.jlpt.n4.R;

import java.util.List;

public final class TestResultAdapter extends RecyclerView.Adapter {
    public final SharedViewModel viewModel;
    public List<QuestionItem> items;

    public TestResultAdapter(SharedViewModel viewModel) {
        this.viewModel = viewModel;
        this.items = EmptyList.INSTANCE;
    }


    // The next three methods are overridden to bind UI data to RecyclerView ViewHolders.
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        final AnswerImageBinding binding = androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.fragment_h03_test_result_item, parent, false, null);
        return new TestResultViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TestResultAdapter.TestResultViewHolder qHolder = (TestResultAdapter.TestResultViewHolder) holder;
        final QuestionItem hp0102Data = items.get(position);
        final SharedViewModel viewModel = this.viewModel;

        qHolder.binding.setItem(hp0102Data);
        // A true result picks the ok icon and color and false picks the ng pair. Both branches set
        // both views, so a recycled card never keeps the other state.
        if (PlayerViewBinder.isAnswerComplete(hp0102Data)) {
            qHolder.binding.h03TestResultAnswerImg.setImageResource(R.drawable.ic_cm_opt_ok);
            // The color is resolved against the context's theme, with resources and context
            // reached through binding.getRoot().
            qHolder.binding.h03TestResultItemCardView.setCardBackgroundColor(qHolder.binding.getRoot().getResources().getColor(R.color.opt_ok, qHolder.binding.getRoot().getContext().getTheme()));
        } else {
            qHolder.binding.h03TestResultAnswerImg.setImageResource(R.drawable.ic_cm_opt_ng);
            qHolder.binding.h03TestResultItemCardView.setCardBackgroundColor(qHolder.binding.getRoot().getResources().getColor(R.color.opt_ng, qHolder.binding.getRoot().getContext().getTheme()));
        }
        // The listener receives the holder rather than the item; the title it navigates with is
        // read from the view model's itemList, not from this row.
        qHolder.binding.h03TestResultItemCardView.setOnClickListener(new TestResultClickListener(viewModel, qHolder));
        qHolder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // ViewHolder
    public static final class TestResultViewHolder extends RecyclerView.ViewHolder {
        public final AnswerImageBinding binding;

        public TestResultViewHolder(final AnswerImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
