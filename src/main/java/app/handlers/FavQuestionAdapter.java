/*
 * Shows favourite questions in a RecyclerView, with one inflated data-binding row per item.
 * Binding a row pushes the item into its binding and gives the card a StartTestClickListener. That
 * listener holds the view model, the holder and the item, and it starts playback and navigation
 * when the card is tapped. The list starts empty and is replaced from outside through the public
 * items field.
 */
package app.handlers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solrotor.jlpt.n4.R;

import java.util.List;

import app.binding.FragmentH04FavQuestionListItemBinding;
import app.model.QuestionItem;
import app.viewmodel.SharedViewModel;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class FavQuestionAdapter extends RecyclerView.Adapter<FavQuestionAdapter.FavQuestionViewHolder> {

    /**
     * getItemCount is 0 until a caller assigns a list. Nothing here notifies the adapter after
     * that, so whoever assigns it must.
     */
    public List<QuestionItem> items = EmptyList.INSTANCE;
    public final SharedViewModel viewModel;


    public FavQuestionAdapter(SharedViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @NonNull
    @Override
    public FavQuestionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        FragmentH04FavQuestionListItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_h04_fav_question_list_item, parent, false,
                null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
        return new FavQuestionViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull FavQuestionViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        QuestionItem hp0102Data = this.items.get(position);

        SharedViewModel viewModel = this.viewModel;

        Intrinsics.checkNotNullParameter(hp0102Data, "hp0102Data");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");

        holder.binding.setItem(hp0102Data);
        // A new listener is made on every bind. Because it holds the holder, not a position, a
        // recycled holder's click always acts on the last item bound to it.
        holder.binding.cardView.setOnClickListener(new StartTestClickListener(viewModel, holder, hp0102Data));

        // Forces the setItem bindings to apply at once, so the row is measured with its content
        // and not one frame late.
        holder.binding.executePendingBindings();

    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public static final class FavQuestionViewHolder extends RecyclerView.ViewHolder {
        public final FragmentH04FavQuestionListItemBinding binding;

        public FavQuestionViewHolder(@NonNull FragmentH04FavQuestionListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
