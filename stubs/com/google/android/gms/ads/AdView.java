/*
 * Stand-in for Google Mobile Ads' banner view (the SDK is not served here): a plain FrameLayout
 * that the ad-banner layout can hold. It loads nothing and shows nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }
}
