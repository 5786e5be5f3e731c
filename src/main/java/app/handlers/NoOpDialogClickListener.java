/*
 * Dialog button listener whose click only reads a static constant of the test detail screen, so
 * the press has no effect of its own; one shared instance serves every caller.
 */
package app.handlers;

import android.content.DialogInterface;

import com.solrotor.jlpt.n4.ui.H03TestDetailFragment;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    public static final NoOpDialogClickListener instance = new NoOpDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int defaultFlag = H03TestDetailFragment.defaultFlag;
    }
}
