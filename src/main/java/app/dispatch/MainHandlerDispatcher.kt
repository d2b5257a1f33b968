/*
 * Builds the coroutine dispatcher for a Handler and picks, by invokeImmediately, between the form
 * that always posts and its immediate form.
 */
package app.dispatch

import android.os.Handler
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

/**
 * A coroutine dispatcher that posts to [handler]; with [invokeImmediately] it runs the block at
 * once when already on the handler's thread.
 */
internal fun MainHandlerDispatcher(handler: Handler, name: String?, invokeImmediately: Boolean): HandlerDispatcher {
    val dispatcher = handler.asCoroutineDispatcher(name)
    // The immediate form skips the post when it is already on the handler's looper, so the block
    // can run ahead of messages already queued there.
    return if (invokeImmediately) dispatcher.immediate else dispatcher
}
