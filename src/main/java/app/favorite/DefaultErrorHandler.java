/*
 * Coroutine exception handler that prints each uncaught throwable, wrapped in a new Exception, as
 * a stack trace. FavoriteViewModel puts it in its first scope, which resetScope cancels at once.
 */
package app.favorite;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class DefaultErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public DefaultErrorHandler(CoroutineContext.Key<?> key) {
        super(key);
    }

    @Override
    public void handleException(CoroutineContext p0, Throwable p1) {
        new Exception(p1).printStackTrace();
    }
}
