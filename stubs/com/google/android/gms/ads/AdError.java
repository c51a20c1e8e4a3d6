/* Stand-in for the Google Mobile Ads SDK (not served by the registry): only the members this app calls; no ad is ever served. */
package com.google.android.gms.ads;

public class AdError {
}
