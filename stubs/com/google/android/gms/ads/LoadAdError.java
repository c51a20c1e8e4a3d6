/* Stand-in for the Google Mobile Ads SDK (not served by the registry): only the members this app calls; no ad is ever served. */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /** The one answer that every load gets here. */
    static final LoadAdError NO_FILL = new LoadAdError(3, "No fill.");

    public LoadAdError(int code, String message) {
        super(code, message);
    }

    /** Hands the "no fill" answer to a load callback. */
    public static <T> void noFill(AdLoadCallback<T> callback) {
        callback.onAdFailedToLoad(NO_FILL);
    }
}
