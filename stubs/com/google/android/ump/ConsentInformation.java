/*
 * Stand-in for the consent SDK's ConsentInformation (see UserMessagingPlatform).
 */
package com.google.android.ump;

import android.app.Activity;

/**
 * The SDK's interface also has getConsentStatus and reset; this stub declares neither.
 */
public interface ConsentInformation {
    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure);

    boolean canRequestAds();

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
