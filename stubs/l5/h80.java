/*
 * Stand-in for a Google Mobile Ads internal type (not served), known only by its obfuscated name:
 * the display helper whose g turns a size in dp into pixels for the given display metrics.
 */
package l5;

import android.util.DisplayMetrics;
import android.util.TypedValue;

public final class h80 {
    public static int g(DisplayMetrics metrics, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }
}
