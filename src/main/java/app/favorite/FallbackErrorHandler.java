/*
 * Coroutine exception handler that prints each uncaught throwable, wrapped in a new Exception.
 * resetScope installs it in the replacement scope when cancelling or rebuilding the old scope
 * throws.
 */
package app.favorite;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class FallbackErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public FallbackErrorHandler(CoroutineContext.Key<?> key) {
        super(key);
    }

    @Override
    public void handleException(CoroutineContext p0, Throwable p1) {
        new Exception(p1).printStackTrace();
    }
}
