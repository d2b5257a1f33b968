package app.melbevan;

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
 * The word source of the misspelled-word and right-or-wrong screens, and the favourite write of
 * the latter.
 */
public final class MelbeVanViewModel extends ViewModel {

    /**
     * Four words with their meanings, one of them misspelled (GetMisspelledWordsBlock). Started on
     * the IO dispatcher; the caller awaits the list, which is empty on failure.
     */
    public final Deferred<List<Word>> getMisspelledWords(Context context) {
        return BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new GetMisspelledWordsBlock(context, null));
    }

    /**
     * Four words with their meanings and types, three of them misspelled (RightWrongWordsBlock).
     * Started on the IO dispatcher; the caller awaits the list, which is empty on failure.
     */
    public final Deferred<List<Word>> getWords(Context context) {
        return BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new RightWrongWordsBlock(context, null));
    }

    /**
     * Stores the favourite status of the pair with this id (SetFavoriteBlock), on the IO
     * dispatcher in the global scope, so leaving the screen does not cancel the write.
     */
    @SuppressWarnings("unchecked")
    public final void setFavorite(Context context, int id, int favoriteStatus) {
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new SetFavoriteBlock(context, id, favoriteStatus, null));
    }
}
