/*
 * Drives the meaning quiz on Robolectric against reset databases, reading the stored word row from
 * the vocabulary SQLite file after each action. The first test goes from the level screen to the
 * Beginner quiz, answers wrong then right, toggles the favourite, speaks the word and steps
 * through all eight words to past the end. The second starts the quiz directly with odd stored
 * counters and checks how answers update them and the hint.
 */
package app.melbevan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import in.obroVik.ui.melbeVan.MelbeVanActivity;
import in.obroVik.ui.melbeVan.OptionActivity;
import testing.Screens;

/** "Suitable word": a level, then the meaning of each of its words among four options. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp")
public class SuitableWordTest {
    private static final int[] OPTIONS = {R.id.option_one, R.id.option_two, R.id.option_three, R.id.option_four};
    private static final int[] OPTION_TEXTS = {
            R.id.option_one_english, R.id.option_two_english, R.id.option_three_english, R.id.option_four_english};
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Screens.freshDatabases();
        // English is registered with the shadow speech engine so that the speaker button's speech
        // can be checked.
        ShadowTextToSpeech.addLanguageAvailability(Locale.ENGLISH);
    }

    @Test
    public void aLevelShowsItsWordsAndStoresAnswersFavouriteAndGoesOnToTheLastWord() {
        Activity levels = Robolectric.buildActivity(MelbeVanActivity.class).setup().get();
        View beginner = levels.findViewById(R.id.beginner_button);
        // The level buttons get their listeners only after loading, so the test waits before
        // clicking.
        Screens.waitUntil(beginner::hasOnClickListeners);
        beginner.performClick();
        Intent quiz = Screens.nextStartedActivity();
        assertEquals(OptionActivity.class.getName(), quiz.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(OptionActivity.class, quiz).setup().get();
        TextView word = screen.findViewById(R.id.word_english);
        TextView hint = screen.findViewById(R.id.hint);
        View next = screen.findViewById(R.id.next_word);
        Screens.waitUntil(() -> word.getText().length() > 0);
        assertEquals("Happy", word.getText().toString());

        // A wrong answer keeps next hidden; only the right one reveals it along with the word type
        // and example.
        option(screen, "Angry").performClick();
        assertEquals(app.getString(R.string.oh_no), hint.getText().toString());
        assertEquals(View.GONE, next.getVisibility());
        option(screen, "Cheerful").performClick();
        assertEquals(app.getString(R.string.faboulus), hint.getText().toString());
        assertEquals(View.VISIBLE, next.getVisibility());
        assertEquals("  (Adjective)", ((TextView) screen.findViewById(R.id.word_type)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.example_layout).getVisibility());
        // The row reads right|wrong|favorite, so the wrong and then right taps stored one of each.
        Screens.waitUntil(() -> "1|1|0".equals(row("happy")));

        screen.findViewById(R.id.favoriteIcon).performClick();
        Screens.waitUntil(() -> "1|1|1".equals(row("happy")));
        screen.findViewById(R.id.speakerIcon).performClick();
        Screens.waitUntil(() -> ShadowTextToSpeech.getLastTextToSpeechInstance() != null);
        ShadowTextToSpeech speech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // The test calls the init listener with SUCCESS itself, then reads the last spoken text,
        // which is the stored lowercase word.
        speech.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("happy", speech.getLastSpokenText());

        // The other seven Beginner words follow in order, each with its answer hidden until answered.
        for (String expected : new String[]{"Begin", "Quick", "Big", "Friend", "Shout", "Clean", "Gift"}) {
            next.performClick();
            Screens.waitUntil(() -> expected.equals(word.getText().toString()));
            assertEquals(View.GONE, next.getVisibility());
            // Each right meaning is read from word_correct_option by the lowercase word, so the
            // test needs no fixed answer list.
            option(screen, query("SELECT word_correct_option FROM vocab_word_table WHERE word = ?",
                    expected.toLowerCase(Locale.ROOT))).performClick();
            assertEquals(View.VISIBLE, next.getVisibility());
        }
        // Past the last word, next hides the answer again and leaves the last word on screen.
        next.performClick();
        Screens.waitUntil(() -> next.getVisibility() == View.GONE);
        assertEquals("Gift", word.getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.description).getVisibility());
    }

    @Test
    public void emptyCountersCountFromZeroOthersRestartAtZeroAndTwoRightAnswersGiveTheAlreadyAnsweredHint() {
        try (SQLiteDatabase db = words()) {
            // right_attempt is emptied and wrong_attempt set to a non-number, giving the counters
            // this test exercises.
            db.execSQL("UPDATE vocab_word_table SET right_attempt = '', wrong_attempt = 'x' WHERE word = 'happy'");
        }
        // The intent names the level directly and skips the level screen.
        Intent quiz = new Intent(app, OptionActivity.class).putExtra("KEY_LEVEL_TYPE", "Beginner");
        Activity screen = Robolectric.buildActivity(OptionActivity.class, quiz).setup().get();
        TextView hint = screen.findViewById(R.id.hint);
        // Polls until some card shows Cheerful, which means the first word's options are on
        // screen.
        Screens.waitUntil(() -> option(screen, "Cheerful") != null);

        option(screen, "Afraid").performClick();
        // Example: the wrong tap turns "x" into 0 rather than 1 and leaves right_attempt empty,
        // giving "|0|0"; the right tap then counts the empty value from zero to 1.
        Screens.waitUntil(() -> "|0|0".equals(row("happy")));
        option(screen, "Cheerful").performClick();
        Screens.waitUntil(() -> "1|0|0".equals(row("happy")));
        // Trace: Sleepy makes wrong 1 with the plain hint; Cheerful makes right 2, and the next
        // Sleepy makes wrong 2 with the already-answered hint, ending at 2|2|0.
        option(screen, "Sleepy").performClick();
        assertEquals(app.getString(R.string.oh_no), hint.getText().toString());
        option(screen, "Cheerful").performClick();
        option(screen, "Sleepy").performClick();
        assertEquals(app.getString(R.string.oh_no_alredy_answered), hint.getText().toString());
        Screens.waitUntil(() -> "2|2|0".equals(row("happy")));
    }

    /** The option card whose English text is this meaning (ignoring case), or null. */
    private static View option(Activity screen, String meaning) {
        // Case is ignored so that a lowercase stored meaning still matches the text shown on a
        // card.
        for (int i = 0; i < OPTIONS.length; i++) {
            if (((TextView) screen.findViewById(OPTION_TEXTS[i])).getText().toString().equalsIgnoreCase(meaning)) {
                return screen.findViewById(OPTIONS[i]);
            }
        }
        return null;
    }

    /** right_attempt|wrong_attempt|favorite of the stored word. */
    private String row(String word) {
        return query("SELECT right_attempt || '|' || wrong_attempt || '|' || favorite FROM vocab_word_table"
                + " WHERE word = ?", word);
    }

    private String query(String sql, String... args) {
        // Each query opens and closes its own handle, so no connection outlives the read.
        try (SQLiteDatabase db = words()) {
            return DatabaseUtils.stringForQuery(db, sql, args);
        }
    }

    /**
     * Opened read-write so the second test can edit counters; callers must close the returned
     * handle.
     */
    private SQLiteDatabase words() {
        return SQLiteDatabase.openDatabase(app.getDatabasePath("vocal_db.sqlite").getPath(), null,
                SQLiteDatabase.OPEN_READWRITE);
    }
}
