/*
 * Handles two clicks on a RememberLetterFragment word. Mode 0 speaks the word with text-to-speech.
 * Any other mode flips the word's favourite flag, updates the favourite button and passes the new
 * state to SetFavoriteAction on a background coroutine. The speech path keeps one shared engine in
 * SoundManager.tts and replaces it on every click.
 */
package app.ui;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.view.View;

import in.dslen.obroVik.R;
import in.obroVik.pojos.Word;

import app.binding.layouts.RememberLetterBinding;
import app.brilatia.SetFavoriteAction;
import app.media.SoundManager;
import app.media.SpeechInitListener;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Dispatchers;

public final class WordClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 speaks the word, and anything else toggles the favourite.
     */
    public final int mode;
    public final Word word;
    public final RememberLetterFragment fragment;

    public WordClickListener(Word word, RememberLetterFragment fragment, int mode) {
        this.mode = mode;
        this.word = word;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                Word clickedWord = this.word;
                RememberLetterFragment host = this.fragment;
                Intrinsics.checkNotNullParameter(clickedWord, "$word");
                Intrinsics.checkNotNullParameter(host, "this$0");
                String word = clickedWord.getWord();
                Context context = host.getSafeContext();
                Intrinsics.checkNotNullParameter(word, "text");
                // stop any speech still running before speaking the new word
                TextToSpeech tts2 = SoundManager.tts;
                if (tts2 != null) {
                    TextToSpeech tts3 = SoundManager.tts;
                    Intrinsics.checkNotNull(tts3);
                    tts3.stop();
                    TextToSpeech tts4 = SoundManager.tts;
                    Intrinsics.checkNotNull(tts4);
                    // shutdown releases the old engine's resources before the shared reference is
                    // replaced, so the replaced engine is not left running.
                    tts4.shutdown();
                }
                // SpeechInitListener holds the word and is passed as the init callback, which
                // Android calls once the new engine has finished initialising.
                SoundManager.tts = new TextToSpeech(context, new SpeechInitListener(word));
                return;
            default:
                Word favoriteWord = this.word;
                RememberLetterFragment owner = this.fragment;
                Intrinsics.checkNotNullParameter(favoriteWord, "$word");
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Integer mFavorite = favoriteWord.getFavorite();
                // Toggle: 1 becomes 0, while null or any other value becomes 1.
                Integer toSet = (mFavorite != null && mFavorite.intValue() == 1) ? 0 : 1;
                favoriteWord.setFavorite(toSet);
                Integer mFav2 = favoriteWord.getFavorite();
                // The button drawable follows the value read back after setting: filled for 1 and
                // unfilled otherwise. In either branch, an unset binding throws
                // UninitializedPropertyAccessException.
                if (mFav2 != null && mFav2.intValue() == 1) {
                    RememberLetterBinding rememberLetterBinding = owner.binding;
                    if (rememberLetterBinding != null) {
                        rememberLetterBinding.favoriteButton.setBackgroundResource(R.drawable.favorite_fiiled);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    RememberLetterBinding rememberLetterBinding2 = owner.binding;
                    if (rememberLetterBinding2 != null) {
                        rememberLetterBinding2.favoriteButton.setBackgroundResource(R.drawable.favorite_unfilled);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // The fragment's viewModel must be initialised; otherwise the click fails here,
                // after the button has already changed.
                if (owner.viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Context context2 = owner.getSafeContext();
                int id = favoriteWord.getId();
                Integer favorite = favoriteWord.getFavorite();
                // Unboxing for SetFavoriteAction needs a non-null value, so this throws if the
                // getter returns null.
                Intrinsics.checkNotNull(favorite);
                // The context, id and new state go to SetFavoriteAction on a GlobalScope IO
                // coroutine, so the click returns without waiting for it.
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SetFavoriteAction(context2, id, favorite.intValue(), null));
                return;
        }
    }
}
