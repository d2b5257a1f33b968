/*
 * Coroutine body that stores a favourite status for one pair id through the mapping database's
 * pair DAO. MelbeVanViewModel.setFavorite launches it on the IO dispatcher in the global scope.
 * Unlike the word blocks, it catches nothing.
 */
package app.melbevan;

import android.content.Context;

import app.data.DatabaseHolder;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

@DebugMetadata(c = "in.obroVik.ui.melbeVan.MisspelledViewModel$setFavorite$1", f = "MisspelledViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetFavoriteBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    // Passed unchanged to updateFavorite, together with id.
    public final int favoriteStatus;
    public final int id;
    public final Context context;

    @Override
    public Object invoke(Object value, Object completion) {
        // Runs a fresh copy's body directly and returns Unit, discarding the body's result.
        SetFavoriteBlock block = new SetFavoriteBlock(this.context, this.id, this.favoriteStatus, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        block.invokeSuspend(unit);
        return unit;
    }

    public SetFavoriteBlock(Context context, int id, int favoriteStatus, Continuation<? super SetFavoriteBlock> completion) {
        super(2, (Continuation) completion);
        this.context = context;
        this.id = id;
        this.favoriteStatus = favoriteStatus;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SetFavoriteBlock(this.context, this.id, this.favoriteStatus, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // With no try here, a database error leaves the coroutine with that exception instead of
        // being printed.
        DatabaseHolder.provider.getMappingDatabase(this.context).pairDao().updateFavorite(this.id, this.favoriteStatus);
        return Unit.INSTANCE;
    }
}
