/*
 * Does the same three-state run of a block and receiver as the restricted variant, but it is built
 * on ContinuationImpl with an explicit coroutine context. The continuation therefore reports that
 * context rather than inheriting one.
 */
package app.continuation;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function2;

public final class SuspendLambdaTwo extends ContinuationImpl {

	/**
	 * 0 means not yet run, 1 means the block has been started, 2 means the result has been
	 * returned; resuming again throws.
	 */
	public int label;

	public final Continuation completion;

	public final CoroutineContext contextHolder;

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
			// A failure delivered on the second resume is thrown instead of being returned as a
			// value.
			ResultKt.throwOnFailure(result);
			return result;
		} else {
			ResultKt.throwOnFailure(result);
			final Function2 block = this.block;
			// Because it receives this object as its continuation, a block that suspends resumes
			// back into this method.
			return block.invoke(this.receiver, this);
		}
	}

	public SuspendLambdaTwo(final Continuation completion, final CoroutineContext contextHolder, final Function2 block, final Object receiver) {
		super(completion, contextHolder);
		this.completion = completion;
		this.contextHolder = contextHolder;
		this.block = block;
		this.receiver = receiver;
	}
}
