/*
 * Stand-in for a Google Mobile Ads internal type (not served): what an ad overlay parcel asks to
 * open, with the target (r) the launcher receives. No behaviour.
 */
package ads.overlay;

public final class OverlayType {
    public Object r;
}
