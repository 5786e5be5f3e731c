/*
 * Handles two settings-screen clicks chosen by the action number: action 0 calls setDetailSelect
 * with 0, and any other value opens a new TipDialogFragment tagged "TIP" in the screen's child
 * fragment manager.
 */
package app.handlers;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import com.solrotor.jlpt.n4.ui.H05SettingsFragment;

public final class SettingsTipClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Typed as the settings screen, so both branches use it without a cast.
     */
    public final H05SettingsFragment fragment;

    public SettingsTipClickListener(H05SettingsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                H05SettingsFragment fragment = this.fragment;
                Intrinsics.checkParameterIsNotNull(fragment, "this$0");
                fragment.setDetailSelect(0);
                return;
            }
            default: {
                Fragment fragment = this.fragment;
                Intrinsics.checkParameterIsNotNull(fragment, "this$0");
                // Shown through the child fragment manager, so the dialog belongs to the settings
                // fragment rather than to its activity.
                new TipDialogFragment().show(fragment.getChildFragmentManager(), "TIP");
                return;
            }
        }
    }
}
