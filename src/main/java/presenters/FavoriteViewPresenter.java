/*
 * Six callbacks with no return values: two toggle a loading indicator, two show or redraw a word
 * list, and two switch between the empty state and the list; the interface itself fixes no call
 * order.
 */
package presenters;

import in.obroVik.pojos.Word;

import java.util.List;

/**
 * The favourites screen as its view model sees it: FavoritesFragment implements it and
 * FavoriteViewModel hands each call on to it.
 */
public interface FavoriteViewPresenter {
    void showLoading();

    void hideLoading();

    /** Shows this list; later changes to the same list show after clearWords. */
    void showWords(List<Word> words);

    /** The shown list changed: redraw it. */
    void clearWords();

    void showEmptyState();

    /** Hides the empty state, leaving the list in view. */
    void showWordList();
}
