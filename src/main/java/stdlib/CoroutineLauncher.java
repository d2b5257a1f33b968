package stdlib;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * The Kotlin and kotlinx.coroutines top-level functions that the decompiled code calls, under one
 * name: each hands on to the library.
 */
public class CoroutineLauncher {
    /** launch(scope, context, start, block) with the defaults that mask leaves out. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask,
            Object marker) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start], block);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static <T> ArrayList<T> arrayListOf(T[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static <T> List<T> asList(T[] elements) {
        return ArraysKt.asList(elements);
    }

    public static <T extends Comparable<?>> int compareValues(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }

    public static IntRange intRange(int first, int last) {
        return new IntRange(first, last);
    }

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static int randomIn(IntRange range, Random random) {
        return RangesKt.random(range, random);
    }

    public static <T> List<T> readOnlyList(List<T> list) {
        return CollectionsKt.optimizeReadOnlyList(list);
    }

    public static <R, T> Continuation<kotlin.Unit> createCoroutine(Function2 block, R receiver,
            Continuation<? super T> completion) {
        return ContinuationKt.createCoroutine(block, receiver, completion);
    }
}
