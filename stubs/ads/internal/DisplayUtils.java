/*
 * Stand-in for a Google Mobile Ads internal type (not served; obfuscated there as l5.h80): the
 * display helper whose dpToPx turns a size in dp into pixels for the given display metrics.
 */
package ads.internal;

import android.util.DisplayMetrics;
import android.util.TypedValue;

public final class DisplayUtils {
    public static int dpToPx(DisplayMetrics metrics, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }
}
