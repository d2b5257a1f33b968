/*
 * Prepares screen tests and lets them wait on the app's asynchronous work. waitUntil drains the
 * Robolectric main looper and polls a condition, and nextStartedActivity and await are built on
 * it; offMain instead blocks the caller until a new thread finishes. The database holder's static
 * fields outlive a single test, so freshDatabases must run before each test opens a screen.
 */
package testing;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.function.BooleanSupplier;

import kotlinx.coroutines.Deferred;

import org.robolectric.RuntimeEnvironment;

import app.data.DatabaseHolder;
import app.media.DatabaseInitializer;

/**
 * What the screen tests share: the bundled databases copied as on first start, and waiting for the
 * app's background work while the main looper runs.
 */
public final class Screens {
    private Screens() {
    }

    /**
     * Copies the bundled databases as the first start does, on a new app data folder, and forgets
     * the databases a previous test opened (the holder keeps them in static fields).
     */
    public static void freshDatabases() {
        if (DatabaseHolder.wordDatabase != null) {
            DatabaseHolder.wordDatabase.close();
        }
        if (DatabaseHolder.mappingDatabase != null) {
            DatabaseHolder.mappingDatabase.close();
        }
        DatabaseHolder.wordDatabase = null;
        DatabaseHolder.mappingDatabase = null;
        DatabaseInitializer.appContext = RuntimeEnvironment.getApplication();
        new DatabaseInitializer();
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitUntil(BooleanSupplier condition) {
        // 200 rounds of 50 ms sleeps make the ten seconds; the time spent idling the looper comes
        // on top, so a failure can take longer.
        for (int i = 0; i < 200; i++) {
            // Idling runs the tasks queued on the main looper, such as results that background
            // work posted back, before the condition is read.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out waiting for the screen");
    }

    /** The next activity the app started, waiting for it. */
    public static Intent nextStartedActivity() {
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda keep the intent it found; getNextStartedActivity
        // also removes it from the queue, so it cannot be fetched a second time.
        waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Runs database work on another thread, as Room refuses queries on the main thread, the test's. */
    public static <T> T offMain(Callable<T> work) {
        FutureTask<T> task = new FutureTask<>(work);
        new Thread(task).start();
        try {
            return task.get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The value of the app's background work, waiting for it. */
    public static <T> T await(Deferred<T> work) {
        waitUntil(work::isCompleted);
        // This is reached only once the Deferred is complete; if the work failed, getCompleted
        // throws its exception.
        return work.getCompleted();
    }
}
