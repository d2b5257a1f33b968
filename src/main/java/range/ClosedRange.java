/*
 * Bounds of a range whose start and end are both included.
 */
package range;

public interface ClosedRange<T extends Comparable<? super T>> {
   T getEndInclusive();

   T getStart();
}
