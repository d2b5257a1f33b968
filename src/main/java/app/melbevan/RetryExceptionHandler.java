/*
 * Coroutine exception handler that prints each uncaught exception, wrapped in a new Exception; the
 * DifficultyLevelFragment constructor puts it into the fragment's first scope.
 */
package app.melbevan;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class RetryExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    @Override
    public void handleException(CoroutineContext context, Throwable e) {
        new Exception(e).printStackTrace();
    }

    public RetryExceptionHandler(CoroutineExceptionHandler.Key key) {
        super(key);
    }

}
