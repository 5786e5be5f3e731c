/*
 * Feeds the shop dialog RecyclerView with one card per ProductItem. Each bind fills the card from
 * the product's store details and colors it through SharedViewModel.getShopColor by quantity. It
 * shows a yes or no label depending on the selected flag and wires a ProductPurchaseClickListener
 * that starts billing for that product. The activity is held only so it can be passed on to that
 * listener.
 */
package app.handlers;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;


import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ShopProductBaseBinding;
import app.model.ProductItem;
import app.viewmodel.SharedViewModel;
import com.android.billingclient.api.ProductDetails;
import kotlin.collections.EmptyList;
import com.solrotor.jlpt.n4.R;

import java.util.List;

public final class ShopDialogAdapter extends RecyclerView.Adapter {
    public final SharedViewModel viewModel;
    public final Activity activity;
    public List<ProductItem> items;

    public ShopDialogAdapter(final SharedViewModel viewModel, final Activity activity) {
        this.viewModel = viewModel;
        this.activity = activity;
        this.items = EmptyList.INSTANCE;
    }


    // The next three methods are overridden to bind UI data to RecyclerView ViewHolders.
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ShopProductBaseBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_h00_shop_dialog_item, parent, false, null);
        return new ShopViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ShopViewHolder qHolder = (ShopViewHolder) holder;
        final ProductItem hp0111ProductData = items.get(position);
        final SharedViewModel viewModel = this.viewModel;
        final Activity activity = this.activity;

        // Despite its view name, productPriceText is given the product's display name, while the
        // formatted price goes into isPurchasedText below.
        String productDetail = hp0111ProductData.productDetails.getName();

        qHolder.binding.productPriceText.setText(productDetail);

        ProductDetails.OneTimePurchaseOfferDetails detail = hp0111ProductData.productDetails.getOneTimePurchaseOfferDetails();
        // With no purchase offer the price text is not set, so it keeps whatever an earlier bind
        // of this holder put there.
        if (detail != null) {
            String price = detail.getFormattedPrice();
            qHolder.binding.isPurchasedText.setText(price);
        }
        // Both text views get the same color, computed from the product's quantity.
        qHolder.binding.productPriceText.setBackgroundColor(viewModel.getShopColor(hp0111ProductData.quantity));
        qHolder.binding.isPurchasedText.setBackgroundColor(viewModel.getShopColor(hp0111ProductData.quantity));

        // Selected products show the YES string on shop_color_200 with a disabled card; the others
        // show NO on shop_color_100 with an enabled card. Both branches set enabled explicitly, so
        // a recycled card does not carry over its last state.
        if (hp0111ProductData.selected) {
            qHolder.binding.productNameText.setText(qHolder.binding.getRoot().getResources().getString(R.string.HP_4_SETTINGS_OPT_SHOP_YES));
            qHolder.binding.productNameText.setBackgroundColor(qHolder.binding.getRoot().getResources().getColor(R.color.shop_color_200, qHolder.binding.getRoot().getContext().getTheme()));
            qHolder.binding.purchaseCard.setEnabled(false);
        } else {
            qHolder.binding.productNameText.setText(qHolder.binding.getRoot().getResources().getString(R.string.HP_4_SETTINGS_OPT_SHOP_NO));
            qHolder.binding.productNameText.setBackgroundColor(qHolder.binding.getRoot().getResources().getColor(R.color.shop_color_100, qHolder.binding.getRoot().getContext().getTheme()));
            qHolder.binding.purchaseCard.setEnabled(true);
        }
        // The listener is attached even to disabled cards. A disabled view does not deliver
        // clicks, so taps start a purchase only for unselected products.
        qHolder.binding.purchaseCard.setOnClickListener(new ProductPurchaseClickListener(viewModel, activity, hp0111ProductData));
        qHolder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // ViewHolder
    public static final class ShopViewHolder extends RecyclerView.ViewHolder {
        public final ShopProductBaseBinding binding;

        public ShopViewHolder(final ShopProductBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
