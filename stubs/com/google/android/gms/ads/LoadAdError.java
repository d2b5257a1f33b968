// Stand-in for Google Mobile Ads (play-services-ads), which is not served here: why an ad did
// not load.
package com.google.android.gms.ads;

public final class LoadAdError {
    /** The ad request succeeded, but no ad was returned. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        // Plain "code: message" text, where the library prints JSON.
        return code + ": " + message;
    }
}
