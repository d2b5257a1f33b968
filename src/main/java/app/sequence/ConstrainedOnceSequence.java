/*
 * A single-use wrapper. The wrapped sequence sits in an AtomicReference, and the first iterator()
 * call takes it out and leaves null behind.
 */
package app.sequence;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Wraps a sequence so that it can be iterated only once; a second iterator() call throws.
 */
public final class ConstrainedOnceSequence<T> implements Sequence<T> {
    private final AtomicReference<Sequence<T>> sequenceRef;

    public ConstrainedOnceSequence(Sequence<T> sequence) {
        this.sequenceRef = new AtomicReference<>(sequence);
    }

    @Override
    public Iterator<T> iterator() {
        // getAndSet swaps in one atomic step. Of two threads calling at once, exactly one gets the
        // sequence; the other sees null and throws.
        Sequence<T> sequence = sequenceRef.getAndSet(null);
        if (sequence == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        return sequence.iterator();
    }
}
