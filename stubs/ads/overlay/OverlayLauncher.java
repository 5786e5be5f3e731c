/*
 * Stand-in for a Google Mobile Ads internal type (not served): opens the target of an ad overlay.
 * Ads open nothing here, so launch reports that nothing was launched.
 */
package ads.overlay;

import android.app.Activity;

public final class OverlayLauncher {
    public static boolean launch(Activity activity, OverlayType type, Object parcelTarget, Object typeTarget) {
        return false;
    }
}
