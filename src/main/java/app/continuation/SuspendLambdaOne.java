package app.continuation;

import i0.d;

import k0.g;

import p0.p_2;

/**
 * Single-step state machine: label 0 runs the block, label 1 returns the resumed result, and any
 * later resume throws.
 */
public final class SuspendLambdaOne extends g {

	public int label;

	public final d completion;

	public final p_2 block;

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

		// Stores the new label before the block runs, so a resume arriving during the call sees 1.
		this.label = label;
		if (throwOnFailure) {
			g0.a_2.v(result);
			return result;
		} else {
			g0.a_2.v(result);
			final p_2 block = this.block;
			return block.invoke(this.receiver, this);
		}
	}

	public SuspendLambdaOne(final d completion, final p_2 block, final Object receiver) {
		super(completion);
		this.completion = completion;
		this.block = block;
		this.receiver = receiver;
	}
}
