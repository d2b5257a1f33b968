package app.ui;

import coroutines.AbstractCoroutineContextElement;
import coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Receives uncaught exceptions from coroutines whose context includes this element.
 */
public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    @Override
    public void handleException(CoroutineContext context, Throwable e) {
        androidx.appcompat.widget.b.d(e, "e", e);
    }

    public CoroutineErrorHandler(CoroutineExceptionHandler.Key key) {
        super(key);
    }
}
