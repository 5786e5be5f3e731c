/*
 * Starts a test from a year and month row. A shop row opens the shop dialog. Otherwise the view
 * model is switched to mode 1, loaded for the row's year and month, positioned at the row's
 * current index and played. The app then navigates to the question detail screen with that item's
 * title.
 */
package app.handlers;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.model.Hp0101Model;
import app.viewmodel.SharedViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class TestStartClickListener implements View.OnClickListener {

    public final boolean isShop;
    public final FragmentManager fragmentManager;
    public final SharedViewModel viewModel;
    public final Hp0101Model data;

    public TestStartClickListener(boolean isShop, FragmentManager fragmentManager, SharedViewModel sharedViewModel, Hp0101Model hp0101Model) {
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

        // Shop rows skip loading entirely.
        if (isShop) {
            new ShopDialogFragment().show(fragmentManager, "SHOP");
        } else {
            sharedViewModel.currentMode = 1;
            sharedViewModel.loadByYearMonth(hp0101Model.year, hp0101Model.month);
            // The play position comes from hp0101Model.currentIndex, and the same index picks the
            // title below. It must lie inside the loaded item list, or get throws
            // IndexOutOfBoundsException.
            sharedViewModel.setPlayMode(0, 0, hp0101Model.currentIndex);
            sharedViewModel.playCurrentItem();
            String questionTitle = sharedViewModel.itemList.get(hp0101Model.currentIndex).title;
            Intrinsics.checkNotNullParameter(questionTitle, "questionTitle");
            // The title reaches the detail screen as the directions object's argument.
            TestListToQuestionDetailDirections directions = new TestListToQuestionDetailDirections(questionTitle);
            Intrinsics.checkNotNullExpressionValue(view, "it");
            androidx.navigation.Navigation.findNavController(view).navigate(directions);
        }
    }
}
