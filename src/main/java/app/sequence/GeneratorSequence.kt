package app.sequence

/**
 * A sequence that returns values through calling the given [nextFunction] iteratively.
 */
internal class GeneratorSequence<T : kotlin.Any>(private val seed: (() -> T?), private val nextFunction: ((T) -> T?)) : Sequence<T> {
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        var nextItem: T? = null
        var nextState: Int = -2 // -2 for initial unknown, -1 for has internal next unknown, 0 for done (null), 1 for continue (next value)

        private fun calcNext() {
            // The first call takes the seed, later calls feed the previous item; the !! holds
            // because state -1 is only set after a non-null item was returned.
            nextItem = if (nextState == -2) seed() else nextFunction(nextItem!!)
            nextState = if (nextItem == null) 0 else 1
        }

        /* Interface implementation */

        override fun next(): T {
            if (nextState < 0)
                calcNext()

            if (nextState == 0)
                throw java.util.NoSuchElementException()
            val result = nextItem as T
            // -1 defers computing the following value until the next hasNext or next call.
            nextState = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (nextState < 0)
                calcNext()

            return nextState == 1
        }
    }
}
