/*
 * A click listener for the settings screen with two actions: kind 0 calls setDetailSelect(2), and
 * any other kind calls setWgOption(0), each with a fixed argument.
 */
package app.handlers;

import android.view.View;

import com.solrotor.jlpt.n4.ui.H05SettingsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DetailSelectOrWgOptionClickListener implements View.OnClickListener {
    /**
     * 0 selects the setDetailSelect branch, and every other value goes to the default branch.
     */
    public final int kind;
    public final H05SettingsFragment fragment;

    public DetailSelectOrWgOptionClickListener(H05SettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {

            case 0: {
                H05SettingsFragment fragment = this.fragment;
                // Throws if the stored fragment is null, before any call on it.
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                fragment.setDetailSelect(2);
                break;
            }


            default: {
                H05SettingsFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                fragment.setWgOption(0);
                break;
            }

        }
    }
}
