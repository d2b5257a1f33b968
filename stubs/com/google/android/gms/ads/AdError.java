// Stand-in for Google Mobile Ads (play-services-ads), which is not served here: why a full-screen
// ad could not show.
package com.google.android.gms.ads;

public class AdError {
}
