/*
 * Stand-in for a Google Mobile Ads internal type (not served), known only by its obfuscated name:
 * the SDK's logger; b logs a message as an error.
 */
package l5;

import android.util.Log;

public final class n80 {
    public static void b(String message) {
        Log.e("Ads", message);
    }
}
