/*
 * Stand-in for the Google Mobile Ads SDK's loggers (not served; obfuscated there as l5.n80 and
 * n4.f1_2): error logs a message as an error.
 */
package ads.internal;

import android.util.Log;

public final class AdsLog {
    public static void error(String message) {
        Log.e("Ads", message);
    }
}
