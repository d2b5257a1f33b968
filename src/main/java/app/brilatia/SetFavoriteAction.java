/*
 * Coroutine body that writes a favorite value for one pair id through the mapping database's pair
 * DAO and then returns Unit.
 */
package app.brilatia;

import android.content.Context;

import app.data.DatabaseHolder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/* compiled from: RememberLetterViewModel.kt */
@DebugMetadata(c = "in.obroVik.ui.brilaTia.RememberLetterViewModel$setFavorite$1", f = "RememberLetterViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetFavoriteAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Context context;
    // Pair id passed to updateFavorite; it comes from the constructor's second argument.
    public final int id;
    // Value written as the pair's favorite; it comes from the constructor's third argument.
    public final int favorite;

    public SetFavoriteAction(Context context, int i, int i2, Continuation<? super SetFavoriteAction> continuation) {
        super(2, (Continuation) continuation);
        this.context = context;
        this.id = i;
        this.favorite = i2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start copies the context, id and favorite into a new instance.
        Continuation setFavoriteAction = new SetFavoriteAction(this.context, this.id, this.favorite, (Continuation) continuation);
        return setFavoriteAction;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((SetFavoriteAction) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Not wrapped in a try, so a database failure propagates to whoever launched this
        // coroutine instead of being printed.
        DatabaseHolder.provider.getMappingDatabase(this.context).pairDao().updateFavorite(this.id, this.favorite);
        return Unit.INSTANCE;
    }
}
