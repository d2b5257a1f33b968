/*
 * A coroutine body with no suspension point. invoke creates a fresh instance bound to the same
 * fragment and runs invokeSuspend once. That pass calls MelbeVanFragment.Companion.showWord and
 * returns Unit.
 */
package app.melbevan;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The block the quiz screen's next button launches: it shows the word at the view model's index,
 * which the button has just moved on by one.
 */
public final class NextWordCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MelbeVanFragment fragment;

    public NextWordCoroutine(MelbeVanFragment fragment, Continuation<? super NextWordCoroutine> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new NextWordCoroutine(this.fragment, (Continuation) completion);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        // This body is typed over Object, so the completion argument is cast to Continuation here;
        // anything else fails with ClassCastException.
        return ((NextWordCoroutine) (Continuation) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure handed in as the result is rethrown before the word is shown.
        ResultKt.throwOnFailure(result);
        MelbeVanFragment.Companion.showWord(this.fragment);
        return Unit.INSTANCE;
    }
}
