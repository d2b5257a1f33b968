/*
 * Exception handler in the view model's first scope; it prints uncaught coroutine failures wrapped
 * as the cause of a new Exception.
 */
package app.search

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class LoggingHandlerRetry : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, e: Throwable) {
        Exception(e).printStackTrace()
    }
}
