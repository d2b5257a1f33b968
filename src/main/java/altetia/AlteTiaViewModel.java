/*
 * Holds the state that the word-of-the-day fragment and the loader share: the screen callback, one
 * list that the adapter also holds, and a main-thread coroutine scope. reset cancels the current
 * scope and replaces it, so a caller must read scope after reset when it launches the next load.
 */
package altetia;

import androidx.lifecycle.ViewModel;

import callbacks.WordOfDayView;

import in.obroVik.pojos.Word;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * View model of the word-of-the-day list: the words of the day, the screen that shows them and
 * the scope the loader runs in.
 */
public final class AlteTiaViewModel extends ViewModel {
    /**
     * The screen, set by the fragment before any call. The loader reaches it through getView.
     */
    public WordOfDayView view;

    /**
     * The loader empties and refills this list in place; the adapter holds the same object.
     */
    public final List<Word> wordsOfDay = new ArrayList<>();

    /**
     * Jobs launched here run on the main dispatcher, and the SupervisorJob keeps one failing child
     * from cancelling the others or the scope.
     */
    public CoroutineScope scope = newScope();

    public WordOfDayView getView() {
        return view;
    }

    /**
     * Cancels whatever still runs in the scope and starts a fresh one, so a new load does not race
     * an older one.
     */
    public void reset() {
        // After this the old scope's job is cancelled for good, which is why a new scope replaces
        // it rather than the old one being reused.
        CoroutineScopeKt.cancel(scope, null);
        scope = newScope();
    }

    private static CoroutineScope newScope() {
        return CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(SupervisorKt.SupervisorJob(null)));
    }
}
