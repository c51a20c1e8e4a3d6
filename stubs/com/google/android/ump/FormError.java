/* Stand-in for Google's User Messaging Platform (not served by the registry): only the members this app calls. Consent needs no form here and allows ads; privacy options are required. */
package com.google.android.ump;

public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
