/*
 * Handles purchase data in two roles. As a LiveData observer with a MainActivity owner, it stores
 * the purchase list in hp0105Records. Through onPurchasesUpdated with a SharedViewModel owner, it
 * starts one PurchaseUpdateHandler per purchase.
 */
package app.listeners;

import androidx.lifecycle.v_2;

import app.player.o2_2;
import app.player.q2_2;

import com.android.billingclient.api.Purchase;
import com.solrotor.jlpt.n4.MainActivity;

import h2.j_2;

import java.util.List;

import app.dispatch.g0_2;

import app.viewmodel.PurchaseUpdateHandler;
import app.viewmodel.SharedViewModel;

public final class PurchaseObserver implements v_2 {
    public final Object owner;

    public PurchaseObserver(Object owner) {
        this.owner = owner;
    }

    @Override
    public void d(Object purchases) {
        MainActivity activity = (MainActivity) owner;
        List list = (List) purchases;
        SharedViewModel viewModel = activity.viewModel;
        viewModel.hp0105Records = list;
    }

    public void onPurchasesUpdated(j_2 billingResult, List purchases) {
        SharedViewModel viewModel = (SharedViewModel) owner;
        // Nothing runs unless field a is 0 and the list is non-null; each purchase then gets its
        // own handler through o2_2.w.
        if (billingResult.a == 0 && purchases != null) {
            for (Purchase purchase : (List<Purchase>) purchases) {
                o2_2.w(q2_2.d(viewModel), g0_2.b, 0,
                        new PurchaseUpdateHandler(viewModel, purchase, null),
                        2, null);
            }
        }
    }
}
