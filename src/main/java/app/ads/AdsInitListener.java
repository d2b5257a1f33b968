/*
 * Provides one shared listener for the ads SDK's initialization callback; the completion method
 * ignores the reported status and does nothing.
 */
package app.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdsInitListener implements OnInitializationCompleteListener {

	public static final AdsInitListener INSTANCE = new AdsInitListener();

	@Override public final void onInitializationComplete(InitializationStatus initializationStatus) {

	}
}
