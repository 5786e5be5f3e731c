/*
 * Receives a list from LiveData, stores it in the main activity view model's hp0102Records field,
 * then calls refreshAll so that views reading that field update.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.solrotor.jlpt.n4.MainActivity;

import java.util.List;


public final class MainActivityListObserver implements Observer<Object> {
    public MainActivityListObserver(MainActivity activity) {
        this.activity = activity;
    }

    public final MainActivity activity;

    @Override
    public final void onChanged(Object favorites) {
        MainActivity activity = this.activity;
        // The observed value must be a List; any other type throws ClassCastException.
        List list = (List) favorites;
        activity.viewModel.hp0102Records = list;
        activity.viewModel.refreshAll();
    }
}
