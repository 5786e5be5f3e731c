/*
 * RecyclerView adapter that lists tip products. Each row shows the product title and, when an
 * offer exists, its price. Both are coloured by the product's quantity through the view model, and
 * each row gets a click listener that launches billing for that product. The public items list is
 * replaced from outside, and getItemCount() reports its size as the row count.
 */
package app.handlers;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;


import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FragmentH00TipDialogItemBinding;
import app.model.ProductItem;
import com.android.billingclient.api.ProductDetails;
import app.viewmodel.SharedViewModel;
import com.solrotor.jlpt.n4.R;
import kotlin.jvm.internal.Intrinsics;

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
     * Passes binding.getRoot() to the base holder and keeps the binding so later binds can fill its views.
     */
    public static final class TipViewHolder extends RecyclerView.ViewHolder {
        public final FragmentH00TipDialogItemBinding binding;

        public TipViewHolder(FragmentH00TipDialogItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public TipDialogAdapter(SharedViewModel viewModel, Activity activity) {
        this.viewModel = viewModel;
        this.activity = activity;
        this.items = kotlin.collections.EmptyList.INSTANCE;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        FragmentH00TipDialogItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_h00_tip_dialog_item, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
        return new TipViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TipViewHolder tipViewHolder = (TipViewHolder) holder;
        Intrinsics.checkNotNullParameter(tipViewHolder, "holder");
        ProductItem hp0111TipData = this.items.get(position);
        SharedViewModel viewModel = this.viewModel;
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(hp0111TipData, "hp0111TipData");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(activity, "activity");
        tipViewHolder.binding.titleText.setText(hp0111TipData.productDetails.getName());

        ProductDetails.OneTimePurchaseOfferDetails offer = hp0111TipData.productDetails.getOneTimePurchaseOfferDetails();
        // The price text is written only when the product details return a non-null offer.
        if (offer != null) {
            tipViewHolder.binding.priceText.setText(offer.getFormattedPrice());
        }
        // Title and price share one colour, chosen by the product's quantity.
        tipViewHolder.binding.titleText.setBackgroundColor(viewModel.getShopColor(hp0111TipData.quantity));
        tipViewHolder.binding.priceText.setBackgroundColor(viewModel.getShopColor(hp0111TipData.quantity));
        // A fresh click listener is set on every bind, capturing this row's product, so a reused
        // card launches the item now shown on it.
        tipViewHolder.binding.card.setOnClickListener(new TipItemClickListener(viewModel, activity, hp0111TipData));
        tipViewHolder.binding.executePendingBindings();
    }
}
