package app.favorite;

import coroutines.ContextElementBase;
import coroutines.ExecutionContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class DefaultErrorHandler extends ContextElementBase implements CoroutineExceptionHandler {

    public DefaultErrorHandler(CoroutineExceptionHandler.a_2 key) {
        super(key);
    }

    /**
     * Attached to the first scope the constructor builds, which resetScope replaces right away.
     */
    @Override
    public void handleException(ExecutionContext p0, Throwable p1) {
        androidx.appcompat.widget.b.d(p1, "e", p1);
    }
}
