package descriptors;

/**
 * Marker for a named declaration.
 */
public interface Declaration {
}
