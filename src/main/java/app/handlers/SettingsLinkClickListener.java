/*
 * A settings-screen click handler chosen by mode. Mode 0 passes option 2 to setWgOption. Any other
 * mode starts an external VIEW intent for a web address fixed in the code.
 */
package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.solrotor.jlpt.n4.ui.H05SettingsFragment;

public final class SettingsLinkClickListener implements View.OnClickListener
{
    public final H05SettingsFragment fragment;
    /**
     * 0 selects the option change, and all other values select the link.
     */
    public final int mode;

    public SettingsLinkClickListener(H05SettingsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                final H05SettingsFragment fragment = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.setWgOption(2);
                return;
            }
            // Every mode except 0 ends here, so an unexpected mode opens the link rather than
            // changing a setting.
            default: {
                final androidx.fragment.app.Fragment fragment = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.jlpt.n1")));
                return;
            }
        }
    }
}
