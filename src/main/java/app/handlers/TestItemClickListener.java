/*
 * Handles a click on one test card: it prepares the shared view model for that test and then
 * navigates to its first question.
 */
package app.handlers;

import android.view.View;

import androidx.navigation.Navigation;

import app.model.Hp0101Model;
import app.viewmodel.SharedViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class TestItemClickListener implements View.OnClickListener {
    public final SharedViewModel viewModel;
    public final Hp0101Model data;

    public TestItemClickListener(SharedViewModel sharedViewModel, Hp0101Model hp0101Model) {
        this.viewModel = sharedViewModel;
        this.data = hp0101Model;
    }

    // Loads the chosen test, starts playback and opens the first question.
    @Override
    public final void onClick(View view) {
        SharedViewModel sharedViewModel = this.viewModel;
        Hp0101Model hp0101Model = this.data;
        Intrinsics.checkNotNullParameter(sharedViewModel, "$viewModel");
        Intrinsics.checkNotNullParameter(hp0101Model, "$hp0101Data");
        // The year and month of the clicked test are what select the items that loadSubset places
        // in itemList.
        sharedViewModel.isTestPlaying = true;
        sharedViewModel.currentMode = 6;
        sharedViewModel.loadSubset(0, 0, hp0101Model.year, hp0101Model.month);
        sharedViewModel.setPlayMode(1, 0, 0);
        sharedViewModel.playCurrentItem();
        // Requires loadSubset to have produced at least one item. An empty itemList throws
        // IndexOutOfBoundsException here, after playback has already started.
        String questionTitle = sharedViewModel.itemList.get(0).title;
        Intrinsics.checkNotNullParameter(questionTitle, "questionTitle");
        // The first question's title is carried into the navigation target.
        TestListToTestDetailDirections directions = new TestListToTestDetailDirections(questionTitle);
        Intrinsics.checkNotNullExpressionValue(view, "it");
        Navigation.findNavController(view).navigate(directions);
    }
}
