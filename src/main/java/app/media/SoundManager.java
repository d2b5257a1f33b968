package app.media;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.media.MediaPlayer;
import android.speech.tts.TextToSpeech;
import android.view.View;

import app.data.PreferenceRepository;

import kotlinx.coroutines.internal.Symbol;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class SoundManager
{
	/**
	 * Shared with SpeechInitListener, which reads it back when the engine finishes initialising.
	 */
	public static TextToSpeech tts;
	public static final Symbol resumeToken = new Symbol("RESUME_TOKEN");

	/**
	 * get(0) means this always returns "correct_1.mp3".
	 */
	public static final String getCorrectSound() {

		List soundArray = CollectionsKt.listOf(new String[]{"correct_1.mp3", "correct_2.mp3"});
		return (String) soundArray.get(0);
	}

	public static final String getDefaultCorrectSound() {

		List soundArray = CollectionsKt.listOf(new String[]{"correct_1.mp3"});
		return (String) soundArray.get(0);
	}

	/**
	 * get(0) means this always returns "aww.mp3".
	 */
	public static final String getWrongSound() {
		List soundArray = CollectionsKt.listOf(new String[]{"aww.mp3", "oh_aww.mp3", "oh_no.mp3", "wrong.mp3"});
		return (String) soundArray.get(0);
	}

	public static final void animate(View view, Techniques animation, long time, boolean isHidden, int repeat) {

		try {

			// Stops any running view animation first so the new one starts from a reset state.
			if (view.getAnimation()!= null) {
				view.getAnimation().cancel();
				view.getAnimation().reset();
			}

			// repeatMode 1 is ValueAnimator.RESTART. All four callbacks receive the same flag and
			// view.
			YoYo.with(animation)
					.duration(time)
					.repeat(repeat)
					.repeatMode(1).onStart(new VisibilityCallback(isHidden, view, 0))
					.onEnd(new VisibilityCallback(isHidden, view, 1))
					.onRepeat(new VisibilityCallback(isHidden, view, 2))
					.onCancel(new VisibilityCallback(isHidden, view, 3))
					.playOn(view);
		} catch (Exception e) {
			// Animation errors are printed and swallowed.
			new Exception(e).printStackTrace();
		}

	}

	public static final void playSound(Context context, String soundName, MediaPlayer player) {
		// Sound is played only while this preference is on. Otherwise the call returns silently.
		if (!PreferenceRepository.INSTANCE.getInstance(context).isSoundEnabled()) {
			return;
		} else {

			// Runs on the caller's thread, the one that creates and releases the player.
			new SoundPlayerRunnable(player, context, soundName).run();

		}

	}


	/**
	 * The short ding that plays when a word is shown or marked favourite.
	 */
	public static final void playDingSound(Context context, MediaPlayer player) {
		playSound(context, "ding.mp3", player);
	}

	/**
	 * Speaks the word. The engine of the last word is stopped and shut down, as a new engine is
	 * built for each word; SpeechInitListener speaks once the engine is ready.
	 */
	public static final void playSoundTts(Context context, String word, MediaPlayer player) {
		if (tts != null) {
			tts.stop();
			tts.shutdown();
		}
		tts = new TextToSpeech(context, new SpeechInitListener(word));
	}

	/**
	 * The toolbar's way back: closes the screen that holds the view, which returns to the one
	 * that opened it.
	 */
	public static final void goToFragance(View view, int destinationId, boolean inclusive) {
		Context context = view.getContext();
		while (context instanceof ContextWrapper && !(context instanceof Activity)) {
			context = ((ContextWrapper) context).getBaseContext();
		}
		if (context instanceof Activity) {
			((Activity) context).onBackPressed();
		}
	}

	public SoundManager() {
	}
}
