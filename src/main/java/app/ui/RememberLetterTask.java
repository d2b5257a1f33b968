/*
 * Waits once on fragment.loadRound. invoke makes a fresh instance through create and starts
 * invokeSuspend. With label 0 it calls loadRound and then either finishes or returns the suspended
 * marker. The later resume enters with label 1 and finishes.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The skip action of the remember-the-letter screen as a coroutine body: it loads a new round
 * (a new random word) into the fragment.
 */
public final class RememberLetterTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final RememberLetterFragment fragment;
    /**
     * The resume point: 0 before loadRound is called, 1 after. Any other value throws in the
     * default branch.
     */
    public int label;

    public RememberLetterTask(RememberLetterFragment fragment, Continuation<? super RememberLetterTask> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start gets a new instance whose label is 0.
        return (Continuation) new RememberLetterTask(this.fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((RememberLetterTask) (Continuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call because a suspended loadRound resumes this same object, and
                // that entry must take case 1.
                label = 1;
                // loadRound suspends while the word is read; it resumes this task when done.
                if (fragment.loadRound(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failure from loadRound arrives as the result on resume and is thrown here.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
