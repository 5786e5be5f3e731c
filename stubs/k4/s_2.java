/*
 * Stand-in for a Google Mobile Ads internal type (not served), known only by its obfuscated name:
 * the holder (B) of the overlay launcher (a) and of the SDK's own resources (g). The SDK's
 * resources are not available here, so g gives none.
 */
package k4;

import android.content.res.Resources;

import ads.overlay.OverlayLauncher;

public final class s_2 {
    public static final s_2 B = new s_2();
    public final OverlayLauncher a = new OverlayLauncher();
    public final SdkResources g = new SdkResources();

    public static final class SdkResources {
        public Resources a() {
            return null;
        }
    }
}
