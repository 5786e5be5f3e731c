/*
 * Stand-in for Google Mobile Ads' MobileAds (the SDK is not served here in the version whose API the
 * app calls). initialize starts nothing: no ad is ever loaded.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context) {
    }
}
