/*
 * Starts the billing purchase flow when a shop product card is tapped, passing the host activity
 * and the store details of the product captured when the card was bound.
 */
package app.handlers;

import android.app.Activity;
import android.view.View;

import app.model.ProductItem;
import app.viewmodel.SharedViewModel;

public final class ProductPurchaseClickListener implements View.OnClickListener {
    public final SharedViewModel viewModel;
    public final Activity activity;
    public final ProductItem productData;

    public ProductPurchaseClickListener(final SharedViewModel viewModel, final Activity activity, final ProductItem productData) {
        this.viewModel = viewModel;
        this.activity = activity;
        this.productData = productData;
    }

    @Override
    public final void onClick(View view) {
        final SharedViewModel viewModel = this.viewModel;
        final Activity activity = this.activity;
        final ProductItem hp0111Data = this.productData;
        // The billing flow receives the product details object, not the wrapping ProductItem.
        viewModel.launchBillingFlow(activity, hp0111Data.productDetails);
    }
}
