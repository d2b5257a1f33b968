package app.brilatia;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import in.obroVik.pojos.Word;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * The view model of the remember-the-letter screen: it fetches the random word of a round.
 */
public final class RememberLetterViewModel extends ViewModel {

    /**
     * Starts reading one random word (with its Hindi meaning and type) on the IO dispatcher; the
     * caller awaits the list, which is empty when nothing could be read.
     */
    public final Deferred<List<Word>> getRandomWords(Context context) {
        return BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new RandomWordFetcher(context, null));
    }
}
