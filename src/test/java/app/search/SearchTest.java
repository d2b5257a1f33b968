/*
 * Checks the search screen and its view model against the seeded databases that each test starts
 * from. The first test drives SearchActivity through its SearchView, reads the rows back from the
 * RecyclerView and checks the favourite heart against the pair table. The second calls
 * SearchViewModel directly and reads its word list. Search finishes asynchronously, so each step
 * waits on a visible result before asserting.
 */
package app.search;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.data.DatabaseHolder;
import in.dslen.obroVik.R;
import in.obroVik.pojos.EnglishHindiPair;
import in.obroVik.ui.search.SearchActivity;
import testing.Screens;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp")
public class SearchTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Resets the databases before each test so favourites set by one test do not leak into the
        // next.
        Screens.freshDatabases();
    }

    @Test
    public void prefixesListTheirWordsShortestFirstTheHeartIsStoredNoMatchIsEmptyAndClearingClears() {
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class).setup().get();
        SearchView query = screen.findViewById(R.id.search_view);
        RecyclerView results = screen.findViewById(R.id.recycler);
        View empty = screen.findViewById(R.id.noDataView);

        query.setQuery("su", false);
        // Rows appear only after the search completes, so the count is awaited rather than read at
        // once.
        Screens.waitUntil(() -> results.getChildCount() == 3);
        // Each row shows the capitalised English word and its Hindi meaning, and "Sugar" comes
        // first as the shortest match.
        assertEquals(List.of("Sugar शक्कर", "Sudden अचानक", "Summer गर्मी"), rows(results));

        query.setQuery("zzz", false);
        // A prefix with no match must show the empty view and leave the list with no rows.
        Screens.waitUntil(() -> empty.getVisibility() == View.VISIBLE && results.getChildCount() == 0);

        // A Devanagari prefix matches against the Hindi meanings, not the English words.
        query.setQuery("जल्द", false);
        Screens.waitUntil(() -> results.getChildCount() == 2);
        assertEquals(List.of("Soon जल्द ही", "Hurry जल्दी करना"), rows(results));
        assertEquals(View.GONE, empty.getVisibility());

        // Hearting the first row, the pair for "soon", must store pair 1023 as the only favourite.
        results.getChildAt(0).findViewById(R.id.favoriteIcon).performClick();
        Screens.waitUntil(() -> favouritePairIds().equals(List.of(1023)));

        // An empty query clears the list instead of listing every word.
        query.setQuery("", false);
        Screens.waitUntil(() -> results.getChildCount() == 0);
    }

    @Test
    public void englishAndHindiPrefixesMatchFromTheStartShortestFirstWithTheirPairs() {
        assertEquals(List.of("sugar शक्कर 1034", "sudden अचानक 1015", "summer गर्मी 1025"), search("su"));
        // Matching ignores case, so "SU" gives the same list as "su".
        assertEquals(search("su"), search("SU"));
        // Only prefixes match: "ugar" occurs inside "sugar" but finds nothing.
        assertEquals(List.of(), search("ugar"));
        assertEquals(List.of("soon जल्द ही 1023", "hurry जल्दी करना 1036"), search("जल्द"));
    }

    /** Runs the view model's search and returns its words as "word meaning pairId". */
    private List<String> search(String text) {
        AtomicBoolean done = new AtomicBoolean();
        SearchViewModel model = new SearchViewModel();
        // The stub presenter ignores every UI call except hideLoading, which the helper takes as
        // the signal that the search has finished.
        model.presenter = new SearchPresenter() {
            public void showResults() {
            }

            public void hideEmptyState() {
            }

            public void showEmptyState() {
            }

            public void hideLoading() {
                done.set(true);
            }

            public void refreshList() {
            }
        };
        model.search(text, app);
        Screens.waitUntil(done::get);
        // The model keeps lowercase words, e.g. "sugar शक्कर 1034", while the screen shows them
        // capitalised.
        return model.getWords().stream().map(w -> w.getWord() + " " + w.getDescription() + " " + w.getId())
                .collect(Collectors.toList());
    }

    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Each row is read as its primary and secondary text joined by a space, in the same
            // form as the strings asserted above.
            rows.add(((TextView) row.findViewById(R.id.primary_text)).getText() + " "
                    + ((TextView) row.findViewById(R.id.secondary_text)).getText());
        }
        return rows;
    }

    private List<Integer> favouritePairIds() {
        // Flag 1 selects favourites, the value the heart sets. The query runs through
        // Screens.offMain and only the pair ids are kept.
        return Screens.offMain(() -> DatabaseHolder.provider.getMappingDatabase(app).pairDao()
                .findFavoritePairs(1).stream().map(EnglishHindiPair::getId).collect(Collectors.toList()));
    }
}
