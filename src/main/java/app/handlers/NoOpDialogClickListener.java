/*
 * Dialog button listener whose click does nothing, so
 * the press has no effect of its own; one shared instance serves every caller.
 */
package app.handlers;

import android.content.DialogInterface;


public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    public static final NoOpDialogClickListener instance = new NoOpDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
