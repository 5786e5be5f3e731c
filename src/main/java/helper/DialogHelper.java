/*
 * Dialog helper the screens share: sets a string resource as an AlertDialog.Builder's message,
 * then creates and shows the dialog the caller has set up.
 */
package helper;

import android.app.AlertDialog;
import android.content.res.Resources;

public final class DialogHelper {
    private DialogHelper() {
    }

    public static void showWithMessage(Resources resources, int messageId, AlertDialog.Builder builder) {
        builder.setMessage(resources.getString(messageId));
        builder.create().show();
    }
}
