/*
 * Callback interface that hands a single Word to its implementer.
 */
package app.callback;

import in.obroVik.pojos.Word;

public interface WordClickListener {
    void onWordClick(Word word);
}
