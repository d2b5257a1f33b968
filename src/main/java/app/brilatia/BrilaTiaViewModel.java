package app.brilatia;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import in.obroVik.pojos.Word;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The word source of the find-the-correct-word screen.
 */
public final class BrilaTiaViewModel extends ViewModel {

    /**
     * One round: four words with their meanings, one spelled right and three misspelled, in
     * random order (FourOptionsFetcher). The database is read on the IO dispatcher while the
     * caller waits; an empty list on failure.
     */
    @SuppressWarnings("unchecked")
    public final List<Word> getFourOptions(Context context) throws InterruptedException {
        return (List<Word>) BuildersKt.runBlocking(Dispatchers.getIO(), new FourOptionsFetcher(context, null));
    }
}
