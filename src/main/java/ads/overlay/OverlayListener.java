/*
 * Callback for an overlay's state and visibility changes, each passing the new value.
 */
package ads.overlay;

public interface OverlayListener {
    void onStateChanged(int newState);

    void onVisibilityChanged(boolean isVisible);
}
