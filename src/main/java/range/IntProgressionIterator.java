/*
 * Walks ints from first by increment until it returns the value equal to last; next tells whether
 * a value remains, and step holds the value to return.
 */
package range;

import kotlin.collections.IntIterator;

import java.util.NoSuchElementException;

public final class IntProgressionIterator extends IntIterator {
   public final int increment;
   public final int last;
   public boolean next;
   public int step;

   public IntProgressionIterator(int first, int last, int increment) {
      this.increment = increment;
      this.last = last;
      boolean hasNext = true;
      // Empty when the sequence runs away from last, for example (5, 1, 1); step is then set to
      // last.
      if (increment > 0 ? first > last : first < last) {
         hasNext = false;
      }

      this.next = hasNext;
      if (!hasNext) {
         first = last;
      }

      this.step = first;
   }

   @Override
   public boolean hasNext() {
      return this.next;
   }

   @Override
   public int nextInt() {
      // Tracing (1, 7, 3) returns 1, 4 and 7, and the next call throws NoSuchElementException.
      int value = this.step;
      if (value == this.last) {
         if (this.next) {
            this.next = false;
         } else {
            throw new NoSuchElementException();
         }
      } else {
         this.step = this.increment + value;
      }

      return value;
   }
}
