/*
 * Handles purchase data in two roles. As a LiveData observer with a MainActivity owner, it stores
 * the purchase list in hp0105Records. Through onPurchasesUpdated with a SharedViewModel owner, it
 * starts one PurchaseUpdateHandler per purchase.
 */
package app.listeners;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import com.android.billingclient.api.Purchase;
import com.solrotor.jlpt.n4.MainActivity;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.viewmodel.PurchaseUpdateHandler;
import app.viewmodel.SharedViewModel;

public final class PurchaseObserver implements Observer<Object>, PurchasesUpdatedListener {
    public final Object owner;

    public PurchaseObserver(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object purchases) {
        MainActivity activity = (MainActivity) owner;
        List list = (List) purchases;
        SharedViewModel viewModel = activity.viewModel;
        viewModel.hp0105Records = list;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        SharedViewModel viewModel = (SharedViewModel) owner;
        // Nothing runs unless field a is 0 and the list is non-null; each purchase then gets its
        // own handler through o2_2.w.
        if (billingResult.getResponseCode() == 0 && purchases != null) {
            for (Purchase purchase : (List<Purchase>) purchases) {
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        new PurchaseUpdateHandler(viewModel, purchase, null));
            }
        }
    }
}
