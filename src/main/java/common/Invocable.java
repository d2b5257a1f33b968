package common;

/**
 * Marker for something that can be invoked and returns R.
 */
public interface Invocable<R> {
}
