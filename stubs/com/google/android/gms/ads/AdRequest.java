// Stand-in for Google Mobile Ads (play-services-ads), which is not served here: a request for an
// ad, with no targeting.
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
