/*
 * Handles two settings-screen clicks picked by the action number: action 0 sets the speed option
 * to 1, and any other value opens a new ShopDialogFragment tagged "SHOP" in the screen's child
 * fragment manager.
 */
package app.handlers;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import com.solrotor.jlpt.n4.ui.H05SettingsFragment;

public final class SpeedOptionOrShopClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Typed as the settings screen, so unlike the multi-screen listeners, neither branch needs a
     * cast.
     */
    public final H05SettingsFragment fragment;

    public SpeedOptionOrShopClickListener(H05SettingsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                H05SettingsFragment fragment = this.fragment;
                Intrinsics.checkParameterIsNotNull(fragment, "this$0");
                fragment.setSpeedOption(1);
                return;
            }
            default: {
                Fragment fragment = this.fragment;
                Intrinsics.checkParameterIsNotNull(fragment, "this$0");
                // TestDetailShopDialogClickListener and ChildShopDialogClickListener show the same shop
                // dialog under the same tag.
                new ShopDialogFragment().show(fragment.getChildFragmentManager(), "SHOP");
                return;
            }
        }
    }
}
