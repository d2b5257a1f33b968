/*
 * Holds the suspended state of BrilaTiaFragment.setDataOnViews, namely the saved state, the resume
 * result and the label; invokeSuspend feeds the result back into that method.
 */
package app.brilatia;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: BrilaTiaFragment.kt */
@DebugMetadata(c = "in.obroVik.ui.brilaTia.BrilaTiaFragment", f = "BrilaTiaFragment.kt", l = 82, m = "setDataOnViews")
public final class SetDataOnViewsContinuation extends ContinuationImpl {
    public Object savedState;
    public Object result;
    public int label;
    public final BrilaTiaFragment fragment;

    public SetDataOnViewsContinuation(BrilaTiaFragment brilaTiaFragment, Continuation<? super SetDataOnViewsContinuation> continuation) {
        super((Continuation) continuation);
        this.fragment = brilaTiaFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in the sign bit, the flag that Kotlin's coroutine convention uses to mark the call
        // as a resume rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.setDataOnViews(this);
    }
}
