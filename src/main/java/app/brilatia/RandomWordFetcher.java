/*
 * The coroutine body behind RememberLetterViewModel.getRandomWords. It reads one random pair from
 * the mapping database's pair DAO and turns it into a Word holding the English word, its Hindi
 * word, its grammar type and the pair's favorite value, and it saves the English word as the
 * correct option. Failures are printed and yield an empty list.
 */
package app.brilatia;

import android.content.Context;

import app.data.DatabaseHolder;

import in.obroVik.pojos.EnglishHindiPair;
import in.obroVik.pojos.Word;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/* compiled from: RememberLetterViewModel.kt */
@DebugMetadata(c = "in.obroVik.ui.brilaTia.RememberLetterViewModel$getRandomWord$2", f = "RememberLetterViewModel.kt", l = {}, m = "invokeSuspend")
public final class RandomWordFetcher extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super List<Word>>, Object> {
    public final Context context;

    public RandomWordFetcher(Context context, Continuation<? super RandomWordFetcher> continuation) {
        super(2, (Continuation) continuation);
        this.context = context;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets a new instance carrying the context and the caller's continuation.
        Continuation randomWordFetcher = new RandomWordFetcher(this.context, (Continuation) continuation);
        return randomWordFetcher;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super List<Word>> continuation) {
        // invokeSuspend never suspends, so the list is returned directly.
        return ((RandomWordFetcher) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            // Asks for one pair; an empty result means the loop never runs and an empty list is
            // returned.
            List<EnglishHindiPair> oti = DatabaseHolder.provider.getMappingDatabase(this.context).pairDao().findRandomPairs(1);
            List<Word> words = new ArrayList<>();
            for (EnglishHindiPair pair : oti) {
                // Unlike FourOptionsFetcher, this copies in the pair's favorite value instead of
                // 0.
                Word word = new Word(pair.getId(), "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", true, pair.getFavorite(), "");
                Integer eid = pair.getEid();
                // A null id throws here and ends in the catch below, giving an empty list.
                Objects.requireNonNull(eid);
                word.setWord("" + DatabaseHolder.provider.getMappingDatabase(this.context).pairDao().findEnglishWordInfo(eid).getEword());
                Integer hid = pair.getHid();
                Objects.requireNonNull(hid);
                word.setDescription("" + DatabaseHolder.provider.getMappingDatabase(this.context).pairDao().findHindiWordInfo(hid).getHword());
                Integer rid = pair.getRid();
                Objects.requireNonNull(rid);
                word.setType("" + DatabaseHolder.provider.getMappingDatabase(this.context).pairDao().findMeaningAttributes(rid).getEgrammar());
                words.add(word);
                word.setWord_correct_option(word.getWord());
            }
            Collections.shuffle(words);
            return words;
        } catch (Exception e) {
            new Exception(e).printStackTrace();
            return new ArrayList<>();
        }
    }
}
