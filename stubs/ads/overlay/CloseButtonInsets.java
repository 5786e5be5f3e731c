/*
 * Stand-in for a Google Mobile Ads internal type (not served): the insets, in dp, that size and pad
 * the interstitial close button.
 */
package ads.overlay;

public final class CloseButtonInsets {
    public int left;
    public int top;
    public int right;
    public int bottom;
}
