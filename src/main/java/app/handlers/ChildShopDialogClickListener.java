/*
 * Whichever dialog button is pressed, opens a new ShopDialogFragment tagged "SHOP" in a fragment
 * manager captured at construction.
 */
package app.handlers;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

public final class ChildShopDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * The caller passes in the manager itself, so this listener needs no fragment and no cast.
     */
    public final FragmentManager fragmentManager;

    public ChildShopDialogClickListener(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        FragmentManager fragmentManager = this.fragmentManager;
        Intrinsics.checkNotNullParameter(fragmentManager, "$childFragmentManager");
        new ShopDialogFragment().show(fragmentManager, "SHOP");
    }
}
