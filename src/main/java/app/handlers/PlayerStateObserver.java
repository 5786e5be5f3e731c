/*
 * Watches a Boolean playing state for the question detail screen and rebinds the play/pause icon
 * each time the state changes. The icon is bound from the fragment's view model and the controls
 * binding. The observer needs the fragment's binding to exist and its view model to be set.
 */
package app.handlers;

import com.solrotor.jlpt.n4.ui.H01QuestionDetailFragment;

import androidx.lifecycle.Observer;

import app.binding.ActivityBaseBinding;
import app.binding.H05PlayControlsBaseBinding;
import app.player.PlayerViewBinder;
import app.viewmodel.SharedViewModel;
import runtime.RuntimeChecks;

public final class PlayerStateObserver implements Observer {
    public final H01QuestionDetailFragment fragment;

    public PlayerStateObserver(H01QuestionDetailFragment f) {
        this.fragment = f;
    }

    @Override
    public final void onChanged(Object t) {
        H01QuestionDetailFragment fragment2 = this.fragment;
        // The cast expects a Boolean; any other value type throws ClassCastException.
        Boolean playing = (Boolean) t;
        int i = H01QuestionDetailFragment.DEFAULT_TAB;
        RuntimeChecks.checkParameter(fragment2, "this$0");
        ActivityBaseBinding binding = fragment2.binding;
        // The observer works only while the fragment's view binding is set; once it is cleared,
        // this check fails.
        RuntimeChecks.checkNotNull(binding);
        H05PlayControlsBaseBinding n7pcb=binding.playerController;
        RuntimeChecks.checkExpression(n7pcb, "binding.h00PlayerController");
        SharedViewModel m=fragment2.viewModel;
        // This branch always ends in an exception, so bindToggleIcon never receives a null view
        // model.
        if(m==null) {
            RuntimeChecks.throwUninitialized("viewModel");
            throw null;
        }
        PlayerViewBinder.bindToggleIcon(n7pcb,m);
    }
}
