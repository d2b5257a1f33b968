package app.favorite;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ScopeErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public ScopeErrorHandler(CoroutineContext.Key<?> key) {
        super(key);
    }

    /**
     * Receives exceptions that escape coroutines in a scope holding this handler and prints the
     * throwable, wrapped in an Exception.
     */
    @Override
    public void handleException(CoroutineContext p0, Throwable p1) {
        new Exception(p1).printStackTrace();
    }
}
