/*
 * Builds Android Handlers for the main looper, either a plain handler or an asynchronous one whose
 * messages are not held back by sync barriers. When the object loads, it tries to wrap an async
 * main-looper handler in a MainHandlerDispatcher. runCatching turns any failure there into null
 * instead of an exception.
 */
package app.dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.annotation.VisibleForTesting

object MainDispatch {

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        val dispatcher = runCatching {
            MainHandlerDispatcher(
                createHandler(Looper.getMainLooper(), true),
                null,
                false
            )
        }.getOrNull()
    }

    // Async handlers come from Handler.createAsync on API 28+, else from the hidden (Looper, Callback, boolean) constructor
    @VisibleForTesting
    fun createHandler(looper: Looper, async: Boolean): Handler {
        if (!async) {
            return Handler(looper)
        }

        return if (Build.VERSION.SDK_INT >= 28) {
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        } else {
            // Before API 28 the constructor is looked up reflectively, and if it is absent the
            // code settles for an ordinary synchronous handler.
            val constructor = try {
                Handler::class.java
                    .getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.java
                    )
            } catch (e: NoSuchMethodException) {
                return Handler(looper)
            }
            constructor.newInstance(looper, null, true)
        }
    }
}
