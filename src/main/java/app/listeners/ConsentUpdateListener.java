/*
 * Handles the result of the consent form: it logs any form error and starts the ads SDK through
 * lb0.b once the consent information allows it.
 */
package app.listeners;

import android.util.Log;

import com.solrotor.jlpt.n4.MainActivity;

import java.util.Arrays;

import l5.lb0;

import q5.j1_2;

public final class ConsentUpdateListener implements h7.a_2.a_3 {
    public ConsentUpdateListener(MainActivity activity) {
        this.activity = activity;
    }

    public final MainActivity activity;

    @Override
    public final void a(h7.e_2 formError) {
        MainActivity activity = this.activity;
        // The code comes from field a and the message from field b; a null error logs as "null:
        // null".
        String message0 = String.format("%s: %s", Arrays.copyOf(
                new Object[] { formError != null ? Integer.valueOf(formError.a) : null,
                        formError != null ? formError.b : null }, 2));
        Log.w("ContentValues", message0);
        h7.b_2 consentInformation = activity.consentInformation;
        // start the ads SDK only once
        if (((j1_2) consentInformation).a() && !activity.mobileAdsStarted.get()) {
            activity.mobileAdsStarted.set(true);
            lb0.b(activity);
        }
    }
}
