/*
 * Stateless dialog button listener with one shared static instance. Its onClick ignores both the
 * dialog and the button index.
 */
package app.handlers;

import android.content.DialogInterface;

public final class FavEnterDialogClickListener implements DialogInterface.OnClickListener {
    public static final FavEnterDialogClickListener instance = new FavEnterDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // No action; the button only closes the dialog.
    }
}
