package app.ui;

import coroutines.AbstractCoroutineContextElement;
import coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Handles exceptions the same way as CoroutineErrorHandler, as a separate type built with its own
 * key.
 */
public final class CoroutineErrorHandlerAlt extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    @Override
    public void handleException(CoroutineContext context, Throwable e) {
        androidx.appcompat.widget.b.d(e, "e", e);
    }

    public CoroutineErrorHandlerAlt(CoroutineExceptionHandler.Key key) {
        super(key);
    }
}
