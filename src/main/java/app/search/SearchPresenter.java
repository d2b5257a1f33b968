/*
 * Lets SearchViewModel drive the search screen without holding its views. The view model calls
 * these five methods as its results change.
 */
package app.search;

/**
 * The search screen as SearchViewModel sees it. The view model calls it from a background thread
 * as well, so each implementation posts its view changes to the main thread.
 */
public interface SearchPresenter {
    void showResults();

    void hideEmptyState();

    void showEmptyState();

    void hideLoading();

    /** Redraws the rows after the view model's word list has changed. */
    void refreshList();
}
