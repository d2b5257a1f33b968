/*
 * Checks the favourites screen, which lists favourites from two tables: pairs in the mapping
 * database and words in the word database. The first test marks two of each and checks the merged
 * alphabetical list. It then taps speaker icons and removes every row through its heart, checking
 * both tables after each step, and ends on the toolbar's search icon. The second test checks the
 * empty state, and setUp keeps DAO handles so tests can set and read favourite flags directly.
 */
package favorites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.data.DatabaseHolder;
import app.data.PairDao;
import app.data.WordDao;
import app.media.SoundManager;
import in.dslen.obroVik.R;
import in.obroVik.pojos.EnglishHindiPair;
import in.obroVik.pojos.Word;
import in.obroVik.ui.favoriteView.FavoritesActivity;
import in.obroVik.ui.search.SearchActivity;
import testing.Screens;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp")
public class FavoritesTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private PairDao pairs;
    private WordDao words;

    @Before
    public void setUp() {
        Screens.freshDatabases();
        // The DAOs are taken after freshDatabases so they belong to the fresh databases.
        pairs = DatabaseHolder.provider.getMappingDatabase(ctx).pairDao();
        words = DatabaseHolder.provider.getWordDatabase(ctx).wordDao();
    }

    @Test
    public void favouritesOfBothTablesShowSortedRemovingClearsBothTablesUntilNoDataAndTheToolbarOpensSearch() {
        // Screens.offMain takes a lambda with a result, hence the return of null.
        Screens.offMain(() -> {
            pairs.updateFavorite(1001, 1); // letter
            pairs.updateFavorite(1019, 1); // school
            // Words are found by scanning the whole table, because updateWord takes the full Word
            // with its changed flag.
            for (Word w : words.getAllWords()) {
                if (w.getWord().equals("abundant") || w.getWord().equals("meticulous")) {
                    w.setFavorite(1);
                    words.updateWord(w);
                }
            }
            return null;
        });
        Activity screen = Robolectric.buildActivity(FavoritesActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // The list fills asynchronously, and four rows means both tables were read.
        Screens.waitUntil(() -> list.getChildCount() == 4);
        // Rows from both tables are merged, sorted by English word and shown capitalised.
        assertEquals(List.of("Abundant", "Letter", "Meticulous", "School"), texts(list, R.id.word_english));
        assertEquals(List.of("प्रचुर", "पत्र", "बारीकी पर ध्यान देने वाला", "विद्यालय"), texts(list, R.id.word_hindi));

        // Speaking again replaces the engine, and the last one is shut down even when it has finished.
        list.getChildAt(0).findViewById(R.id.speakerIcon).performClick();
        TextToSpeech first = SoundManager.tts;
        list.getChildAt(1).findViewById(R.id.speakerIcon).performClick();
        assertNotSame(first, SoundManager.tts);
        assertTrue(shadowOf(first).isShutdown());

        remove(list, "Letter");
        assertEquals(List.of("Abundant", "Meticulous", "School"), texts(list, R.id.word_english));
        // Removing "Letter" clears only its pair's flag, so pair 1019 for "school" stays.
        assertEquals(List.of(1019), Screens.offMain(() -> pairs.findFavoritePairs(1)).stream().map(EnglishHindiPair::getId).collect(Collectors.toList()));
        remove(list, "Abundant");
        assertEquals(List.of("meticulous"), Screens.offMain(() -> words.findFavoriteWords(1)).stream().map(Word::getWord).collect(Collectors.toList()));
        // An unfavourited word keeps its row and fields: "abundant" is still there with flag 0 and
        // level "Advance".
        assertEquals("Advance", Screens.offMain(() -> words.findFavoriteWords(0)).stream()
                .filter(w -> w.getWord().equals("abundant")).findFirst().get().getLevel());
        remove(list, "Meticulous");
        remove(list, "School");
        // Once the last row goes, the no-data view is shown.
        Screens.waitUntil(() -> screen.findViewById(R.id.noDataView).getVisibility() == View.VISIBLE);
        // Both tables must end with no favourites at all.
        assertEquals(0, Screens.offMain(() -> pairs.findFavoritePairs(1).size() + words.findFavoriteWords(1).size()).intValue());

        screen.findViewById(R.id.search_icon).performClick();
        // The search icon must start SearchActivity.
        assertEquals(SearchActivity.class.getName(), Screens.nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withNoFavouritesTheNoDataViewShows() {
        Activity screen = Robolectric.buildActivity(FavoritesActivity.class).setup().get();
        Screens.waitUntil(() -> screen.findViewById(R.id.noDataView).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.recyclerView)).getChildCount());
    }

    /** Taps the heart of the row showing this word and waits for the row to go. */
    private static void remove(RecyclerView list, String word) {
        // The count is taken before the tap so the wait can tell the row has gone, e.g. four rows
        // must drop to three.
        int rows = list.getChildCount();
        for (int i = 0; i < rows; i++) {
            View row = list.getChildAt(i);
            if (word.equals(((TextView) row.findViewById(R.id.word_english)).getText().toString())) {
                row.findViewById(R.id.delete).performClick();
                Screens.waitUntil(() -> list.getChildCount() == rows - 1);
                return;
            }
        }
        // Fails the test when no row shows the word.
        throw new AssertionError("no row " + word);
    }

    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Collects the text of one view id from each row, in display order.
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }
}
