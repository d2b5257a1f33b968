package collections.array

/**
 * Copies the elements of a collection into a new array sized to the number of elements actually read
 */
fun collectionToArray(collection: Collection<*>): Array<Any?> {
    val size: Int = collection.size
    if (size == 0) return EMPTY_ARRAY
    val it = collection.iterator()
    // The iterator may yield fewer elements than size reported; results are trimmed to the count
    // actually read.
    if (!it.hasNext()) return EMPTY_ARRAY
    var j = 0
    var result: Array<Any?> =arrayOfNulls<Any>(size)
    while (true) {
        result[j++] = it.next()
        if (j >= result.size) {
            if (!it.hasNext()) return result
            // Grows by about half: j = 10 gives 31 ushr 1 = 15. The ushr keeps an overflowed
            // product positive.
            var newSize = j * 3 + 1 ushr 1
            // A new size no larger than j means the growth overflowed, so the size is capped at
            // Int.MAX_VALUE - 2.
            if (newSize <= j) {
                // overflow - just make a copy of the max size
                if (j >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            result = result.copyOf(newSize)
        } else {
            if (!it.hasNext()) return result.copyOf(j)
        }
    }
}

/**
 * Copies the elements of a collection into the given array if it is large enough,
 * otherwise into a new array with the same component type
 */
fun collectionToArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
    val size: Int = collection.size
    when (size) {
        0 -> {
            // An empty result is signalled by a null in the first slot.
            if (array.isNotEmpty()) array[0] = null
            return array
        }
        else -> {
            val it = collection.iterator()
            if (!it.hasNext()) {
                if (array.isNotEmpty()) array[0] = null
                return array
            }
            var j = 0
            var result: Array<Any?>
            if (size <= array.size) {
                result = array
            } else result =
                java.lang.reflect.Array.newInstance(
                    array.javaClass.componentType,
                    size
                ) as Array<Any?>
            while (true) {
                result[j++] = it.next()
                if (j >= result.size) {
                    if (!it.hasNext()) return result
                    var newSize = j * 3 + 1 ushr 1
                    if (newSize <= j) {
                        // overflow - just make a copy of the max size
                        if (j >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                        newSize = Int.MAX_VALUE - 2
                    }
                    result = result.copyOf(newSize)
                } else {
                    if (!it.hasNext()) {
                        if (result === array) {
                            // The caller's array is longer than j here, so a null marks where the
                            // copied elements end.
                            array[j] = null
                            return array
                        }
                        return result.copyOf(j)
                    }
                }
            }
        }
    }
}

private val EMPTY_ARRAY: Array<Any?> = arrayOfNulls<Any>(0)
