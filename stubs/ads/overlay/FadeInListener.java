/*
 * Stand-in for a Google Mobile Ads internal type (not served): the listener on the close button's
 * fade-in. No behaviour.
 */
package ads.overlay;

import android.animation.AnimatorListenerAdapter;

public final class FadeInListener extends AnimatorListenerAdapter {
    public final InterstitialCloseButton closeButton;

    public FadeInListener(InterstitialCloseButton closeButton) {
        this.closeButton = closeButton;
    }
}
