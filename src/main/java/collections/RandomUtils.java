package collections;

import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

/**
 * The Kotlin collection function random(), under the name the decompiled code calls.
 */
public final class RandomUtils {
    public static <T> T randomElement(Collection<? extends T> collection) {
        return CollectionsKt.random(collection, Random.Default);
    }
}
