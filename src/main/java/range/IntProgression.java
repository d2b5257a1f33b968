/*
 * Stores first, step and a precomputed last, so isEmpty and the iterator never recompute the end;
 * a zero step throws before any field is set.
 */
package range;

import kotlin.collections.IntIterator;

/**
 * Ints from first to last by step; last is the last value actually reached from first in whole
 * steps, not past the given end.
 */
public class IntProgression implements Iterable<Integer> {
   public final int first;
   public final int last;
   public final int step;

   public IntProgression(int start, int endInclusive, int step) {
      if (step == 0) {
         throw new IllegalArgumentException("Step must be non-zero.");
      }
      this.first = start;
      this.last = lastElement(start, endInclusive, step);
      this.step = step;
   }

   private static int lastElement(int start, int end, int step) {
      if (step > 0) {
         // Example: start 1, end 9, step 3 gives differenceModulo(9, 1, 3) = (0 - 1) floorMod 3 =
         // 2, so last is 7; with end 10 the difference is 0 and last stays 10.
         return start >= end ? end : end - differenceModulo(end, start, step);
      }
      return start <= end ? end : end + differenceModulo(start, end, -step);
   }

   private static int differenceModulo(int a, int b, int c) {
      return Math.floorMod(Math.floorMod(a, c) - Math.floorMod(b, c), c);
   }

   public boolean isEmpty() {
      return step > 0 ? first > last : first < last;
   }

   @Override
   public IntIterator iterator() {
      return new IntProgressionIterator(first, last, step);
   }
}
