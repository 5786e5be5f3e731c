/*
 * RecyclerView adapter that lists tip products. Each row shows the product title and, when an
 * offer exists, its price. Both are coloured by the product's quantity through the view model, and
 * each row gets a click listener that launches billing for that product. The public items list is
 * replaced from outside, and a() reports its size as the row count.
 */
package app.handlers;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.H00TipBaseBinding;
import app.model.ProductItem;
import app.viewmodel.SharedViewModel;
import com.solrotor.jlpt.n4.R;
import f8.g_2;

import java.util.List;

// Adapter of the tip dialog list
public final class TipDialogAdapter extends RecyclerView.Adapter {
    /**
     * Read by position on every bind, so it must hold at least as many items as the row count
     * taken from its size.
     */
    public List<ProductItem> items;
    public final SharedViewModel viewModel;
    public final Activity activity;

    /**
     * Passes binding.p to the base holder and keeps the binding so later binds can fill its views.
     */
    public static final class TipViewHolder extends RecyclerView.z {
        public final H00TipBaseBinding binding;

        public TipViewHolder(H00TipBaseBinding binding) {
            super(binding.p);
            this.binding = binding;
        }
    }

    public TipDialogAdapter(SharedViewModel sharedViewModel, Activity activity) {
        this.viewModel = sharedViewModel;
        this.activity = activity;
        this.items = w7.l_2.j;
    }

    @Override
    public final int a() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.z d(ViewGroup viewGroup, int i) {
        g_2.d(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        H00TipBaseBinding binding = (H00TipBaseBinding) ViewDataBinding.o(inflater, R.layout.fragment_h00_tip_dialog_item, viewGroup, false, null);
        g_2.c(binding, "inflate(layoutInflater, parent, false)");
        return new TipViewHolder(binding);
    }

    @Override
    public final void c(RecyclerView.z holder, int i) {
        TipViewHolder tipViewHolder = (TipViewHolder) holder;
        g_2.d(tipViewHolder, "holder");
        ProductItem hp0111TipData = this.items.get(i);
        SharedViewModel viewModel = this.viewModel;
        Activity activity = this.activity;
        g_2.d(hp0111TipData, "hp0111TipData");
        g_2.d(viewModel, "viewModel");
        g_2.d(activity, "activity");
        tipViewHolder.binding.titleText.setText(hp0111TipData.productDetails.f);

        h2.p_2.a_2 offer = hp0111TipData.productDetails.a();
        // The price text is written only when the product details return a non-null offer.
        if (offer != null) {
            tipViewHolder.binding.priceText.setText(offer.a);
        }
        // Title and price share one colour, chosen by the product's quantity.
        tipViewHolder.binding.titleText.setBackgroundColor(viewModel.getShopColor(hp0111TipData.quantity));
        tipViewHolder.binding.priceText.setBackgroundColor(viewModel.getShopColor(hp0111TipData.quantity));
        // A fresh click listener is set on every bind, capturing this row's product, so a reused
        // card launches the item now shown on it.
        tipViewHolder.binding.card.setOnClickListener(new TipItemClickListener(viewModel, activity, hp0111TipData));
        tipViewHolder.binding.m();
    }
}
