package app.brilatia;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import in.obroVik.pojos.Word;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

/**
 * The word source of the find-the-correct-word screen.
 */
public final class BrilaTiaViewModel extends ViewModel {

    /**
     * One round: four words with their meanings, one spelled right and three misspelled, in
     * random order (FourOptionsFetcher). Started on the IO dispatcher; the caller awaits the
     * list, which is empty on failure.
     */
    public final Deferred<List<Word>> getFourOptions(Context context) {
        return BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new FourOptionsFetcher(context, null));
    }
}
