/*
 * Plays one round of the misspelled-word screen against the mapping database. Each card's English
 * is looked up in englishwordinfo to learn whether it is spelled right, and its Hindi in
 * hindiwordinfo. The card is then tapped, and the hint and any correction line are checked. Next
 * must then load a different set.
 */
package misspelled;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import in.dslen.obroVik.R;
import in.obroVik.ui.melbeVan.MisspelledActivity;
import testing.Screens;

/** "Misspelled word": four words with their meanings; finding a misspelled one is praised. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp")
public class MisspelledWordTest {
    /**
     * The three arrays are parallel: index i names the card, its English text and its Hindi text.
     */
    private static final int[] CARDS = {R.id.option_one, R.id.option_two, R.id.option_three, R.id.option_four};
    private static final int[] ENGLISH = {
            R.id.option_one_english, R.id.option_two_english, R.id.option_three_english, R.id.option_four_english};
    private static final int[] HINDI = {
            R.id.option_one_hindi, R.id.option_two_hindi, R.id.option_three_hindi, R.id.option_four_hindi};
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Screens.freshDatabases();
    }

    @Test
    public void fourWordsWithOneToThreeMisspelledWhichAloneArePraisedAndNextLoadsFourNew() {
        Activity screen = Robolectric.buildActivity(MisspelledActivity.class).setup().get();
        TextView hint = screen.findViewById(R.id.hint);
        // The round is treated as loaded once the fourth card's English is filled.
        Screens.waitUntil(() -> !text(screen, ENGLISH[3]).isEmpty());
        List<String> shown = new ArrayList<>();
        int misspelled = 0;
        for (int i = 0; i < CARDS.length; i++) {
            // Locale.ROOT keeps lower-casing free of locale rules such as the Turkish dotless i.
            String word = text(screen, ENGLISH[i]).toLowerCase(Locale.ROOT);
            shown.add(word);
            // A word counts as spelled right only when exactly one row of englishwordinfo holds
            // it.
            boolean spelledRight = count("SELECT count(*) FROM englishwordinfo WHERE eword = ?", word) == 1;
            misspelled += spelledRight ? 0 : 1;
            // Every Hindi meaning shown, on a misspelled card or not, must exist exactly once.
            assertEquals(1, count("SELECT count(*) FROM hindiwordinfo WHERE hword = ?", text(screen, HINDI[i])));
            screen.findViewById(CARDS[i]).performClick();
            // Tapping a correctly spelled word gives oh_no, and tapping a misspelled one gives
            // faboulus. The word serves as the failure message.
            assertEquals(word, app.getString(spelledRight ? R.string.oh_no : R.string.faboulus), hint.getText().toString());
            if (!spelledRight) {
                // A tapped misspelled card gains a second line: the correct_icon string, one
                // separator character, then the right spelling, which must itself be in the
                // dictionary.
                String correction = text(screen, ENGLISH[i]).split("\n")[1];
                String right = correction.substring(app.getString(R.string.correct_icon).length() + 1);
                assertEquals(correction, 1, count("SELECT count(*) FROM englishwordinfo WHERE eword = ?", right.toLowerCase(Locale.ROOT)));
            }
        }
        // A round holds at least one misspelled word and at least one spelled right.
        assertTrue(misspelled >= 1 && misspelled <= 3);

        screen.findViewById(R.id.next_word).performClick();
        Screens.waitUntil(() -> {
            List<String> next = new ArrayList<>();
            for (int id : ENGLISH) {
                next.add(text(screen, id).toLowerCase(Locale.ROOT));
            }
            // Waits until the four lower-cased English texts no longer match those recorded
            // before.
            return !next.equals(shown);
        });
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private long count(String sql, String arg) {
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("mapping.sqlite").getPath(), null,
                SQLiteDatabase.OPEN_READONLY)) {
            // longForQuery returns the first column of the first row, which here is the count.
            return DatabaseUtils.longForQuery(db, sql, new String[]{arg});
        }
    }
}
