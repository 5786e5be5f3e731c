/*
 * Handles a click on one year and month row of the test list. For a shop row it shows a shop
 * dialog. Otherwise it selects that year and month in the shared view model, loads its items and
 * navigates to the question list. All inputs are captured at construction and never changed.
 */
package app.handlers;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.model.Hp0101Model;
import app.viewmodel.SharedViewModel;
import com.solrotor.jlpt.n4.R;
import kotlin.jvm.internal.Intrinsics;

public final class TestListClickListener implements View.OnClickListener {

    public final boolean isShop;
    public final FragmentManager fragmentManager;
    public final SharedViewModel viewModel;
    public final Hp0101Model data;

    public TestListClickListener(boolean isShop, FragmentManager fragmentManager, SharedViewModel sharedViewModel, Hp0101Model hp0101Model) {
        this.isShop = isShop;
        this.fragmentManager = fragmentManager;
        this.viewModel = sharedViewModel;
        this.data = hp0101Model;
    }

    @Override
    public final void onClick(View view) {
        boolean isShop = this.isShop;
        FragmentManager fragmentManager = this.fragmentManager;
        SharedViewModel sharedViewModel = this.viewModel;
        Hp0101Model hp0101Model = this.data;
        Intrinsics.checkNotNullParameter(fragmentManager, "$childFragmentManager");
        Intrinsics.checkNotNullParameter(sharedViewModel, "$viewModel");
        Intrinsics.checkNotNullParameter(hp0101Model, "$hp0101Data");

        // Shop rows never touch the view model. Only the dialog is shown, tagged SHOP in the given
        // fragment manager.
        if (isShop) {
            new ShopDialogFragment().show(fragmentManager, "SHOP");
        } else {
            // Mode and the selected year and month are written before loading, so the view model
            // holds the same selection that was loaded.
            sharedViewModel.currentMode = 0;
            sharedViewModel.lastYear = hp0101Model.year;
            sharedViewModel.lastMonth = hp0101Model.month;
            sharedViewModel.loadByYearMonth(hp0101Model.year, hp0101Model.month);
            androidx.navigation.ActionOnlyNavDirections action = new androidx.navigation.ActionOnlyNavDirections(R.id.action_h1TestList_to_h1QuestionList);
            Intrinsics.checkNotNullExpressionValue(view, "it");
            androidx.navigation.Navigation.findNavController(view).navigate(action);
        }
    }
}
