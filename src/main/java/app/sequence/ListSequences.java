/*
 * Collects every element of a sequence into a list by walking its iterator once, in order.
 */
package app.sequence;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ListSequences extends Sequences {
    public static final <T> List<T> toList(Sequence<? extends T> sequence) {
        ArrayList list = new ArrayList();
        Iterator<? extends T> it = sequence.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            list.add(element);
        }
        // optimizeReadOnlyList returns an empty list for zero elements, a single-element list for
        // one, and the collected ArrayList otherwise.
        return CollectionsKt.optimizeReadOnlyList(list);
    }
}
