/*
 * Copies a collection into an array while tolerating a size that disagrees with its iterator. If
 * the iterator yields fewer elements than size, the result is trimmed; if it yields more, the
 * array grows by about half each time. One overload returns a fresh Object array, the other fills
 * or replaces a caller-supplied typed array.
 */
package unnamed

import java.util.Arrays

/**
 * Every empty result from the first overload is this one shared instance.
 */
private val EMPTY_ARRAY = arrayOfNulls<Any>(0)

fun toArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size == 0) {
        return EMPTY_ARRAY
    }
    val iter: Iterator<Any?> = collection.iterator()
    if (!iter.hasNext()) {
        return EMPTY_ARRAY
    }
    var result = arrayOfNulls<Any>(size)
    var i = 0
    while (true) {
        result[i++] = iter.next()
        if (i >= result.size) {
            if (!iter.hasNext()) return result
            // The collection yielded more elements than its size reported: grow by about half
            var newSize = i * 3 + 1 ushr 1
            // If i*3+1 overflows, the unsigned shift can yield a size no larger than i. The size
            // is then capped at Int.MAX_VALUE - 2, and if i is already there an OutOfMemoryError
            // is thrown.
            if (newSize <= i) {
                if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            result = Arrays.copyOf(result, newSize)
        } else {
            // The iterator ended early, so only the first i slots are kept.
            if (!iter.hasNext()) return Arrays.copyOf(result, i)
        }
    }
}

@Suppress("UNCHECKED_CAST")
fun <T> toArray(collection: Collection<*>, array: Array<T>): Array<T> {
    val size = collection.size
    if (size == 0) {
        if (array.size > 0) {
            // Writing null into slot 0 marks the end of the contents in a reused array.
            array[0] = null as T
        }
        return array
    }
    val iter: Iterator<Any?> = collection.iterator()
    if (!iter.hasNext()) {
        if (array.size > 0) {
            array[0] = null as T
        }
        return array
    }
    // The caller's array is reused when it is large enough. Otherwise a new array with the same
    // component type is made by reflection, so the runtime element type is kept.
    var result: Array<T> = if (size <= array.size) {
        array
    } else {
        java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<T>
    }
    var i = 0
    while (true) {
        result[i++] = iter.next() as T
        if (i >= result.size) {
            if (!iter.hasNext()) {
                return result
            }
            var newSize = i * 3 + 1 ushr 1
            if (newSize <= i) {
                if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            result = Arrays.copyOf(result, newSize)
        } else {
            if (!iter.hasNext()) {
                // In the caller's array, a null after the last element marks the end. A grown
                // array is trimmed to i instead.
                if (result === array) {
                    array[i] = null as T
                    return result
                } else {
                    return Arrays.copyOf(result, i)
                }
            }
        }
    }
}
