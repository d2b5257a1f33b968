/*
 * Logs an uncaught coroutine failure by wrapping it in a new Exception and printing that stack
 * trace, with the original kept as the cause; nothing is rethrown.
 */
package app.ui;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineErrorHandlerAlt extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    @Override
    public void handleException(CoroutineContext context, Throwable e) {
        new Exception(e).printStackTrace();
    }

    public CoroutineErrorHandlerAlt(CoroutineExceptionHandler.Key key) {
        super(key);
    }
}
