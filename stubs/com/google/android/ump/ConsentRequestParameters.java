/* Stand-in for Google's User Messaging Platform (not served by the registry): only the members this app calls. Consent needs no form here and allows ads; privacy options are required. */
package com.google.android.ump;

public class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
