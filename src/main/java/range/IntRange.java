/*
 * Closed int range from start to endInclusive with a step of 1, using IntProgression's first and
 * last; it is empty when first exceeds last.
 */
package range;

public final class IntRange extends IntProgression implements ClosedRange<Integer> {
   public static final IntRange Companion = null;
   public static final IntRange EMPTY = new IntRange(1, 0);

   public IntRange(int start, int endInclusive) {
      super(start, endInclusive, 1);
   }

   @Override
   public Integer getEndInclusive() {
      return this.last;
   }

   @Override
   public Integer getStart() {
      return this.first;
   }

   @Override
   public boolean equals(Object other) {
      if (other instanceof IntRange) {
         // All empty ranges are equal whatever their bounds, so 1..0 equals 5..2; otherwise both
         // ends must match.
         if (!this.isEmpty() || !((IntRange)other).isEmpty()) {
            IntProgression range = (IntRange)other;
            if (this.first != range.first || this.last != range.last) {
               return false;
            }
         }

         return true;
      }

      return false;
   }

   @Override
   public int hashCode() {
      // Every empty range hashes to -1 so it agrees with equals; 2..5 gives 2*31+5 = 67.
      return this.isEmpty() ? -1 : this.first * 31 + this.last;
   }

   @Override
   public boolean isEmpty() {
      return this.first > this.last;
   }

   @Override
   public String toString() {
      return this.first + ".." + this.last;
   }
}
