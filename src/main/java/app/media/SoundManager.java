package app.media;

import android.content.Context;
import android.media.MediaPlayer;
import android.speech.tts.TextToSpeech;
import android.view.View;

import app.data.PreferenceRepository;

import c1.t_2;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import g0.a_2;

import java.util.List;

public final class SoundManager
{
	/**
	 * Shared with SpeechInitListener, which reads it back when the engine finishes initialising.
	 */
	public static TextToSpeech tts;
	public static final t_2 resumeToken = new t_2("RESUME_TOKEN");

	/**
	 * get(0) means this always returns "correct_1.mp3".
	 */
	public static final String getCorrectSound() {

		List soundArray = a_2.b(new String[]{"correct_1.mp3", "correct_2.mp3"});
		return (String) soundArray.get(0);
	}

	public static final String getDefaultCorrectSound() {

		List soundArray = a_2.b(new String[]{"correct_1.mp3"});
		return (String) soundArray.get(0);
	}

	/**
	 * get(0) means this always returns "aww.mp3".
	 */
	public static final String getWrongSound() {
		List soundArray = a_2.b(new String[]{"aww.mp3", "oh_aww.mp3", "oh_no.mp3", "wrong.mp3"});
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
		if (!PreferenceRepository.Companion.getInstance(context).isDialogPopupEnabled()) {
			return;
		} else {

			// Each call starts a new thread that shares the caller's player.
			Thread thread =	new Thread(new SoundPlayerRunnable(player, context, soundName));
			thread.start();

		}

	}


	public SoundManager() {
	}
}
