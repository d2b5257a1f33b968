package descriptors;

/**
 * An annotated callable declaration with result type R.
 */
public interface Annotated<R> {
  /** Whether the declaration is a suspend function. */
  boolean isSuspend();
}
