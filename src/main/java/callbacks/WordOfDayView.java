/*
 * The calls between the word-of-the-day logic and its screen. They toggle progress and no-data,
 * pass the list over once through showWords, and redraw through updateList after that list changes
 * in place.
 */
package callbacks;

import in.obroVik.pojos.Word;

import java.util.List;

/**
 * The word-of-the-day screen as its view model and loader see it. The loader calls it from a
 * background thread, so each implementation posts its view changes to the main thread.
 */
public interface WordOfDayView {
    void showProgress();

    void hideProgress();

    /** Redraws the rows after the list handed to showWords has changed. */
    void updateList();

    void showNoData();

    void hideNoData();

    /** Shows the given list; the rows keep reading that same list object. */
    void showWords(List<Word> words);
}
