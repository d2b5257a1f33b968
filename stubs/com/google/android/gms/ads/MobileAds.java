// Stand-in for Google Mobile Ads (play-services-ads), which is not served here: there is no ad
// SDK to start, so initialize reports completion at once.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    /** The settings of later requests: this stand-in sends no request, so there is nothing to set. */
    public static void setRequestConfiguration(RequestConfiguration configuration) {
    }

    /**
     * The listener runs inside this call; the library calls it later.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete(new InitializationStatus());
    }
}
