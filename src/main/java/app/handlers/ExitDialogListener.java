/*
 * A single shared listener with no state; its click changes nothing, so the button does only what
 * the dialog does itself.
 */
package app.handlers;

import android.content.DialogInterface;

public final class ExitDialogListener implements DialogInterface.OnClickListener {
    public static final ExitDialogListener instance=new ExitDialogListener();

    @Override public final void onClick(DialogInterface dialog, int which){
    }
}
