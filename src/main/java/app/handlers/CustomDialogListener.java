package app.handlers;

import android.content.DialogInterface;


/**
 * A single shared listener with no state for a dialog button; a click changes nothing, so the
 * button has no effect beyond the dialog's own.
 */
public final class CustomDialogListener implements DialogInterface.OnClickListener {
    public static final CustomDialogListener instance=new CustomDialogListener();

    @Override public final void onClick(DialogInterface d, int w){
    }
}
