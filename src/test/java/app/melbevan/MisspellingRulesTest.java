/*
 * Narrows the mapping database to four pairs before each test, then calls both MelbeVanViewModel
 * loaders forty times each. Every returned list must cover exactly the four right spellings with
 * the stated count of misspelled words. A misspelled word must equal its fixed misspelling from
 * the map, or, for the one-letter word, match a one-character vowel pattern.
 */
package app.melbevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import in.obroVik.pojos.Word;
import testing.Screens;

/**
 * The words of "Misspelled word" (one misspelled of four) and "Right or wrong" (three misspelled of
 * four): each keeps its right spelling, and a misspelled one is changed by the first rule that
 * matches it.
 */
@RunWith(RobolectricTestRunner.class)
public class MisspellingRulesTest {
    /** "tt" comes before "u", "mm" before "u", and "u" becomes "o". */
    private static final Map<String, String> MISSPELLED = Map.of("butter", "buter", "summer", "sumer", "sugar", "sogar");
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void keepFourPairs() {
        Screens.freshDatabases();
        // Edits the file directly; try-with-resources closes the handle before the view model
        // opens the database.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("mapping.sqlite").getPath(), null,
                SQLiteDatabase.OPEN_READWRITE)) {
            db.execSQL("DELETE FROM hindienglishpair WHERE eid NOT IN (102, 125, 134, 138)");
            // River becomes "a", which no rule matches: its one letter must become another vowel.
            db.execSQL("UPDATE englishwordinfo SET eword = 'a' WHERE eid = 138");
        }
    }

    @Test
    public void misspelledWordsDifferFromTheRightSpellingKeptOnThem() {
        MelbeVanViewModel model = new MelbeVanViewModel();
        for (int i = 0; i < 40; i++) {
            check(Screens.await(model.getMisspelledWords(app)), 1);
            check(Screens.await(model.getWords(app)), 3);
        }
    }

    private static void check(List<Word> words, int misspelled) {
        Set<String> spellings = new HashSet<>();
        int count = 0;
        for (Word word : words) {
            String right = word.getWord_correct_option();
            spellings.add(right);
            count += word.isCorrectForm() ? 0 : 1;
            // Example: for the word a the fallback "[eiou]" is a one-character regex, so an
            // unchanged "a" fails and "e" passes; the other map values have no regex
            // metacharacters and match literally.
            String expected = word.isCorrectForm() ? right : MISSPELLED.getOrDefault(right, "[eiou]");
            assertTrue(right + " shown as " + word.getWord(), word.getWord().matches(expected));
        }
        // Comparing sets proves all four right spellings appear and no other pair was returned.
        assertEquals(Set.of("butter", "summer", "sugar", "a"), spellings);
        assertEquals(misspelled, count);
    }
}
