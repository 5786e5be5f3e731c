/*
 * Click listener for one tip product row. It passes false to the enableLoading value, then asks
 * the view model to launch the billing flow for that row's product details, using the activity
 * captured at construction.
 */
package app.handlers;

import android.app.Activity;
import android.view.View;

import app.model.ProductItem;
import app.viewmodel.SharedViewModel;

public final class TipItemClickListener implements View.OnClickListener {

    public final SharedViewModel viewModel;
    public final Activity activity;
    public final ProductItem tipData;

    public TipItemClickListener(SharedViewModel sharedViewModel, Activity activity, ProductItem tipData) {
        this.viewModel = sharedViewModel;
        this.activity = activity;
        this.tipData = tipData;
    }

    @Override
    public final void onClick(View view) {
        this.viewModel.billingStatus.setValue(false);
        this.viewModel.launchBillingFlow(this.activity, this.tipData.productDetails);
    }
}
