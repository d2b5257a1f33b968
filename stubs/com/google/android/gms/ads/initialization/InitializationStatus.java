// Stand-in for Google Mobile Ads (play-services-ads), which is not served here: the result of
// starting the SDK (there are no ad adapters to report on).
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}
