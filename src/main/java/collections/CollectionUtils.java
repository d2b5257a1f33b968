package collections;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The Kotlin collection functions sortedWith() and toMutableList(), under the names the
 * decompiled code calls.
 */
public final class CollectionUtils {
    public static <T> List<T> sortedWith(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static <T> List<T> toMutableList(Iterable<? extends T> iterable) {
        return CollectionsKt.toMutableList(iterable);
    }
}
