/*
 * A coroutine exception handler that logs uncaught failures by printing a new Exception that wraps
 * the throwable, so the trace shows the wrapper with the original as its cause. The error is not
 * rethrown.
 */
package app.ui;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    @Override
    public void handleException(CoroutineContext context, Throwable e) {
        new Exception(e).printStackTrace();
    }

    public CoroutineErrorHandler(CoroutineExceptionHandler.Key key) {
        super(key);
    }
}
