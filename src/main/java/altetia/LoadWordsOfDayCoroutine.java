/*
 * Wraps loadWordsOfDay as a suspendable function of a CoroutineScope, so it can be passed to a
 * coroutine builder that expects one. invoke makes a fresh instance through create and starts it,
 * and invokeSuspend then runs as a two-state machine keyed on label. In state 0 it calls
 * loadWordsOfDay and returns the suspension marker if that call suspends. State 1 is entered on
 * resume and only rethrows a failure. Both paths end by returning Unit.
 */
package altetia;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine that loads the words of the day into the view model: it runs loadWordsOfDay of
 * LoadWordsOfDayCoroutine.kt.
 */
public final class LoadWordsOfDayCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Context context;
    public final AlteTiaViewModel viewModel;
    public int label;

    public LoadWordsOfDayCoroutine(Context context, AlteTiaViewModel viewModel, Continuation<? super LoadWordsOfDayCoroutine> continuation) {
        // Arity 2 counts the scope and the continuation that invoke receives.
        super(2, (Continuation) continuation);
        this.context = context;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Only context and viewModel are copied, so every new instance starts at label 0.
        return (Continuation<Unit>) (Continuation) new LoadWordsOfDayCoroutine(this.context, this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((LoadWordsOfDayCoroutine) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // label is set before the call so that a later resume enters case 1 instead of
                // calling loadWordsOfDay a second time.
                this.label = 1;
                if (LoadWordsOfDayCoroutineKt.loadWordsOfDay(this.context, this.viewModel, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // resumed after loadWordsOfDay suspended
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
