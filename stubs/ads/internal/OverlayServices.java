/*
 * Stand-in for a Google Mobile Ads internal type (not served; obfuscated there as k4.s_2): the
 * holder (INSTANCE) of the overlay launcher and of the SDK's own resources. The SDK's resources are
 * not available here, so sdkResources gives none.
 */
package ads.internal;

import android.content.res.Resources;

import ads.overlay.OverlayLauncher;

public final class OverlayServices {
    public static final OverlayServices INSTANCE = new OverlayServices();
    public final OverlayLauncher overlayLauncher = new OverlayLauncher();
    public final SdkResources sdkResources = new SdkResources();

    public static final class SdkResources {
        public Resources get() {
            return null;
        }
    }
}
