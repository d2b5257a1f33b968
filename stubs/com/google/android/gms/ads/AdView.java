// Stand-in for Google Mobile Ads (play-services-ads), which is not served here: a banner view
// that loads no ad and so shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /** No ad is ever served: the view stays empty. */
    public void loadAd(AdRequest request) {
    }
}
