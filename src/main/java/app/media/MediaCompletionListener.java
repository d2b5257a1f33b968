/*
 * Supplies one shared MediaPlayer completion listener that does nothing, so a sound simply ends.
 */
package app.media;

import android.media.MediaPlayer;

public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {

	public static final MediaCompletionListener instance = new MediaCompletionListener();

	@Override public final void onCompletion(MediaPlayer mediaPlayer) {
	}
}
