package app.favorite;

import coroutines.ContextElementBase;
import coroutines.ExecutionContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class FallbackErrorHandler extends ContextElementBase implements CoroutineExceptionHandler {

    public FallbackErrorHandler(CoroutineExceptionHandler.a_2 key) {
        super(key);
    }

    /**
     * Same as the other handlers. It is attached only when building the regular scope in
     * resetScope fails.
     */
    @Override
    public void handleException(ExecutionContext p0, Throwable p1) {
        androidx.appcompat.widget.b.d(p1, "e", p1);
    }
}
