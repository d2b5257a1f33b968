package app.ui;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Saved state for suspending loadRound. The fields keep locals across suspension, and label
 * records the resume point.
 */
@DebugMetadata(c = "in.obroVik.ui.rememberLetter.RememberLetterFragment", f = "RememberLetterFragment.kt", l = {90}, m = "setDataOnViews")
public final class SetDataOnViewsContinuation extends ContinuationImpl {
    public Object word;
    public Object alphabetPosition;
    public Object result;
    public int label;
    public final RememberLetterFragment fragment;

    public SetDataOnViewsContinuation(RememberLetterFragment fragment, Continuation<? super SetDataOnViewsContinuation> completion) {
        super((Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells loadRound to resume with this state object instead of
        // starting fresh.
        label |= Integer.MIN_VALUE;
        return fragment.loadRound(this);
    }
}
