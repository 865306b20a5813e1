// Stand-in for the Mobile Ads SDK's AdError: a code and a message.
package com.google.android.gms.ads;

public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * The SDK's toString gives JSON instead.
     */
    @Override
    public String toString() {
        return code + ": " + message;
    }
}
