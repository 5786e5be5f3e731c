/*
 * Stand-in for Google Mobile Ads' AdOverlayInfoParcel (not served): what an ad overlay is opened
 * with. Only the fields AdOverlayDelegate reads: the listener of the overlay's events (l), two
 * callbacks run when it opens (k, H), what to open (j) and the launcher's target (r). No behaviour.
 */
package com.google.android.gms.ads.internal.overlay;

import ads.overlay.OverlayType;

public final class AdOverlayInfoParcel {
    public Listener l;
    public OpenCallback k;
    public OpenHook H;
    public OverlayType j;
    public Object r;

    public interface Listener {
        void onOpened();

        void onResumed();

        void onBackPressed();

        void onStateChanged(int state);

        void onDestroyed();
    }

    public interface OpenCallback {
        void O();
    }

    public interface OpenHook {
        void s();
    }
}
