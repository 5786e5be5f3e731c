/*
 * Helpers for closing resources while keeping exceptions as suppressed ones, scrambling hash
 * codes, and copying collections into object arrays. closeFinally passes any close failure to
 * addSuppressedException, which hands it to addSuppressed. Both array copies use the same loop:
 * they size the array from size, then follow the iterator, growing the array by half when more
 * elements come and trimming it when fewer come. An empty collection gives back the shared
 * EMPTY_ARRAY, or the caller's array with a null in slot 0.
 */
package app.util

import java.io.Closeable

object ResourceUtils {

    /**
     * One zero-length array that every empty toObjectArray call returns, so those calls allocate
     * nothing.
     */
    @JvmField
    val EMPTY_ARRAY = arrayOfNulls<Any>(0)

    // Records the exception as suppressed by this one, unless both are the same
    @JvmStatic
    fun Throwable.addSuppressedException(exception: Throwable) {
        // Adding a throwable as suppressed by itself is skipped, so a failure is never listed
        // under itself.
        if (this !== exception) {
            addSuppressed(exception)
        }
    }

    @JvmStatic
    fun Closeable.closeFinally(cause: Throwable?) = when (cause) {
        // With no pending cause, a failure in close propagates to the caller unchanged.
        null -> close()
        else -> try {
            close()
        } catch (closeException: Throwable) {
            // With a pending cause, the close failure is attached to it and not thrown, so the
            // caller can rethrow the original cause.
            cause.addSuppressedException(closeException)
        }
    }

    // Scrambles the bits of a hash code
    @JvmStatic
    fun mixHash(h: Int): Int =
        Integer.rotateLeft(h * -0x3361d2af, 15) * 0x1b873593

    // Copies the elements into a new array, following the iterator if the size changes meanwhile
    @JvmStatic
    fun <T> Collection<T>.toObjectArray(): Array<Any?> {
        val expectedSize = size
        if (expectedSize == 0) {
            return EMPTY_ARRAY
        }
        val iterator = iterator()
        if (!iterator.hasNext()) {
            return EMPTY_ARRAY
        }
        var result = arrayOfNulls<Any>(expectedSize)
        var i = 0
        while (true) {
            // count is the number of elements stored once this step is done.
            val count = i + 1
            result[i] = iterator.next()
            if (count >= result.size) {
                if (!iterator.hasNext()) {
                    return result
                }
                // The collection yields more than its size said: grow by half
                var newSize = (count * 3 + 1) ushr 1
                if (newSize <= count) {
                    // The array cannot grow past the Int.MAX_VALUE - 2 cap, so a collection that
                    // still has elements here cannot be copied.
                    if (count >= Int.MAX_VALUE - 2) {
                        throw OutOfMemoryError()
                    }
                    newSize = Int.MAX_VALUE - 2
                }
                result = result.copyOf(newSize)
            } else if (!iterator.hasNext()) {
                // The iterator ran out before size said it would, so the array is trimmed to the
                // elements actually read.
                return result.copyOf(count)
            }
            i = count
        }
    }

    // Copies the elements into the given array if they fit, else into a new one of the same type
    @JvmStatic
    fun <T> Collection<T>.toObjectArrayInto(array: Array<Any?>): Array<Any?> {
        val expectedSize = size
        if (expectedSize == 0) {
            if (array.isNotEmpty()) {
                array[0] = null
            }
            return array
        }
        val iterator = iterator()
        if (!iterator.hasNext()) {
            if (array.isNotEmpty()) {
                array[0] = null
            }
            return array
        }
        @Suppress("UNCHECKED_CAST")
        var result = when {
            // The caller's array is filled in place whenever size fits in it. Otherwise a new
            // array with the same component type is created by reflection.
            expectedSize <= array.size -> array
            else -> java.lang.reflect.Array.newInstance(
                array.javaClass.componentType,
                expectedSize
            ) as Array<Any?>
        }
        var i = 0
        while (true) {
            val count = i + 1
            result[i] = iterator.next()
            if (count >= result.size) {
                if (!iterator.hasNext()) {
                    return result
                }
                // The collection yields more than its size said: grow by half
                var newSize = (count * 3 + 1) ushr 1
                if (newSize <= count) {
                    if (count >= Int.MAX_VALUE - 2) {
                        throw OutOfMemoryError()
                    }
                    newSize = Int.MAX_VALUE - 2
                }
                result = result.copyOf(newSize)
            } else if (!iterator.hasNext()) {
                if (result === array) {
                    // The slot just after the last element is set to null to mark the end, and any
                    // later slots are left as they were. This index always exists, because this
                    // branch is only reached when count is less than the array length.
                    array[count] = null
                    return array
                }
                return result.copyOf(count)
            }
            i = count
        }
    }
}
