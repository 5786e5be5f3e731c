/*
 * Handles a click on one test card: it prepares the shared view model for that test and then
 * navigates to its first question.
 */
package app.handlers;

import android.view.View;

import app.model.Hp0101Model;
import app.viewmodel.SharedViewModel;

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
        f8.g_2.d(sharedViewModel, "$viewModel");
        f8.g_2.d(hp0101Model, "$hp0101Data");
        // The year and month of the clicked test are what select the items that loadSubset places
        // in itemList.
        sharedViewModel.isStarted = true;
        sharedViewModel.currentMode = 6;
        sharedViewModel.loadSubset(0, 0, hp0101Model.year, hp0101Model.month);
        sharedViewModel.setPlayMode(1, 0, 0);
        sharedViewModel.playCurrentItem();
        // Requires loadSubset to have produced at least one item. An empty itemList throws
        // IndexOutOfBoundsException here, after playback has already started.
        String questionTitle = sharedViewModel.itemList.get(0).questionTitle;
        f8.g_2.d(questionTitle, "questionTitle");
        // The first question's title is carried into the navigation target.
        QuestionDetailDirections questionDetail = new QuestionDetailDirections(questionTitle);
        f8.g_2.c(view, "it");
        e.e_2.a(view).n(questionDetail);
    }
}
