/*
 * Comparator that orders Word objects by their getWord text, using compareValues, which puts a
 * null text before any non-null one.
 */
package app.favorite;

import kotlin.comparisons.ComparisonsKt;

import in.obroVik.pojos.Word;

import java.util.Comparator;

/**
 * Orders words by their text.
 */
public final class WordComparator<T> implements Comparator<Word> {

    @Override
    public final int compare(Word p1, Word p2) {
        return ComparisonsKt.compareValues(p1.getWord(), p2.getWord());
    }
}
