package descriptors;

/**
 * Marker for an element that has a descriptor.
 */
public interface Descriptive {
}
