/*
 * Handles two settings-screen buttons chosen by mode. Mode 0 starts an external VIEW intent for a
 * web address fixed in the code. Any other mode sets the interval to 5 seconds on the settings
 * fragment.
 */
package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.solrotor.jlpt.n4.ui.H05SettingsFragment;

public final class StoreLinkOrForwardStepClickListener implements View.OnClickListener
{
    public final H05SettingsFragment fragment;
    public final int mode;

    public StoreLinkOrForwardStepClickListener(H05SettingsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            // Catches every mode except 0, so only mode 0 opens the link.
            default: {
                final H05SettingsFragment fragment = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The value 5 is passed as a long count of seconds.
                fragment.setForwardSeconds(5L);
                return;
            }
            case 0: {
                final androidx.fragment.app.Fragment fragment = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.jlpt.n4")));
                return;
            }
        }
    }
}
