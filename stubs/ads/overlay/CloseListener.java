/*
 * Stand-in for a Google Mobile Ads internal type (not served): told when the interstitial close
 * button is clicked.
 */
package ads.overlay;

public interface CloseListener {
    void onCloseClicked();
}
