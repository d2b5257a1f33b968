/*
 * Speaks a word through SoundManager.playSoundTts. It takes the Context from the row's owner, and
 * mode decides which owner type that is.
 */
package app.search;

import android.content.Context;
import android.view.View;

import alteTia.WordAdapter;

import app.media.SoundManager;

import in.obroVik.pojos.Word;

/**
 * Speaker icon of a word row: speaks the word. Mode 0 is a search result row, whose owner is the
 * SearchViewHolder; any other mode is a word-of-the-day row, whose owner is the WordAdapter.
 */
public final class WordClickListener implements View.OnClickListener {
    public final Word word;
    public final Object owner;
    public final int mode;

    public WordClickListener(Word word, Object owner, int mode) {
        this.word = word;
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // A mode that does not match the owner's real type fails here with ClassCastException, so
        // search rows must pass 0.
        Context context = mode == 0 ? ((SearchViewHolder) owner).context : ((WordAdapter) owner).context;
        SoundManager.playSoundTts(context, word.getWord(), null);
    }
}
