/*
 * Shows the test list in a RecyclerView, one inflated data-binding row per item. When a row is
 * bound, the item is pushed into its binding and the code decides whether the test is locked. A
 * locked row shows the locked layout; an open row shows the card, coloured by study progress. The
 * lock flag, child fragment manager and view model are passed to the row's click listeners. The
 * list starts empty and is replaced from outside through the public items field.
 */
package app.handlers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrotor.jlpt.n4.R;

import java.util.List;

import app.binding.FragmentH01TestListItemBinding;
import app.model.Hp0101Model;
import app.viewmodel.SharedViewModel;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TestListAdapter extends RecyclerView.Adapter<TestListAdapter.TestItemViewHolder> {

    /**
     * getItemCount returns 0 until a caller assigns a real list. Nothing here notifies the
     * adapter, so whoever replaces the list must do that.
     */
    public List<Hp0101Model> items = CollectionsKt.emptyList();
    public final app.viewmodel.SharedViewModel viewModel;
    /**
     * Not used for layout; it is only passed to the row listeners so they can show dialogs.
     */
    public final androidx.fragment.app.FragmentManager childFragmentManager;

    public TestListAdapter(app.viewmodel.SharedViewModel viewModel, androidx.fragment.app.FragmentManager childFragmentManager) {
        this.viewModel = viewModel;
        this.childFragmentManager = childFragmentManager;
    }

    @NonNull
    @Override
    public TestItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent,"parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row view itself; attaching here
        // would add it to the parent twice.
        FragmentH01TestListItemBinding binding= androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_h01_test_list_item, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding,"inflate(layoutInflater, parent, false)");
        return new TestItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull TestItemViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder,"holder");
        Hp0101Model hp0101Data = items.get(position);

        SharedViewModel m=this.viewModel;
        androidx.fragment.app.FragmentManager fm=this.childFragmentManager;

        Intrinsics.checkNotNullParameter(hp0101Data,"hp0101Data");
        Intrinsics.checkNotNullParameter(m,"viewModel");
        Intrinsics.checkNotNullParameter(fm,"childFragmentManager");

        holder.binding.setItem(hp0101Data);

        // A row is locked only when neither k1Purchased nor k2Purchased is set and isFree equals
        // "1". For example, isFree "1" with k2Purchased true gives an open row, and isFree "0" is
        // never locked.
        boolean bl=(!m.k1Purchased)&&(!m.k2Purchased)&&(Intrinsics.areEqual(hp0101Data.isFree,"1"));

        // Both buttons get the same lock flag, so each listener can react differently to a locked
        // test.
        holder.binding.lockButton.setOnClickListener(new TestListClickListener(bl, fm, m, hp0101Data));
        holder.binding.openButton.setOnClickListener(new TestStartClickListener(bl, fm, m, hp0101Data));
        // Both views are set in each branch because holders are recycled. A row that was locked
        // earlier must have its card shown again and its locked layout hidden.
        if(bl){
            holder.binding.cardView.setVisibility(View.GONE);
            holder.binding.lockedLayout.setVisibility(View.VISIBLE);
        }else{
            holder.binding.lockedLayout.setVisibility(View.GONE);
            holder.binding.cardView.setVisibility(View.VISIBLE);

            int textColor;

            // The checks run in order, so studying == 1 wins even when progressDisp is "100%".
            // Only rows that match neither check get a white card with pink_100 text.
            if(hp0101Data.studying==1){
                holder.binding.cardView.setCardBackgroundColor(holder.binding.getRoot().getResources().getColor(R.color.test_list_pg_050, holder.binding.getRoot().getContext().getTheme()));
                textColor=R.color.white;
            }else if(Intrinsics.areEqual(hp0101Data.progressDisp,"100%")){
                holder.binding.cardView.setCardBackgroundColor(holder.binding.getRoot().getResources().getColor(R.color.test_list_pg_100, holder.binding.getRoot().getContext().getTheme()));
                textColor=R.color.white;
            }else{
                holder.binding.cardView.setCardBackgroundColor(holder.binding.getRoot().getResources().getColor(R.color.white, holder.binding.getRoot().getContext().getTheme()));
                textColor=R.color.pink_100;
            }
            // The text colour is picked with the background: white text on the two coloured cards,
            // and pink_100 on the white card.
            holder.binding.statusText.setTextColor(holder.binding.getRoot().getResources().getColor(textColor, holder.binding.getRoot().getContext().getTheme()));
        }

        // Set whatever the lock state; SpeedShopFinishTestOrLargeTextClickListener case 1 opens a ShopDialogFragment
        // tagged "SHOP" on the child fragment manager.
        holder.binding.lockedLayout.setOnClickListener(new SpeedShopFinishTestOrLargeTextClickListener(fm, 1));

        // Applies the setItem bindings now instead of on the next frame, so the row is measured
        // with its real content.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class TestItemViewHolder extends RecyclerView.ViewHolder {
        public final FragmentH01TestListItemBinding binding;

        public TestItemViewHolder(@NonNull FragmentH01TestListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
