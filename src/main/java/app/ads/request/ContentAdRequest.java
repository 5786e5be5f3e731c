/*
 * Ad request subtype for content ads. Its constructor passes context, the strings, both bundles,
 * the flag, location and the two ints on to BaseAdRequest.
 */
package app.ads.request;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

import advertising.ContentOptions;

@ParametersAreNonnullByDefault
public class ContentAdRequest extends BaseAdRequest {

    public ContentAdRequest(
        Context context,
        String str,
        Bundle bundle,
        Bundle bundle2,
        boolean z,
        Location location,
        int i,
        int i2,
        String str2,
        String str3,
        ContentOptions contentOptions) {
        // The forwarding is by position, with str2 and str3 last, matching the BaseAdRequest
        // parameter order.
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
