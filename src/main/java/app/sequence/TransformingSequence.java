/*
 * Lazily maps a source sequence. Each iterator() call opens a fresh source iterator and applies
 * transform to an element only when next() is called, so nothing is computed ahead and the source
 * is read again on each iteration.
 */
package app.sequence;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;

public final class TransformingSequence<T, R> implements Sequence<R> {
    public final Sequence<T> source;
    public final Function1<T, R> transform;

    public TransformingSequence(Sequence<? extends T> source, Function1<? super T, ? extends R> transform) {
        // The unchecked casts only drop the wildcard variance; the stored objects are the ones
        // passed in.
        this.source = (Sequence<T>) source;
        this.transform = (Function1<T, R>) transform;
    }

    @Override
    public Iterator<R> iterator() {
        return new Iterator<R>() {
            public final Iterator<T> iterator = source.iterator();

            @Override
            public R next() {
                return transform.invoke(iterator.next());
            }

            @Override
            public boolean hasNext() {
                return iterator.hasNext();
            }

            @Override
            public void remove() {
                // Removal is rejected because the mapped view is read-only over its source.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        };
    }
}
