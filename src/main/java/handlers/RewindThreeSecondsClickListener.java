/*
 * The settings screen's third rewind choice: a click sets the rewind step to 3 seconds.
 */
package handlers;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.solrotor.jlpt.n4.ui.H05SettingsFragment;

public final class RewindThreeSecondsClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public RewindThreeSecondsClickListener(Fragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ((H05SettingsFragment) this.target).setRewindSeconds(3L);
    }
}
