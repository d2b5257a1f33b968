// Stand-in for Google Mobile Ads (play-services-ads), which is not served here: the global
// request settings (the test devices).
package com.google.android.gms.ads;

import java.util.List;

public class RequestConfiguration {
    private RequestConfiguration() {
    }

    public static class Builder {
        /** The devices that get test ads: this stand-in sends no request, so they are not kept. */
        public Builder setTestDeviceIds(List<String> testDeviceIds) {
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}
