/*
 * Checks the multiple-choice screen, where four English options are shown and the player checks
 * the misspelled ones. The first test plays a round through the screen against englishwordinfo. It
 * then checks that the next question resets colours, boxes and texts. The second overwrites every
 * English word with one known word and calls the fragment's view model directly, so each generated
 * misspelling can be matched exactly.
 */
package quiz.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import java.util.HashSet;
import java.util.Set;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import in.dslen.obroVik.R;
import in.obroVik.pojos.Word;
import in.obroVik.ui.multipleChoice.MultipleChoiceActivity;
import testing.Screens;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp")
public class MultipleChoiceTest {
    // The four cards top to bottom, the check box each holds, and the English text each shows.
    private static final int[] CARDS = {R.id.option_three, R.id.option_four, R.id.option_two_card, R.id.option_two};
    /**
     * Index i of BOXES and ENGLISH belongs to the card at CARDS[i].
     */
    private static final int[] BOXES = {R.id.option_two_check_box, R.id.option_four_check_box,
            R.id.option_three_check_box, R.id.option_one_check_box};
    private static final int[] ENGLISH = {R.id.option_three_english, R.id.option_four_english,
            R.id.option_two_english, R.id.option_one_english};

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Screens.freshDatabases();
    }

    @Test
    public void fourOptionsOneToThreeMisspelledAreJudgedWhenCheckedAndNextLoadsNewOnes() {
        MultipleChoiceActivity screen = Robolectric.buildActivity(MultipleChoiceActivity.class).setup().get();
        View verify = screen.findViewById(R.id.next_word);
        // The verify button shows once the options have loaded.
        Screens.waitUntil(() -> verify.getVisibility() == View.VISIBLE);

        Set<String> dictionary = englishWords();
        boolean[] spelledRight = new boolean[4];
        int misspelled = 0;
        for (int i = 0; i < 4; i++) {
            // An option counts as spelled right when its lowercase text is one of the dictionary's
            // words.
            spelledRight[i] = dictionary.contains(text(screen, ENGLISH[i]).toLowerCase());
            misspelled += spelledRight[i] ? 0 : 1;
        }
        assertTrue("misspelled: " + misspelled, misspelled >= 1 && misspelled <= 3);

        verify.performClick();
        // Verifying with nothing checked asks the player to select an option instead of judging.
        assertEquals(screen.getString(R.string.select_coorect_option), text(screen, R.id.hint));

        for (int card : CARDS) {
            // Every card is tapped so that every option is checked before verifying.
            screen.findViewById(card).performClick();
        }
        verify.performClick();
        for (int i = 0; i < 4; i++) {
            // After verifying, right spellings take the correct colour and misspellings the
            // incorrect one, and only misspellings gain the incorrect_icon prefix.
            int judged = spelledRight[i] ? R.color.correct_option_color : R.color.incorrect_option_color;
            assertEquals(screen.getColor(judged), cardColor(screen, CARDS[i]));
            assertEquals(!spelledRight[i], text(screen, ENGLISH[i]).startsWith(screen.getString(R.string.incorrect_icon)));
        }
        // After judging, option_one is the visible view that leads to the next question.
        View next = screen.findViewById(R.id.option_one);
        assertEquals(View.VISIBLE, next.getVisibility());

        next.performClick();
        Screens.waitUntil(() -> verify.getVisibility() == View.VISIBLE);
        for (int i = 0; i < 4; i++) {
            assertEquals(screen.getColor(R.color.white), cardColor(screen, CARDS[i]));
            assertFalse(((CheckBox) screen.findViewById(BOXES[i])).isChecked());
            // A new question clears the colours, the boxes and any added second line.
            assertFalse(text(screen, ENGLISH[i]).contains("\n"));
        }
    }

    @Test
    public void eachQuestionMisspellsOneToThreeOptionsInALetterOtherThanTheLast() throws Exception {
        // With every entry set to "ox", only the o can change while the last letter stays, so each
        // misspelling can be matched by a pattern.
        everyEnglishWordIs("ox");
        MultipleChoiceActivity screen = Robolectric.buildActivity(MultipleChoiceActivity.class).setup().get();
        Screens.waitUntil(() -> screen.findViewById(R.id.next_word).getVisibility() == View.VISIBLE);
        MultipleChoiceFragment fragment = (MultipleChoiceFragment) screen.getSupportFragmentManager()
                .findFragmentById(R.id.multiple_choice_container);

        for (int question = 0; question < 30; question++) {
            // getFourRandomOptions is a suspend function, so runBlocking supplies its continuation
            // and waits for it to return.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, done) -> fragment.viewModel.getFourRandomOptions(app, done));
            int misspelled = 0;
            for (Word option : fragment.viewModel.getOptionWords()) {
                // Every option keeps the right spelling, "ox", as its correct option.
                assertEquals("ox", option.getWord_correct_option());
                if (option.isCorrectForm()) {
                    assertEquals("ox", option.getWord());
                } else {
                    misspelled++;
                    // A misspelling of "ox" swaps the o for another vowel: a, e, i or u.
                    assertTrue(option.getWord(), option.getWord().matches("[aeiu]x"));
                }
            }
            assertEquals(4, fragment.viewModel.getOptionWords().size());
            // Each of the 30 questions must keep four options with one to three misspelled.
            assertTrue("misspelled: " + misspelled, misspelled >= 1 && misspelled <= 3);
        }

        // A rule that matches only a capital letter misspells the word all the same.
        everyEnglishWordIs("Up");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, done) -> fragment.viewModel.getFourRandomOptions(app, done));
        for (Word option : fragment.viewModel.getOptionWords()) {
            // "Up" has only the U to change, and its misspelling comes out in lowercase as "op".
            assertEquals(option.isCorrectForm() ? "Up" : "op", option.getWord());
        }
    }

    private void everyEnglishWordIs(String word) {
        // Overwrites eword in every row, so any word the model picks is the same.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("mapping.sqlite").getPath(), null,
                SQLiteDatabase.OPEN_READWRITE)) {
            db.execSQL("UPDATE englishwordinfo SET eword = ?", new Object[] {word});
        }
    }

    private static String text(MultipleChoiceActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static int cardColor(MultipleChoiceActivity screen, int id) {
        // Reads the default colour of the card's background ColorStateList.
        return ((CardView) screen.findViewById(id)).getCardBackgroundColor().getDefaultColor();
    }

    private Set<String> englishWords() {
        Set<String> words = new HashSet<>();
        // Loads every English word once, so membership tests need no further queries.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("mapping.sqlite").getPath(), null,
                SQLiteDatabase.OPEN_READONLY); Cursor row = db.rawQuery("SELECT eword FROM englishwordinfo", null)) {
            while (row.moveToNext()) {
                words.add(row.getString(0));
            }
        }
        return words;
    }
}
