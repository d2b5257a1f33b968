/*
 * A minimal lazy collection contract: callers pull elements through the iterator it returns.
 */
package app.sequence;

import java.util.Iterator;

public interface Sequence<T> {
    Iterator<T> iterator();
}
