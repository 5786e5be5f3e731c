/*
 * Finishes an alert dialog whose title and buttons are already set: the message is read from the
 * resources and the dialog is shown.
 */
package util;

import android.app.AlertDialog;
import android.content.res.Resources;

public final class ContextCompatHelper {

    private ContextCompatHelper() {
    }

    public static void setMessageAndShow(Resources resources, int messageId, AlertDialog.Builder builder) {
        builder.setMessage(resources.getString(messageId));
        builder.create().show();
    }
}
