/*
 * Marker interface that adds no members to those inherited from Descriptive.
 */
package descriptors;

public interface Overridable extends Descriptive {
}
