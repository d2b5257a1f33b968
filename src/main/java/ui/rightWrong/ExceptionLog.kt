/*
 * Prints the wrapper's trace followed by the receiver as its cause.
 */
package ui.rightWrong

/**
 * Logs the throwable the way the app's other handlers do: its stack trace, wrapped in an
 * Exception.
 */
fun Throwable.asLog() {
    Exception(this).printStackTrace()
}
