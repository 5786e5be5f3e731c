/*
 * Stand-in for a Google Mobile Ads internal type (not served): the base of the ad request subtypes,
 * built from the context, strings, bundles, flag, location and ints they pass up. No behaviour.
 */
package app.ads.request;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

public class BaseAdRequest {

    public BaseAdRequest(Context context, String str, Bundle bundle, Bundle bundle2, boolean z,
            Location location, int i, int i2, String str2, String str3) {
    }
}
