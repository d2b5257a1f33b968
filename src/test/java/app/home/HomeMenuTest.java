/*
 * Checks the launch path: the splash starts the home activity, whose menu has one entry per
 * exercise screen and opens each on click, whose help button shows a dialog, and after which both
 * SQLite files exist with rows in a known table. A second test destroys the splash early and
 * checks that nothing is started afterwards.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import in.dslen.obroVik.R;
import in.obroVik.MainActivity;
import in.obroVik.SplashActivity;
import in.obroVik.ui.alteTia.AlteTiaActivity;
import in.obroVik.ui.brilaTia.BrilaTiaActivity;
import in.obroVik.ui.favoriteView.FavoritesActivity;
import in.obroVik.ui.melbeVan.MelbeVanActivity;
import in.obroVik.ui.melbeVan.MisspelledActivity;
import in.obroVik.ui.multipleChoice.MultipleChoiceActivity;
import in.obroVik.ui.rememberLetter.RememberLetterActivity;
import in.obroVik.ui.rightWrong.RightWrongActivity;
import testing.Screens;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp")
public class HomeMenuTest {
    /**
     * Order matters: menu entry i must start SCREENS[i], and the array's length is the expected
     * entry count.
     */
    private static final Class<?>[] SCREENS = {
            MelbeVanActivity.class, MisspelledActivity.class, BrilaTiaActivity.class, RememberLetterActivity.class,
            RightWrongActivity.class, MultipleChoiceActivity.class, FavoritesActivity.class, AlteTiaActivity.class,
    };

    @Test
    public void splashOpensTheMenuWhoseEntriesOpenTheirScreensAndTheDatabasesAreCopied() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent home = Screens.nextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The home activity is built from the very intent the splash started, so any extras it
        // carries reach it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();

        RecyclerView menu = main.findViewById(R.id.menu_list);
        Screens.waitUntil(() -> menu.getChildCount() == SCREENS.length);
        assertEquals(main.getString(R.string.suitable_word),
                ((TextView) menu.getChildAt(0).findViewById(R.id.menu_name_tv)).getText().toString());
        for (int i = 0; i < SCREENS.length; i++) {
            menu.getChildAt(i).performClick();
            assertEquals(SCREENS[i].getName(), Screens.nextStartedActivity().getComponent().getClassName());
        }

        main.findViewById(R.id.home_help_button).performClick();
        Screens.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        TextView help = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertTrue(help.getText().toString().contains(main.getString(R.string.help_suitable_word)));

        Context app = RuntimeEnvironment.getApplication();
        // The database files may appear later than the menu, so the test polls for both before
        // opening them.
        Screens.waitUntil(() -> app.getDatabasePath("mapping.sqlite").exists()
                && app.getDatabasePath("vocal_db.sqlite").exists());
        assertTrue(rows(app.getDatabasePath("vocal_db.sqlite"), "vocab_word_table") > 0);
        assertTrue(rows(app.getDatabasePath("mapping.sqlite"), "hindienglishpair") > 0);
    }

    /** Back during the splash closes it, and the menu must not open behind the user's back. */
    @Test
    public void leavingTheSplashBeforeItEndsOpensNoMenu() throws InterruptedException {
        // The splash runs through to destroyed before any delayed main-thread task has run.
        Robolectric.buildActivity(SplashActivity.class).setup().pause().stop().destroy();
        // Sleeping in real time and then idling the main looper runs anything the splash posted,
        // so a start still left scheduled would show in the next assertion.
        Thread.sleep(2500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private static long rows(File file, String table) {
        // Opened read-only, so counting cannot change the file; try-with-resources closes the
        // handle.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY)) {
            return android.database.DatabaseUtils.queryNumEntries(db, table);
        }
    }
}
