/*
 * Runs the fragment's suspending setDataOnViews as a coroutine body with two states. invoke builds
 * a fresh instance through create and starts it at once. invokeSuspend either finishes in that
 * first pass or returns the suspended marker, and is then entered again later with label 1.
 */
package app.brilatia;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The reload that NavigationClickListener launches: loads a new set of options into the fragment
 * through setDataOnViews.
 */
public final class ReloadDataCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * The resume point: 0 before the first pass, 1 once setDataOnViews has been called. Any other
     * value reaches the default branch and throws.
     */
    public int label;
    public final BrilaTiaFragment fragment;

    public ReloadDataCoroutine(BrilaTiaFragment fragment, Continuation<? super ReloadDataCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Every start gets its own instance with label 0, so the progress of one launch never
        // shows in another.
        return (Continuation<Unit>) (Continuation) new ReloadDataCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ReloadDataCoroutine) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // The label is set before the call because a suspended setDataOnViews resumes this
                // same object, and that second entry must take case 1.
                this.label = 1;
                if (this.fragment.setDataOnViews(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Second entry after setDataOnViews has finished: a failure handed in by the
                // resume is thrown here rather than lost.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
