/*
 * Provides two shared dialog-button listeners, CANCEL (mode 0) and DISMISS (mode 1), whose onClick
 * returns without acting in any mode.
 */
package app.handlers;

import android.content.DialogInterface;


public final class CancelOrDismissClickListener implements DialogInterface.OnClickListener
{
    public static final CancelOrDismissClickListener CANCEL = new CancelOrDismissClickListener(0);
    public static final CancelOrDismissClickListener DISMISS = new CancelOrDismissClickListener(1);
    /**
     * 0 for CANCEL and 1 for DISMISS. Any other value takes the default branch, which also just
     * returns.
     */
    public final int mode;

    public CancelOrDismissClickListener(int mode) {
        this.mode = mode;
    }

    // Does nothing; the dialog closes on its own when a button is pressed.
    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        switch (this.mode) {
            default: {
                return;
            }
            case 0: {
                return;
            }
        }
    }

}
