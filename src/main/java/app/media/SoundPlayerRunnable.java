package app.media;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.util.Log;

import java.util.Objects;

/**
 * Loads and plays an asset sound. It runs on the main thread, which also releases the player: a
 * MediaPlayer must not be driven from two threads. Preparing is asynchronous, so it does not wait.
 */
public final class SoundPlayerRunnable implements Runnable {

	public final Context context;

	public final MediaPlayer player;

	public final String soundName;

	@Override
	public final void run() {
		MediaPlayer player = this.player;
		Context context = this.context;
		String soundName = this.soundName;

		try {
			if (player != null) {

				// The player is reset to the Idle state because setDataSource is only allowed
				// there.
				if (player.isPlaying()) {
					player.pause();
				}

				player.reset();
			}

			AssetManager assets = context.getAssets();
			// Asset names are lowercased, so "Correct_1.mp3" opens "correct_1.mp3".
			String lowerCaseName = soundName.toLowerCase();
			AssetFileDescriptor descriptor = assets.openFd("" + lowerCaseName);

			// A null player throws here, and the catch below logs it.
			Objects.requireNonNull(player);
			player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
			// The player keeps its own copy of the file descriptor.
			descriptor.close();
			// Usage 1 is USAGE_MEDIA and content type 2 is CONTENT_TYPE_MUSIC.
			player.setAudioAttributes((new AudioAttributes.Builder()).setUsage(1).setContentType(2).build());

			player.setOnPreparedListener(MediaPreparedListener.instance);
			player.setOnCompletionListener(MediaCompletionListener.instance);

			// Preparation is asynchronous. MediaPreparedListener starts playback when it is ready.
			player.prepareAsync();

		} catch (Exception e) {
			// Any failure, including a missing asset, is logged with the same "-->> Class :
			// message" format as LogUtil.
			Log.e("MyLog", "-->> " + SoundManager.class.getSimpleName() + " : " + "Play Error :");
			new Exception(e).printStackTrace();
		}

	}

	public SoundPlayerRunnable(MediaPlayer player, Context context, String soundName) {
		this.player = player;
		this.context = context;
		this.soundName = soundName;
	}
}
