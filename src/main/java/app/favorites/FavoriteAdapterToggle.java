/*
 * Writes one Word row back through the word DAO; the adapter is used only for its context. invoke
 * makes a new instance through create and runs invokeSuspend at once. The body has no suspension
 * point, so it always completes in that single pass.
 */
package app.favorites;

import alteTia.WordAdapter;

import app.data.DatabaseHolder;

import in.obroVik.pojos.Word;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stores the favorite flag of a word-of-the-day row: the word, already toggled by the click, is
 * written back to the word table. Launched on the IO dispatcher.
 */
public final class FavoriteAdapterToggle extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final WordAdapter adapter;
    public final Word word;

    public FavoriteAdapterToggle(WordAdapter adapter, Word word, Continuation<? super FavoriteAdapterToggle> continuation) {
        super(2, (Continuation) continuation);
        this.adapter = adapter;
        this.word = word;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A fresh instance for each start, carrying the same adapter and the same word object.
        return (Continuation<Unit>) (Continuation) new FavoriteAdapterToggle(this.adapter, this.word, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((FavoriteAdapterToggle) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure handed in as the result is rethrown here, before any database work starts.
        ResultKt.throwOnFailure(obj);
        // The DAO call is a plain method call with no continuation, so it holds the current thread
        // until the write returns.
        DatabaseHolder.provider.getWordDatabase(this.adapter.context).wordDao().updateWord(this.word);
        return Unit.INSTANCE;
    }
}
