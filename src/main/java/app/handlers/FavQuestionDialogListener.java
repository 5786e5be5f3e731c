package app.handlers;

import android.content.DialogInterface;


/**
 * One shared instance with no state serves the favourite question list's dialog button; onClick
 * alters nothing, so pressing that button has no effect of its own.
 */
public final class FavQuestionDialogListener implements DialogInterface.OnClickListener {
    public static final FavQuestionDialogListener instance=new FavQuestionDialogListener();

    @Override public final void onClick(DialogInterface dialog, int which){
    }
}
