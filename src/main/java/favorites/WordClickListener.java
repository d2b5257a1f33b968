/*
 * Handles clicks on a favorites row. The constructor used picks the action: the adapter-first one
 * makes mode 0, which hands the word to the adapter's WordCallback. The word-first one makes mode
 * 1, which replaces the shared TextToSpeech engine in SoundManager with a new one.
 */
package favorites;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.view.View;

import in.obroVik.pojos.Word;

import kotlin.jvm.internal.Intrinsics;

import app.media.SoundManager;
import app.media.SpeechInitListener;

// Row click handler: mode 0 passes the word to the adapter's callback, mode 1 speaks it
public final class WordClickListener implements View.OnClickListener {

    public final WordListAdapter adapter;
    public final Word word;
    public final int mode;

    public WordClickListener(WordListAdapter adapter, Word word) {
        this.mode = 0;
        this.adapter = adapter;
        this.word = word;
    }

    /**
     * Only the argument order tells this constructor apart from the one above.
     */
    public WordClickListener(Word word, WordListAdapter adapter) {
        this.mode = 1;
        this.word = word;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(word, "$word");
                adapter.listener.onWordClick(word);
                break;
            default: {
                Intrinsics.checkNotNullParameter(word, "$word");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                String text = word.getWord();
                Context context = adapter.context;
                // stop a running utterance before creating a new engine for this word
                TextToSpeech current = SoundManager.tts;
                if (current != null) {
                    // shutdown releases the old engine, so it must not be used after this point.
                    SoundManager.tts.stop();
                    SoundManager.tts.shutdown();
                }
                // The engine starts up asynchronously; the word text goes to SpeechInitListener,
                // which the engine calls when initialization finishes.
                SoundManager.tts = new TextToSpeech(context, new SpeechInitListener(text));
                break;
            }
        }
    }
}
