/*
 * A RecyclerView adapter for favourite-sentence rows. Each row is inflated through data binding
 * and wrapped in an ItemHolder. On bind the row gets its Hp0106Model, the text size from the
 * shared view model, a badge shown only for title items and a yellow or gray favourite icon. Its
 * text is highlighted when its id equals selectedItemId. New click listeners for the icon and the
 * row are attached on every bind, each carrying the item, the view model and the holder.
 */
package app.handlers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FavorSentenceBaseBinding;
import app.model.Hp0106Model;
import app.viewmodel.SharedViewModel;
import com.solrotor.jlpt.n4.R;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class FavSentenceAdapter extends RecyclerView.Adapter {
    /**
     * Starts as an empty list; callers replace the whole list, and getItemCount follows its size.
     */
    public List<Hp0106Model> items;
    public final SharedViewModel viewModel;

    public FavSentenceAdapter(SharedViewModel viewModel) {
        this.viewModel = viewModel;
        items = EmptyList.INSTANCE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        FavorSentenceBaseBinding dataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_h04_fav_sentence_item, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(dataBinding, "inflate(layoutInflater, parent, false)");

        // The row layout's binding must be a FavorSentenceBaseBinding.
        ItemHolder holder = new ItemHolder(dataBinding);
        return holder;
    }
    @Override
    public int getItemCount() { return this.items.size(); }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderBase, int position) {
        ItemHolder holder = (ItemHolder) holderBase;
        Hp0106Model hp0106Data = items.get(position);
        SharedViewModel viewModel = this.viewModel;

        Intrinsics.checkNotNullParameter(hp0106Data, "hp0106Data");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");

        FavorSentenceBaseBinding binding = holder.binding;

        binding.setItem(hp0106Data);
        // The text size is set again on every bind, so a changed viewModel.textSize appears once
        // rows are rebound.
        holder.binding.sentenceText.setTextSize(viewModel.textSize);

        // GONE rather than INVISIBLE, so rows that are not titles keep no space for
        // the badge.
        if(hp0106Data.isTitle) holder.binding.badgeView.setVisibility(View.VISIBLE);

        else holder.binding.badgeView.setVisibility(View.GONE);
        // 已收藏顯示黃色圖示，否則顯示灰色
        if (hp0106Data.isFavorited) {
            FavorSentenceBaseBinding binding1 = holder.binding;

            View view = binding.getRoot();

            // The colour is resolved against the current theme, so one resource can give different
            // colours under different themes.
            int color = view.getResources().getColor(R.color.yellow_002, view.getContext().getTheme());
            binding1.favorIcon.setColorFilter(color);
        } else {
            FavorSentenceBaseBinding binding1 = holder.binding;

            View view = binding1.getRoot();
            int color = view.getResources().getColor(R.color.gray_001, view.getContext().getTheme());
            binding1.favorIcon.setColorFilter(color);
        }

        // Each new listener replaces the one set on an earlier bind, since recycled holders are
        // reused for other positions.
        holder.binding.favorIcon.setOnClickListener(
                new Hp0106FavoriteListener(viewModel, hp0106Data, holder));

        // Only the row whose id equals selectedItemId gets the view model's colour; every other
        // row is reset to black_to_white, which also clears a highlight left on a recycled view.
        if(viewModel.currentItemIndex == hp0106Data.id) {
            holder.binding.sentenceText.setTextColor(viewModel.getTextColor(false));
        } else {
            int textColor = binding.getRoot().getResources().getColor(R.color.black_to_white, holder.binding.getRoot().getContext().getTheme());
            binding.sentenceText.setTextColor(textColor);
        }

        holder.binding.clickArea.setOnClickListener(
                new SelectionClickListener(viewModel, hp0106Data, holder));
        // Applies pending binding changes now instead of on the next frame, so the row is complete
        // before it is drawn.
        holder.binding.executePendingBindings();
    }

    /**
     * Keeps the row binding so that bind calls can reach its views directly.
     */
    public static final class ItemHolder extends RecyclerView.ViewHolder {
        public final FavorSentenceBaseBinding binding;

        public ItemHolder(FavorSentenceBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
