/*
 * A dialog button listener whose onClick does nothing; its single shared instance can be given to
 * any button that needs no extra action.
 */
package app.handlers;

import android.content.DialogInterface;

public final class EmptyDialogClickListener implements DialogInterface.OnClickListener {
    public static final EmptyDialogClickListener instance =
            new EmptyDialogClickListener();

    public EmptyDialogClickListener() {}

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // 只關閉對話框，不做其他處理
    }
}
