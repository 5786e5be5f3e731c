/*
 * Reacts to navigation changes from the main activity's controller. It posts one of two runnables
 * for the bottom navigation view, depending on whether the new destination is one of the five
 * start screens, then prepares data for that destination. Entering h04 counts records of types 0
 * and 1. Entering h02 builds the level list from LevelCatalog while the view model has not yet
 * loaded it.
 */
package app.listeners;

import android.os.Bundle;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solrotor.jlpt.n4.MainActivity;
import com.solrotor.jlpt.n4.R;

import java.util.ArrayList;

import app.data.LevelCatalog;
import app.model.Hp0101Model;
import app.viewmodel.SharedViewModel;

public final class NavDestinationListener implements NavController.OnDestinationChangedListener {
    public NavDestinationListener(MainActivity activity, BottomNavigationView navView) {
        this.activity = activity;
        this.navView = navView;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        MainActivity activity = this.activity;
        BottomNavigationView navView = this.navView;

        // runOnUiThread lets this listener be called from any thread while the navigation view is
        // touched only on the UI thread.
        activity.runOnUiThread(destination.getId() == R.id.bt_start_h01
                || destination.getId() == R.id.bt_start_h02
                || destination.getId() == R.id.bt_start_h03
                || destination.getId() == R.id.bt_start_h04
                || destination.getId() == R.id.bt_start_h05 ?
                () -> navView.setVisibility(View.VISIBLE) :
                () -> navView.setVisibility(View.GONE));

        int destinationId = destination.getId();
        if (destinationId != R.id.bt_start_h02) {
            if (destinationId == R.id.bt_start_h04) {
                activity.viewModel.countFavorites(0);

                activity.viewModel.countFavorites(1);
            }
        } else {
            // Initialize level data if not loaded yet
            SharedViewModel viewModel = activity.viewModel;
            // loadState is not changed here, so each visit to h02 rebuilds the list for as long as
            // it stays 0.
            if (viewModel.levelCount == 0) {
                viewModel.loadingLiveData.setValue(Boolean.FALSE);
                ArrayList<Hp0101Model> list = new ArrayList<>();
                int size = LevelCatalog.levels.size();
                // Ids start at 1 and pair with levels.get(i - 1): three catalog levels give ids 1,
                // 2 and 3 for levels 0, 1 and 2. An empty catalog leaves the list empty.
                int i = 1;
                if (1 <= size) {
                    while (true) {
                        list.add(new Hp0101Model(i, null, null, null, null, null, null, null, 0, 0, null, 0, 0, null, false, LevelCatalog.levels.get(i - 1), null, 98302));
                        if (i == size) {
                            break;
                        }
                        i++;
                    }
                }
                viewModel.level1List = list;
                activity.viewModel.refreshLevelList();
            }
        }
    }

    public final MainActivity activity;
    public final BottomNavigationView navView;
}
