/*
 * A stateless sequence with no elements; its shared INSTANCE hands out Kotlin's empty iterator.
 */
package app.sequence;

import kotlin.collections.EmptyIterator;
import java.util.Iterator;

public final class EmptySequence implements Sequence {
    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override
    public Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
