/*
 * Passes the ads SDK's interstitial load results on to an AdsViewModel.InterstitialCallback. A
 * loaded ad goes straight to that callback, and a failed load is dropped.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import in.obroVik.ads.AdsViewModel;

public final class InterstitialLoadListener extends InterstitialAdLoadCallback {
	public final AdsViewModel.InterstitialCallback listener;

	/**
	 * The failure is not forwarded, so the callback hears nothing when no ad loads.
	 */
	@Override
	public void onAdFailedToLoad(final LoadAdError p0) {
	}

	@Override
	public void onAdLoaded(final InterstitialAd interstitialAd) {
		this.listener.onAdLoaded(interstitialAd);
	}

	public InterstitialLoadListener(final AdsViewModel.InterstitialCallback listener) {
		this.listener = listener;
	}
}
