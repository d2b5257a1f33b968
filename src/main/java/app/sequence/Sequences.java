/*
 * Adapts a plain iterator into a Sequence whose every iterator() call returns that same iterator,
 * then wraps the result in ConstrainedOnceSequence.
 */
package app.sequence;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;

public class Sequences {
    public static final <T> Sequence<T> asSequence(Iterator<? extends T> iterator) {
        Intrinsics.checkNotNullParameter(iterator, "<this>");
        Sequence<T> sequence = new Sequence<T>() {
            @Override
            public Iterator<T> iterator() {
                return (Iterator<T>) iterator;
            }
        };
        // The anonymous sequence built above is never a ConstrainedOnceSequence, so this test
        // always takes the wrapping branch.
        return !(sequence instanceof ConstrainedOnceSequence) ? new ConstrainedOnceSequence<>(sequence) : sequence;
    }
}
