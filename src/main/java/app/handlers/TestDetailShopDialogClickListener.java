/*
 * Whichever dialog button is pressed, opens a new ShopDialogFragment tagged "SHOP" in the test
 * detail fragment's child fragment manager.
 */
package app.handlers;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import com.solrotor.jlpt.n4.ui.H03TestDetailFragment;

public final class TestDetailShopDialogClickListener implements DialogInterface.OnClickListener {
    public final H03TestDetailFragment fragment;

    public TestDetailShopDialogClickListener(H03TestDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Fragment fragment = this.fragment;
        Intrinsics.checkParameterIsNotNull(fragment, "this$0");
        // A new dialog instance is created on every press.
        new ShopDialogFragment().show(fragment.getChildFragmentManager(), "SHOP");
    }
}
