/*
 * Coroutine exception handler that prints each uncaught exception, wrapped in a new Exception;
 * DifficultyLevelFragment.onViewCreated uses it when building the usual scope throws.
 */
package app.melbevan;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class FallbackExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    @Override
    public void handleException(CoroutineContext context, Throwable e) {
        new Exception(e).printStackTrace();
    }

    public FallbackExceptionHandler(CoroutineExceptionHandler.Key key) {
        super(key);
    }

}
