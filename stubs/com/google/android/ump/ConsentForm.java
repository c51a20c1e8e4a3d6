/* Stand-in for Google's User Messaging Platform (not served by the registry): only the members this app calls. Consent needs no form here and allows ads; privacy options are required. */
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
