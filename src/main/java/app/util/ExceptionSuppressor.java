/*
 * Gives Kotlin's platform hook a body that attaches exception to t as a suppressed exception
 * through Throwable.addSuppressed.
 */
package app.util;

public class ExceptionSuppressor extends kotlin.internal.PlatformImplementations {
    @Override
    public void addSuppressed(Throwable t, Throwable exception) {
        t.addSuppressed(exception);
    }
}
