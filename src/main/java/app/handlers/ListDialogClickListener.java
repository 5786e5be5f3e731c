/*
 * Stateless dialog button listener. The static instance lets every caller share one object instead
 * of creating a new one.
 */
package app.handlers;

import android.content.DialogInterface;

public final class ListDialogClickListener implements DialogInterface.OnClickListener {
    public static final ListDialogClickListener instance = new ListDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // No action; the button only closes the dialog.
    }
}
