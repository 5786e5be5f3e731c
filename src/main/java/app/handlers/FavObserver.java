/*
 * An observer for the favourite-sentence screen. When a list arrives, it stores the list as the
 * purchase list in the view model and reloads settings. It then passes updateAdsBanner a flag
 * built from the purchase fields. The incoming value is treated as a List of Strings.
 */
package app.handlers;

import androidx.lifecycle.Observer;

import com.solrotor.jlpt.n4.ui.H04FavSentenceFragment;

import app.viewmodel.SharedViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FavObserver implements Observer<Object> {
    public final H04FavSentenceFragment fragment;

    public FavObserver(H04FavSentenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object t) {
        H04FavSentenceFragment fragment = this.fragment;
        List<String> list = (List) t;

        Intrinsics.checkNotNullParameter(fragment, "this$0");

        SharedViewModel viewModel = fragment.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        } else {
            Intrinsics.checkNotNullExpressionValue(list, "it");
            // The order matters: the flags are read only after setPurchaseList and loadSettings
            // have run, so the banner decision uses the state those calls leave.
            viewModel.settingsList = (List) list;

            viewModel = fragment.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            } else {
                viewModel.loadSettings();
                viewModel = fragment.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                } else {
                    // updateAdsBanner gets true when k1Purchased or k3Purchased is set, and false
                    // only when both are clear.
                    boolean shouldHideAds = viewModel.k1Purchased || viewModel.k3Purchased;

                    fragment.updateAdsBanner(shouldHideAds);
                }
            }
        }
    }
}
