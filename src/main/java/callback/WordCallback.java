/*
 * Listener through which a favourites row reports the Word whose heart was tapped.
 */
package callback;

import in.obroVik.pojos.Word;

/**
 * Told when the heart of a favourites row is tapped.
 */
public interface WordCallback {
    void onWordClick(Word word);
}
