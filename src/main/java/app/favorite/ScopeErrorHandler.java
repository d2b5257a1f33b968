package app.favorite;

import coroutines.ContextElementBase;
import coroutines.ExecutionContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ScopeErrorHandler extends ContextElementBase implements CoroutineExceptionHandler {

    public ScopeErrorHandler(CoroutineExceptionHandler.a_2 key) {
        super(key);
    }

    /**
     * Receives exceptions that escape coroutines in a scope holding this handler and passes the
     * throwable on with the label "e".
     */
    @Override
    public void handleException(ExecutionContext p0, Throwable p1) {
        androidx.appcompat.widget.b.d(p1, "e", p1);
    }
}
