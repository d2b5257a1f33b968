// Stand-in for Google Mobile Ads (play-services-ads), which is not served here: a banner view
// that loads no ad and so shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    /** The unit to load from: this stand-in loads nothing, so it is not kept. */
    public void setAdUnitId(String adUnitId) {
    }

    /** The banner's size: this stand-in shows nothing, so it is not kept. */
    public void setAdSize(AdSize adSize) {
    }

    /** No ad is ever served: the view stays empty. */
    public void loadAd(AdRequest request) {
    }
}
