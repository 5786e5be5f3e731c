/*
 * Stand-in for a Google Mobile Ads internal type (not served; obfuscated there as l5.cq): the keys
 * of the SDK's flags that the overlay code reads through ClientFlags. No values, no behaviour.
 */
package ads.internal;

public final class FlagKey {
    public static final FlagKey OVERLAY_NO_TITLE = new FlagKey();
    public static final FlagKey CLOSE_BUTTON_STYLE = new FlagKey();
    public static final FlagKey CLOSE_BUTTON_FADE_IN_MILLIS = new FlagKey();
    public static final FlagKey CLOSE_BUTTON_FADE_IN_LISTENER = new FlagKey();
}
