/*
 * Stand-in for a Google Mobile Ads internal type (not served), known only by its obfuscated name:
 * the SDK's logger; k logs a message as an error.
 */
package n4;

import android.util.Log;

public final class f1_2 {
    public static void k(String message) {
        Log.e("Ads", message);
    }
}
