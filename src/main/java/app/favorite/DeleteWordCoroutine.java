package app.favorite;

import android.content.Context;

import core.CoroutineLauncher;
import core.UnitValue;

import coroutines.SuspendContinuation;

import in.obroVik.pojos.Word;

import app.data.DatabaseHolder;

import suspending.SuspendBlock;
import suspending.SuspendMetadata;

import functions.TwoArgFunction;

/**
 * Takes a word out of the favorites and refreshes the view.
 */
@SuspendMetadata(c = "in.obroVik.ui.favoriteView.viewModel.FavoriteViewModel$deleteWord$1", f = "FavoriteViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteWordCoroutine extends SuspendBlock implements TwoArgFunction {
    public final Word word;
    public final Context context;
    public final FavoriteViewModel viewModel;

    public DeleteWordCoroutine(Word word, Context context, FavoriteViewModel viewModel, SuspendContinuation<? super DeleteWordCoroutine> continuation) {
        super(2, (SuspendContinuation) continuation);
        this.word = word;
        this.context = context;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Each call builds a fresh instance through create and runs it at once, so one instance is
        // never reused across launches.
        return ((DeleteWordCoroutine) create(p1, (SuspendContinuation<?>) p2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final SuspendContinuation<UnitValue> create(Object value, SuspendContinuation<?> completion) {
        return (SuspendContinuation<UnitValue>) (SuspendContinuation) new DeleteWordCoroutine(
                word,
                context,
                viewModel,
                (SuspendContinuation) completion
        );
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineLauncher.checkResult(result);
        // The flag is cleared on the object first so that the updateWord call below writes the row
        // back with favorite 0.
        word.setFavorite(0);
        // Words built from pairs carry the pair's id, so this clears the pair's flag, while the
        // word table update covers words stored there.
        DatabaseHolder.Companion.getMappingDatabase(context).pairDao().updateFavorite(word.getId(), 0);
        DatabaseHolder.Companion.getWordDatabase(context).wordDao().updateWord(word);
        viewModel.favorites.remove(word);
        viewModel.clearWords();
        // The list was just shrunk, so removing the last favorite switches the view to the empty
        // state.
        if (viewModel.favorites.size() == 0) {
            viewModel.showEmptyState();
        } else {
            viewModel.showWordList();
        }
        return UnitValue.INSTANCE;
    }
}
