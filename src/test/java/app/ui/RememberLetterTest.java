/*
 * Checks the remember-letter game. A word and its meaning are shown, Next turns the word into a
 * question that masks one letter and names its position, and a 26-card alphabet grid judges the
 * answer. The first test plays a round through the screen, then skips and favourites the next word
 * and checks the pair table. The second drives MultiClickListener directly on a known word, and
 * the third checks that each speak tap swaps in a new TextToSpeech engine.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Ref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.data.DatabaseHolder;
import app.data.PairDao;
import app.media.SoundManager;
import in.dslen.obroVik.R;
import in.obroVik.pojos.EnglishHindiPair;
import in.obroVik.pojos.Word;
import in.obroVik.ui.rememberLetter.RememberLetterActivity;
import testing.Screens;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp")
public class RememberLetterTest {
    /**
     * Group 1 holds the 1-based position as digits, e.g. "What is the letter on 3 position?"
     * yields 3.
     */
    private static final Pattern QUESTION = Pattern.compile("What is the letter on (\\d+) position\\?");
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Screens.freshDatabases();
    }

    @Test
    public void aWordThenItsMaskedLetterIsAskedJudgedOnTheGridSkippedAndMadeFavourite() throws Exception {
        Activity screen = Robolectric.buildActivity(RememberLetterActivity.class).setup().get();
        TextView word = screen.findViewById(R.id.word);
        TextView description = screen.findViewById(R.id.description);
        TextView hint = screen.findViewById(R.id.hint);
        View next = screen.findViewById(R.id.next_button);
        View question = screen.findViewById(R.id.question_placeholder);
        // The first word loads asynchronously, so nothing is read until it shows.
        Screens.waitUntil(() -> word.length() > 0);
        String shown = word.getText().toString();
        assertTrue(description.length() > 0);

        next.performClick();
        Matcher asked = QUESTION.matcher(description.getText());
        assertTrue(description.getText().toString(), asked.matches());
        // The position is 1-based, so for "Ice cream" a 2 points at the c and the word shows as
        // "I_e cream".
        int position = Integer.parseInt(asked.group(1));
        assertEquals(masked(shown, position), word.getText().toString());
        assertEquals(View.VISIBLE, question.getVisibility());
        // The grid shows capitals, so the expected card is the masked character upper-cased.
        String answer = shown.substring(position - 1, position).toUpperCase();

        // Any other letter is a wrong answer, and Q is used only when the answer itself is Z.
        letterCard(screen, answer.equals("Z") ? "Q" : "Z").performClick();
        assertEquals(screen.getString(R.string.oh_no), hint.getText().toString());
        // A wrong answer leaves the letter masked.
        assertEquals(masked(shown, position), word.getText().toString());
        letterCard(screen, answer).performClick();
        // A right answer fills the letter back in.
        assertEquals(screen.getString(R.string.faboulus), hint.getText().toString());
        assertEquals(shown, word.getText().toString());
        // Advances the main looper's clock two seconds so the delayed return to the plain word can
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Screens.waitUntil(() -> next.getVisibility() == View.VISIBLE && question.getVisibility() == View.GONE);

        next.performClick();
        // Skip, pressed from the question state, must move on to a new word shown plainly, with no
        // blank and no question.
        screen.findViewById(R.id.skip_button).performClick();
        Screens.waitUntil(() -> next.getVisibility() == View.VISIBLE && question.getVisibility() == View.GONE);
        String skippedTo = word.getText().toString();
        assertFalse(skippedTo.contains("_") || QUESTION.matcher(description.getText()).matches());

        screen.findViewById(R.id.favorite_button).performClick();
        PairDao pairs = DatabaseHolder.provider.getMappingDatabase(ctx).pairDao();
        // Favouriting stores the shown word's pair, found here by flag 1, and its English entry
        // holds the word in lowercase.
        Screens.waitUntil(() -> Screens.offMain(() -> pairs.findFavoritePairs(1)).size() == 1);
        EnglishHindiPair favourite = Screens.offMain(() -> pairs.findFavoritePairs(1)).get(0);
        assertEquals(skippedTo.toLowerCase(), Screens.offMain(() -> pairs.findEnglishWordInfo(favourite.getEid())).getEword());
    }

    /** Next masks one letter, never a space, of the capitalised word and asks for that same position. */
    @Test
    public void theMaskedPositionIsALetterOfTheWordAndTheQuestionNamesIt() {
        AppCompatActivity screen = Robolectric.buildActivity(RememberLetterActivity.class).setup().get();
        // The fragment is fetched so the test can reach its binding and hand it to a listener
        // built directly.
        RememberLetterFragment fragment = (RememberLetterFragment) screen.getSupportFragmentManager()
                .findFragmentById(R.id.remember_letter_container);
        Screens.waitUntil(() -> fragment.binding.word.length() > 0);
        Word word = new Word();
        word.setWord("ice cream");
        Ref.IntRef position = new Ref.IntRef();
        // The listener gets its own word, "ice cream", so the mask can be checked without
        // depending on the word the screen loaded.
        MultiClickListener next = new MultiClickListener(word, position, fragment, 0);
        // The rules must hold on every one of 100 clicks, not only on the first.
        for (int i = 0; i < 100; i++) {
            next.onClick(fragment.binding.nextButton);
            assertTrue(position.element >= 1 && position.element <= 9);
            // Position 4 is the space in "ice cream", which is never masked, and 1 to 9 covers the
            // word's nine characters.
            assertNotEquals(4, position.element);
            // The shown word is capitalised before masking, so position 1 gives "_ce cream".
            assertEquals(masked("Ice cream", position.element), fragment.binding.word.getText().toString());
            assertEquals("What is the letter on " + position.element + " position?",
                    fragment.binding.description.getText().toString());
        }
    }

    /** Speaking again replaces the engine, and the last one is shut down even when it has finished. */
    @Test
    public void speakingAgainShutsTheLastEngineDown() {
        Activity screen = Robolectric.buildActivity(RememberLetterActivity.class).setup().get();
        Screens.waitUntil(() -> ((TextView) screen.findViewById(R.id.word)).length() > 0);
        screen.findViewById(R.id.speak_button).performClick();
        // SoundManager.tts holds the engine created by the latest speak tap.
        TextToSpeech first = SoundManager.tts;
        screen.findViewById(R.id.speak_button).performClick();
        assertNotSame(first, SoundManager.tts);
        // The Robolectric shadow records whether shutdown was called on the first engine.
        assertTrue(shadowOf(first).isShutdown());
    }

    private static String masked(String word, int position) {
        // Replaces the character at the 1-based position with an underscore, e.g. ("Ice cream", 2)
        // gives "I_e cream".
        return word.substring(0, position - 1) + "_" + word.substring(position);
    }

    private static View letterCard(Activity screen, String letter) {
        RecyclerView grid = screen.findViewById(R.id.alphabet_list);
        // Waits until all 26 letter cards are bound before searching them.
        Screens.waitUntil(() -> grid.getChildCount() == 26);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View card = grid.getChildAt(i);
            if (letter.equals(((TextView) card.findViewById(R.id.letter)).getText().toString())) {
                return card;
            }
        }
        // Fails the test when no card shows the letter.
        throw new AssertionError("no card " + letter);
    }
}
