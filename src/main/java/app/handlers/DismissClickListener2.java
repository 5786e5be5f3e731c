/*
 * Provides two shared dialog-button listeners, CANCEL (mode 0) and DISMISS (mode 1), whose onClick
 * returns without acting in any mode.
 */
package app.handlers;

import android.content.DialogInterface;


public final class DismissClickListener2 implements DialogInterface.OnClickListener
{
    public static final DismissClickListener2 CANCEL = new DismissClickListener2(0);
    public static final DismissClickListener2 DISMISS = new DismissClickListener2(1);
    /**
     * 0 for CANCEL and 1 for DISMISS. Any other value takes the default branch, which also just
     * returns.
     */
    public final int mode;

    public DismissClickListener2(int mode) {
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
