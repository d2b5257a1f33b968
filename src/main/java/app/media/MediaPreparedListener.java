/*
 * Supplies one shared listener that starts a MediaPlayer as soon as its asynchronous preparation
 * finishes, and skips a null player.
 */
package app.media;

import android.media.MediaPlayer;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {

	public static final MediaPreparedListener instance = new MediaPreparedListener();

	@Override public final void onPrepared(MediaPlayer mediaPlayer) {
		if (mediaPlayer != null) {
			mediaPlayer.start();
		}
	}
}
