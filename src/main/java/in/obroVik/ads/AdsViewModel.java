/*
 * Sets up the Mobile Ads SDK and loads an anchored adaptive banner into a container supplied by
 * the caller. loadBanner creates a fresh AdView and makes it the only child of the container. It
 * sizes the view from the display width through getAdSize, then loads a request built by
 * buildAdRequest. buildAdRequest also applies a global test-device configuration on each call. As
 * a LifecycleObserver, the class only logs pause, resume and destroy events from whichever
 * lifecycle it is registered with.
 */
package in.obroVik.ads;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Arrays;
import java.util.List;

import app.ads.AdsInitListener;

public final class AdsViewModel extends ViewModel implements LifecycleObserver {

    public final void initAds(Context context) {
        MobileAds.initialize(context, AdsInitListener.INSTANCE);
    }

    /**
     * Any view already in the container is removed first, so repeated calls replace the previous
     * banner rather than stacking banners. The size is set before loadAd because an AdView needs a
     * size before it can load.
     */
    public final void loadBanner(Context context, Display display, String adUnitId, FrameLayout adContainerView) {
        AdView adView = new AdView(context);
        adView.setAdUnitId(adUnitId);
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        AdSize adSize = getAdSize(context, display);

        // Step 3 - Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Step 4 - Start loading the ad in the background.
        AdRequest adRequest = buildAdRequest();
        adView.loadAd(adRequest);
    }

    private final AdSize getAdSize(Context context, Display display) {
        // Determine the screen width (less decorations) to use for the ad width.
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to density-independent units and truncates the result: a display 1080 px
        // wide at density 2.75 gives 392.7, so adWidth is 392.
        int adWidth = (int) (widthPixels / density);

        // Step 2 - Get the anchored adaptive banner size for that width.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }

    /**
     * As a side effect on every call, applies the test-device list to the SDK-wide
     * RequestConfiguration, then returns a plain request with no extras.
     */
    public final AdRequest buildAdRequest() {
        // Create a request.
        List<String> testDeviceIds = Arrays.asList("FD8A6DA9868DEBF2FAFB92F3529F1DC1");
        RequestConfiguration configuration = new RequestConfiguration.Builder()
                .setTestDeviceIds(testDeviceIds)
                .build();
        MobileAds.setRequestConfiguration(configuration);
        return new AdRequest.Builder().build();
    }

    public interface InterstitialCallback {
        void onAdLoaded(@NonNull InterstitialAd interstitialAd);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private final void onPause() {
        Log.d("MyLog","-->> " + AdsViewModel.class.getSimpleName() + " : onPause");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private final void onDestroy() {
        Log.d("MyLog","-->> " + AdsViewModel.class.getSimpleName() + " : onDestroy");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private final void onResume() {
        Log.d("MyLog","-->> " + AdsViewModel.class.getSimpleName() + " : onResume");
    }
}
