package app.sequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The iterator of a {@link SequenceBuilder}: it is the builder block's receiver (each yield stores
 * the value and suspends the block) and its completion (the block's end finishes the iteration).
 */
public final class SequenceBuilderIterator<T> extends SequenceScope<T> implements Iterator<T>, Continuation<Unit> {
    private static final int STATE_NOT_READY = 0;
    private static final int STATE_MANY_NOT_READY = 1;
    private static final int STATE_MANY_READY = 2;
    private static final int STATE_READY = 3;
    private static final int STATE_DONE = 4;
    private static final int STATE_FAILED = 5;

    private int state = STATE_NOT_READY;
    private T nextValue;
    private Iterator<? extends T> nextIterator;
    /** The block's continuation, resumed to compute the next value. */
    public Continuation<Unit> nextStep;

    @Override
    public boolean hasNext() {
        while (true) {
            switch (state) {
                case STATE_NOT_READY:
                    break;
                case STATE_MANY_NOT_READY:
                    if (nextIterator.hasNext()) {
                        state = STATE_MANY_READY;
                        return true;
                    }
                    nextIterator = null;
                    break;
                case STATE_DONE:
                    return false;
                case STATE_READY:
                case STATE_MANY_READY:
                    return true;
                default:
                    throw exceptionalState();
            }
            state = STATE_FAILED;
            Continuation<Unit> step = nextStep;
            nextStep = null;
            step.resumeWith(Unit.INSTANCE);
        }
    }

    @Override
    public T next() {
        switch (state) {
            case STATE_NOT_READY:
            case STATE_MANY_NOT_READY:
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return next();
            case STATE_MANY_READY:
                state = STATE_MANY_NOT_READY;
                return nextIterator.next();
            case STATE_READY:
                state = STATE_NOT_READY;
                T result = nextValue;
                nextValue = null;
                return result;
            default:
                throw exceptionalState();
        }
    }

    private RuntimeException exceptionalState() {
        if (state == STATE_DONE) {
            return new NoSuchElementException();
        }
        if (state == STATE_FAILED) {
            return new IllegalStateException("Iterator has failed.");
        }
        return new IllegalStateException("Unexpected state of the iterator: " + state);
    }

    @Override
    public Object yieldValue(T value, Continuation<? super Unit> continuation) {
        nextValue = value;
        state = STATE_READY;
        nextStep = (Continuation<Unit>) continuation;
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    @Override
    public Object yieldAll(Iterator<? extends T> iterator, Continuation<? super Unit> continuation) {
        if (!iterator.hasNext()) {
            return Unit.INSTANCE;
        }
        nextIterator = iterator;
        state = STATE_MANY_READY;
        nextStep = (Continuation<Unit>) continuation;
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    /** The block has ended: rethrows its failure, if any, else the iteration is done. */
    @Override
    public void resumeWith(Object result) {
        ResultKt.throwOnFailure(result);
        state = STATE_DONE;
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
