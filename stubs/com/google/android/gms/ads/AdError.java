/*
 * Stand-in for Google Mobile Ads' AdError (a code, a message and a domain, which the app does not read).
 */
package com.google.android.gms.ads;

public class AdError {
    public AdError(int code, String message, String domain) {
    }
}
