/*
 * Wraps a two-argument block and its receiver as a restricted continuation, so the block can be
 * started with this object as its continuation. The label field steps through three states across
 * resumes.
 */
package app.continuation;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

import kotlin.jvm.functions.Function2;

public final class SuspendLambdaOne extends RestrictedContinuationImpl {

	/**
	 * 0 before the first resume, 1 after the block has been started, 2 once a result has been
	 * returned; any later resume throws.
	 */
	public int label;

	public final Continuation completion;

	public final Function2 block;

	public final Object receiver;

	// Runs the block on the first resume and hands back the result on the second.
	@Override
	public Object invokeSuspend(final Object result) {
		int label = this.label;

		boolean throwOnFailure;
		if (label != 0) {
			if (this.label == 1) {
				label = 2;
				throwOnFailure = true;
			} else {
				throw new IllegalStateException("This coroutine had already completed".toString());
			}
		} else {
			throwOnFailure = false;
			label = 1;
		}

		this.label = label;
		if (throwOnFailure) {
			// A failed result is rethrown here, so an exception from the suspended block reaches
			// the completion instead of being returned.
			ResultKt.throwOnFailure(result);
			return result;
		} else {
			ResultKt.throwOnFailure(result);
			final Function2 block = this.block;
			// This object is the block's continuation, so a suspended block later re-enters here
			// with label 1.
			return block.invoke(this.receiver, this);
		}
	}

	public SuspendLambdaOne(final Continuation completion, final Function2 block, final Object receiver) {
		super(completion);
		this.completion = completion;
		this.block = block;
		this.receiver = receiver;
	}
}
