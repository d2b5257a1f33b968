/*
 * The abstract producer side for building sequences: implementations suspend through the
 * continuation while emitting one value or every element of an iterator.
 */
package app.sequence;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import java.util.Iterator;

public abstract class SequenceScope<T> {
    public abstract Object yieldAll(Iterator<? extends T> iterator, Continuation<? super Unit> continuation);

    public abstract Object yieldValue(T value, Continuation<? super Unit> continuation);
}
