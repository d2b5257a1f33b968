/*
 * Tests the spelling round screen and its view model. One test plays a round: it finds the single
 * option whose lowercase form is an English word in the mapping database, taps a wrong card and
 * then the right one, checks the hint and card texts, and waits for a new round. The other two cut
 * the pairs table to known ids with raw SQL and call getFourOptions over many rounds to check the
 * misspelling rules.
 */
package app.brilatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.data.DatabaseHolder;
import in.dslen.obroVik.R;
import in.obroVik.pojos.Word;
import in.obroVik.ui.brilaTia.BrilaTiaActivity;
import testing.Screens;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp")
public class BrilaTiaTest {
    /**
     * CARDS and TITLES are parallel: index i names the same option in both.
     */
    private static final int[] CARDS = {R.id.option_one, R.id.option_two, R.id.option_three, R.id.option_four};
    private static final int[] TITLES = {R.id.option_one_title, R.id.option_two_title, R.id.option_three_title, R.id.option_four_title};
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Screens.freshDatabases();
    }

    @Test
    public void aRoundShowsOneRightSpellingAmongFourEachTapGivesItsFeedbackAndNextGivesANewRound() {
        Activity screen = Robolectric.buildActivity(BrilaTiaActivity.class).setup().get();
        // The round loads asynchronously; a non-empty first title marks it as ready.
        Screens.waitUntil(() -> !title(screen, 0).isEmpty());
        Set<String> english = column("SELECT eword FROM englishwordinfo");
        List<String> first = titles(screen);
        int right = -1;
        int wrong = -1;
        for (int i = 0; i < 4; i++) {
            // The inner assertion rejects a second matching title, and wrong ends as the last
            // non-matching index.
            if (english.contains(first.get(i).toLowerCase())) {
                assertEquals("one right spelling in " + first, -1, right);
                right = i;
            } else {
                wrong = i;
            }
        }
        assertTrue("one right spelling in " + first, right >= 0);
        TextView hint = screen.findViewById(R.id.hint);

        // The wrong card is tapped first; its title then starts with one icon and the wrong
        // spelling and, after a newline, the other icon, and the text after that is not compared.
        screen.findViewById(CARDS[wrong]).performClick();
        assertEquals(screen.getString(R.string.oh_no), hint.getText().toString());
        assertTrue(title(screen, wrong).startsWith(screen.getString(R.string.incorrect_icon) + " " + first.get(wrong) + "\n"
                + screen.getString(R.string.correct_icon) + " "));
        screen.findViewById(CARDS[right]).performClick();
        assertEquals(screen.getString(R.string.faboulus), hint.getText().toString());
        // After the right tap its title stays the bare spelling, with no icons added.
        assertEquals(first.get(right), title(screen, right));

        // The titles after both taps are the baseline, since the taps have already changed them;
        // the new round is detected when any title differs.
        List<String> tapped = titles(screen);
        screen.findViewById(R.id.next_button).performClick();
        Screens.waitUntil(() -> !titles(screen).equals(tapped));
        List<String> next = titles(screen);
        assertNotEquals(first, next);
        assertEquals(1, next.stream().filter(t -> english.contains(t.toLowerCase())).count());
    }

    /** Each misspelling rule drops one letter of its pattern, the first matching pattern wins, "u" becomes "o". */
    @Test
    public void theThreeOtherOptionsAreMisspelledByTheFirstRuleThatMatches() throws Exception {
        // letter (tt), psychology (psy), school (oo), sugar (u); committee has tt, mm and ee: tt wins
        sql("UPDATE englishwordinfo SET eword='committee' WHERE eid=113");
        // Five pairs are left, so every option has one allowed misspelled form, listed in the map
        // under its right spelling.
        sql("DELETE FROM hindienglishpair WHERE id NOT IN (1001, 1013, 1017, 1019, 1034)");
        Map<String, String> misspelled = Map.of("letter", "leter", "committee", "commitee", "psychology", "pychology",
                "school", "schol", "sugar", "sogar");
        for (int round = 0; round < 20; round++) {
            List<Word> options = Screens.await(new BrilaTiaViewModel().getFourOptions(ctx));
            assertEquals(4, options.size());
            assertEquals(1, options.stream().filter(Word::isCorrectForm).count());
            for (Word w : options) {
                String right = w.getWord_correct_option();
                // Example: a correct sugar option shows sugar and a misspelled one must show
                // sogar; a right spelling absent from the map gives null and fails.
                assertEquals(w.isCorrectForm() ? right : misspelled.get(right), w.getWord());
            }
        }
    }

    /** A word no pattern matches gets one letter replaced by a vowel, which must change the word. */
    @Test
    public void aWordNoPatternMatchesIsMisspelledByOneOtherVowel() throws Exception {
        sql("DELETE FROM hindienglishpair WHERE id NOT IN (1038, 1039, 1040, 1041)"); // river garden forget honest
        for (int round = 0; round < 60; round++) {
            for (Word w : Screens.await(new BrilaTiaViewModel().getFourOptions(ctx))) {
                String right = w.getWord_correct_option();
                if (!w.isCorrectForm()) {
                    assertNotEquals(right, w.getWord());
                    assertEquals(right.length(), w.getWord().length());
                    int changed = 0;
                    for (int i = 0; i < right.length(); i++) {
                        if (right.charAt(i) != w.getWord().charAt(i)) {
                            changed++;
                            // Example: river shown as rivar passes, with the same length, one
                            // changed position and the vowel a; a consonant, a second change or a
                            // length change fails.
                            assertTrue(w.getWord(), "aeiou".indexOf(w.getWord().charAt(i)) >= 0);
                        }
                    }
                    assertEquals(w.getWord(), 1, changed);
                }
            }
        }
    }

    private static String title(Activity screen, int i) {
        return ((TextView) screen.findViewById(TITLES[i])).getText().toString();
    }

    private static List<String> titles(Activity screen) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            titles.add(title(screen, i));
        }
        return titles;
    }

    private void sql(String statement) {
        // Writes straight to the mapping database through its open helper, so the view model reads
        // the edited tables.
        DatabaseHolder.provider.getMappingDatabase(ctx).getOpenHelper().getWritableDatabase().execSQL(statement);
    }

    private Set<String> column(String query) {
        Set<String> values = new HashSet<>();
        // try-with-resources closes the cursor; only the first column is read, and duplicates
        // collapse in the set.
        try (Cursor c = DatabaseHolder.provider.getMappingDatabase(ctx).getOpenHelper().getReadableDatabase().query(query)) {
            while (c.moveToNext()) {
                values.add(c.getString(0));
            }
        }
        return values;
    }
}
