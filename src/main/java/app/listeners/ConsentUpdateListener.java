/*
 * Handles the result of the consent form: it logs any form error and starts the ads SDK through
 * MobileAds.initialize once the consent information allows it.
 */
package app.listeners;

import android.util.Log;

import com.solrotor.jlpt.n4.MainActivity;

import java.util.Arrays;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentUpdateListener implements ConsentForm.OnConsentFormDismissedListener {
    public ConsentUpdateListener(MainActivity activity) {
        this.activity = activity;
    }

    public final MainActivity activity;

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        MainActivity activity = this.activity;
        // The code comes from getErrorCode() and the message from getMessage(); a null error logs as "null:
        // null".
        String message = String.format("%s: %s", Arrays.copyOf(
                new Object[] { formError != null ? Integer.valueOf(formError.getErrorCode()) : null,
                        formError != null ? formError.getMessage() : null }, 2));
        Log.w("ContentValues", message);
        // start the ads SDK only once
        if (activity.consentInformation.canRequestAds() && !activity.mobileAdsStarted.get()) {
            activity.mobileAdsStarted.set(true);
            MobileAds.initialize(activity);
        }
    }
}
