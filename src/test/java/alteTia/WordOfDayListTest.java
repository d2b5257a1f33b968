/*
 * Checks the word-of-the-day list against reset databases. With nothing tagged only the no-data
 * view shows; after two words are tagged, a new activity lists them newest first by date, English
 * word and meaning, and stores a tap on the top heart as a favourite. Back then starts the home
 * activity and finishes the screen. Tagging writes a time key into a word's alteTia field through
 * the word DAO, off the main thread.
 */
package alteTia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.GregorianCalendar;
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
import app.data.WordDao;
import in.dslen.obroVik.R;
import in.obroVik.pojos.Word;
import in.obroVik.MainActivity;
import in.obroVik.ui.alteTia.AlteTiaActivity;
import testing.Screens;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp")
public class WordOfDayListTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Screens.freshDatabases();
    }

    @Test
    public void taggedWordsShowNewestFirstWithTheirDatesTheHeartIsStoredAndNoneShowsNoData() {
        AlteTiaActivity none = Robolectric.buildActivity(AlteTiaActivity.class).setup().get();
        Screens.waitUntil(() -> none.findViewById(R.id.noDataView).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) none.findViewById(R.id.recycler)).getChildCount());

        // Calendar months count from zero, so month 2 is March; the later key must appear in the
        // first row.
        tag(1, new GregorianCalendar(2024, 2, 4, 8, 0).getTimeInMillis()); // happy, the older day
        tag(5, new GregorianCalendar(2024, 2, 5, 8, 0).getTimeInMillis()); // friend, the newer day
        // A second activity is built after tagging, because the first loaded its list while
        // nothing was tagged.
        AlteTiaActivity screen = Robolectric.buildActivity(AlteTiaActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler);
        // The list fills asynchronously, so the test polls until both rows exist before reading
        // them.
        Screens.waitUntil(() -> list.getChildCount() == 2);
        assertEquals(List.of("Tue, 05 Mar 2024 Friend दोस्त", "Mon, 04 Mar 2024 Happy खुश"), rows(list));
        assertEquals(View.GONE, screen.findViewById(R.id.noDataView).getVisibility());

        list.getChildAt(0).findViewById(R.id.favoriteIcon).performClick();
        // The favourite query runs off the main thread and is polled until it returns exactly word
        // 5, the word shown in the top row.
        Screens.waitUntil(() -> Screens.offMain(() -> dao().findFavoriteWords(1)).stream().map(Word::getId)
                .collect(Collectors.toList()).equals(List.of(5)));

        screen.onBackPressed();
        assertEquals(MainActivity.class.getName(), Screens.nextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    /** Makes a word the word of the day whose key (8:00 of that day) is given. */
    private void tag(int id, long key) {
        // Loads all words, picks the one with this id and writes the key as a string; get() fails
        // the test if no word has that id.
        Screens.offMain(() -> {
            Word word = dao().getAllWords().stream().filter(w -> w.getId() == id).findFirst().get();
            word.setAlteTia(String.valueOf(key));
            dao().updateWord(word);
            return null;
        });
    }

    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Joins date, English word and description with single spaces, in the list's child
            // order.
            rows.add(text(row, R.id.date) + " " + text(row, R.id.word_english) + " " + text(row, R.id.description));
        }
        return rows;
    }

    private static CharSequence text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText();
    }

    private WordDao dao() {
        return DatabaseHolder.provider.getWordDatabase(app).wordDao();
    }
}
