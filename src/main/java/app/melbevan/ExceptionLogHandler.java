/*
 * Coroutine exception handler that prints each uncaught exception, wrapped in a new Exception,
 * with its stack trace; DifficultyLevelFragment.onViewCreated puts it into the scope it builds.
 */
package app.melbevan;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ExceptionLogHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    @Override
    public void handleException(CoroutineContext context, Throwable e) {
        new Exception(e).printStackTrace();
    }

    public ExceptionLogHandler(CoroutineExceptionHandler.Key key) {
        super(key);
    }

}
