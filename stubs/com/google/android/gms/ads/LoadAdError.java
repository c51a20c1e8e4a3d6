/* Stand-in for the Google Mobile Ads SDK (not served by the registry): only the members this app calls; no ad is ever served. */
package com.google.android.gms.ads;

/** Here every load fails with "no fill". */
public class LoadAdError extends AdError {
    private LoadAdError() {
    }

    /** Tells a load callback that no ad was served. */
    public static <T> void noFill(AdLoadCallback<T> callback) {
        callback.onAdFailedToLoad(new LoadAdError());
    }
}
