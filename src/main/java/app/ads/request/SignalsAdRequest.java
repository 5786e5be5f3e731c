/*
 * Ad request subtype whose constructor hands context, the strings, both bundles, the flag,
 * location and the two ints up to BaseAdRequest, in the order BaseAdRequest declares them.
 */
package app.ads.request;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

import sizing.AdDimensions;

@ParametersAreNonnullByDefault
public class SignalsAdRequest extends BaseAdRequest {

    public SignalsAdRequest(
            Context context,
            String str,
            Bundle bundle,
            Bundle bundle2,
            boolean z,
            Location location,
            int i,
            int i2,
            String str2,
            AdDimensions adDimensions,
            String str3) {
        // Arguments are forwarded by position, so reordering this call would silently swap
        // same-typed values such as the two bundles or the two ints.
        super(
                context,
                str,
                bundle,
                bundle2,
                z,
                location,
                i,
                i2,
                str2,
                str3);
    }
}
