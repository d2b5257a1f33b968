/*
 * Drives the right-or-wrong screen under Robolectric on fresh databases and checks what it writes
 * by reading mapping.sqlite directly. The first test speaks a word, marks it favourite and answers
 * words of both spellings each way; the second unmarks a pre-set favourite; the third checks the
 * judgement rule alone. The helpers reopen the database for every query, and each check that
 * follows a write polls, because the screen's writes do not land at once.
 */
package ui.rightWrong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowTextToSpeech;

import in.dslen.obroVik.R;
import in.obroVik.pojos.Word;
import in.obroVik.ui.rightWrong.RightWrongActivity;
import testing.Screens;

/** "Right or wrong": a word with its meaning, judged spelled right (first card) or wrong (second). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp")
public class RightWrongTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Screens.freshDatabases();
        ShadowTextToSpeech.addLanguageAvailability(Locale.ENGLISH);
    }

    @Test
    public void wordsAreJudgedBothWaysAndSpeakFavouriteAndNextWork() {
        Activity screen = Robolectric.buildActivity(RightWrongActivity.class).setup().get();
        TextView word = screen.findViewById(R.id.word_text);
        TextView meaning = screen.findViewById(R.id.description);
        TextView hint = screen.findViewById(R.id.hint);
        View first = screen.findViewById(R.id.first_option_card);
        View second = screen.findViewById(R.id.second_option_card);
        Screens.waitUntil(() -> word.getText().length() > 0);

        String shown = word.getText().toString().toLowerCase(Locale.ROOT);
        screen.findViewById(R.id.word_button).performClick();
        Screens.waitUntil(() -> ShadowTextToSpeech.getLastTextToSpeechInstance() != null);
        ShadowTextToSpeech speech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // The test calls the init listener itself with SUCCESS; the lowered word must then be the
        // last text spoken.
        speech.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(shown, speech.getLastSpokenText());
        screen.findViewById(R.id.favorite).performClick();
        // The pair is found through its Hindi meaning, read now while the same word is still
        // shown; the favourite write is asynchronous, hence the wait.
        String hindi = meaning.getText().toString();
        Screens.waitUntil(() -> favourite(hindi) == 1);

        // Correctly spelled and misspelled words are each answered both ways, next loading a new word.
        int[] judged = new int[2];
        for (int round = 0; judged[0] < 2 || judged[1] < 2; round++) {
            assertTrue("too few words of one kind", round < 60);
            String text = word.getText().toString().toLowerCase(Locale.ROOT);
            // Exactly one row in englishwordinfo.eword means the word is spelled right; a
            // misspelling matches none.
            boolean spelledRight = query("SELECT count(*) FROM englishwordinfo WHERE eword = ?", text) == 1;
            // The post-increment alternates the answer for each kind: the first spelled-right word
            // gets 0 % 2 == 0, a "right" tap on the first card, and the second gets 1 % 2, a
            // "wrong" tap on the second; misspelled words do the same from judged[1].
            boolean saysRight = judged[spelledRight ? 0 : 1]++ % 2 == 0;
            (saysRight ? first : second).performClick();
            // The hint shows faboulus when the tap matches the spelling, for example a misspelled
            // word judged wrong (false == false), and oh_no otherwise.
            assertEquals(text, app.getString(spelledRight == saysRight ? R.string.faboulus : R.string.oh_no),
                    hint.getText().toString());
            // Both cards stay disabled until action_button loads another word, so the first card
            // being enabled again is how the loop knows the next round can start.
            assertFalse(first.isEnabled() || second.isEnabled());
            screen.findViewById(R.id.action_button).performClick();
            Screens.waitUntil(first::isEnabled);
        }
    }

    @Test
    public void aFavouriteWordIsUnmarkedByATap() {
        // Every pair is made favourite, and the handle is closed, before the screen starts, so
        // whatever word it shows starts out marked.
        try (SQLiteDatabase db = mapping(SQLiteDatabase.OPEN_READWRITE)) {
            db.execSQL("UPDATE hindienglishpair SET favorite = 1");
        }
        Activity screen = Robolectric.buildActivity(RightWrongActivity.class).setup().get();
        TextView meaning = screen.findViewById(R.id.description);
        Screens.waitUntil(() -> meaning.getText().length() > 0);

        screen.findViewById(R.id.favorite).performClick();
        Screens.waitUntil(() -> favourite(meaning.getText().toString()) == 0);
    }

    @Test
    public void aJudgementIsRightWhenItMatchesTheWordsSpelling() {
        Word spelledRight = new Word();
        Word misspelled = new Word();
        misspelled.setCorrectForm(false);
        assertTrue(WordClickListener.Companion.isRightJudgement(spelledRight, true));
        assertFalse(WordClickListener.Companion.isRightJudgement(spelledRight, false));
        assertFalse(WordClickListener.Companion.isRightJudgement(misspelled, true));
        assertTrue(WordClickListener.Companion.isRightJudgement(misspelled, false));
    }

    /** The stored favourite flag of the pair with this Hindi meaning. */
    private long favourite(String hindi) {
        // longForQuery reads the first column of the first row, so a Hindi word in several pairs
        // yields the first pair's flag, and no match throws.
        return query("SELECT p.favorite FROM hindienglishpair p JOIN hindiwordinfo h ON h.hid = p.hid"
                + " WHERE h.hword = ?", hindi);
    }

    private long query(String sql, String arg) {
        try (SQLiteDatabase db = mapping(SQLiteDatabase.OPEN_READONLY)) {
            return DatabaseUtils.longForQuery(db, sql, new String[]{arg});
        }
    }

    private SQLiteDatabase mapping(int flags) {
        return SQLiteDatabase.openDatabase(app.getDatabasePath("mapping.sqlite").getPath(), null, flags);
    }
}
