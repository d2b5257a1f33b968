/*
 * Speaks one stored text once the engine held in SoundManager.tts reports that it is ready, using
 * English at a lowered pitch and rate.
 */
package app.media;

import android.speech.tts.TextToSpeech;

import java.util.Locale;
import java.util.Objects;

public final class SpeechInitListener implements TextToSpeech.OnInitListener {

	public final String text;

	@Override public final void onInit(int status) {
		String text = this.text;
		TextToSpeech tts;
		// 0 is TextToSpeech.SUCCESS; on any other status the language step is skipped and speaking
		// is still attempted.
		if (status == 0) {
			tts = SoundManager.tts;
			Objects.requireNonNull(tts);

			int langStatus = tts.setLanguage(Locale.forLanguageTag("En"));
			// Language missing or not supported
			if (langStatus == -2 || langStatus == -1) {
				return;
			}
		}

		tts = SoundManager.tts;
		Objects.requireNonNull(tts);
		tts.setPitch(0.7F);

		tts = SoundManager.tts;
		Objects.requireNonNull(tts);
		tts.setSpeechRate(0.8F);

		tts = SoundManager.tts;
		Objects.requireNonNull(tts);
		// Queue mode 0 is QUEUE_FLUSH, so anything still queued is dropped before this text is
		// spoken.
		tts.speak(text, 0, null, null);
	}

	public SpeechInitListener(String text) {
		this.text = text;
	}
}
