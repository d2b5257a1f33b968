/*
 * Coroutine body that unmarks one favorite word and refreshes the screen. It clears the flag on
 * the Word object and writes 0 to the favorite column in both the mapping and the word databases.
 * It then drops the word from the view model's shared favorites list and lets the view choose
 * between the empty state and the list. invoke builds a fresh copy through create and runs it at
 * once, and invokeSuspend never suspends.
 */
package app.favorite;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import in.obroVik.pojos.Word;

import app.data.DatabaseHolder;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.jvm.functions.Function2;

/**
 * Takes a word out of the favorites and refreshes the view.
 */
@DebugMetadata(c = "in.obroVik.ui.favoriteView.viewModel.FavoriteViewModel$deleteWord$1", f = "FavoriteViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteWordCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Word word;
    public final Context context;
    public final FavoriteViewModel viewModel;

    // Arity 2 matches Function2. The word, context and view model are carried over to each copy
    // that create makes.
    public DeleteWordCoroutine(Word word, Context context, FavoriteViewModel viewModel, Continuation<? super DeleteWordCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.word = word;
        this.context = context;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((DeleteWordCoroutine) (Continuation) create(p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DeleteWordCoroutine(
                word,
                context,
                viewModel,
                (Continuation) completion
        );
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure; otherwise the passed result is
        // ignored.
        ResultKt.throwOnFailure(result);
        word.setFavorite(0);
        // Both stores are written because the favorites list is merged from mapping-database pairs
        // and word-database words. A pair-backed Word carries the pair's id, so this call reaches
        // the pair row.
        DatabaseHolder.provider.getMappingDatabase(context).pairDao().updateFavorite(word.getId(), 0);
        DatabaseHolder.provider.getWordDatabase(context).wordDao().updateWord(word);
        viewModel.favorites.remove(word);
        viewModel.clearWords();
        // Deleting the last favorite, for example one of one, leaves size 0 and switches the
        // screen to the empty state.
        if (viewModel.favorites.size() == 0) {
            viewModel.showEmptyState();
        } else {
            viewModel.showWordList();
        }
        return Unit.INSTANCE;
    }
}
