/*
 * Keeps a lazily created ring-buffer queue of tasks, filled by enqueue and drained one task per
 * runNextTask call on the caller's thread, plus a use counter that tracks confined and unconfined
 * users separately. A confined user adds 1 and an unconfined user adds 2^32, so the low and high
 * parts of useCount count the two kinds independently. Once any confined user has registered, the
 * count falling to zero calls shutdown.
 */
package app.dispatch

import app.threadcontext.ArrayQueue
import kotlinx.coroutines.CoroutineDispatcher

public abstract class EventLoop : CoroutineDispatcher() {
    public var useCount = 0L
    public var shutdownRequested = false
    public var taskQueue: ArrayQueue<DispatchedTask<*>>? = null

    public fun enqueue(task: DispatchedTask<*>) {
        val queue = taskQueue ?: ArrayQueue<DispatchedTask<*>>().also { taskQueue = it }
        val elements = queue.elements
        val tail = queue.tail
        elements[tail] = task
        // Masking wraps the index only while the array size is a power of two, which doubling
        // preserves: with 16 slots, tail 15 becomes 0.
        val newTail = (tail + 1) and (elements.size - 1)
        queue.tail = newTail
        val head = queue.head
        // The ring buffer is full: double it and move the entries to the front
        if (newTail == head) {
            val size = elements.size
            val newElements = arrayOfNulls<Any>(size shl 1)
            elements.copyInto(newElements, 0, head)
            val current = queue.elements
            val currentHead = queue.head
            // After the head..end run has been copied to the front, slots 0 until head follow it,
            // so order is kept: with 8 slots and head 3, slots 3..7 land at 0..4, slots 0..2 land
            // at 5..7, and tail becomes 8.
            current.copyInto(newElements, current.size - currentHead, 0, currentHead)
            queue.elements = newElements
            queue.head = 0
            queue.tail = size
        }
    }

    public fun runNextTask(): Boolean {
        val queue = taskQueue ?: return false
        val head = queue.head
        // Equal head and tail always means empty, because enqueue grows the array as soon as tail
        // catches up with head.
        if (head == queue.tail) return false
        val elements = queue.elements
        val next = elements[head]
        // Nulling the slot drops the queue's reference to the task before it runs.
        elements[head] = null
        queue.head = (head + 1) and (elements.size - 1)
        val task = next as DispatchedTask<*>
        task.run()
        return true
    }

    public fun incrementUseCount(unconfined: Boolean) {
        useCount += useCountDelta(unconfined)
        // Only a confined registration arms shutdown; unconfined users never set the flag.
        if (!unconfined) shutdownRequested = true
    }

    public fun decrementUseCount(unconfined: Boolean) {
        useCount -= useCountDelta(unconfined)
        // Any user of either kind still counted keeps the loop alive.
        if (useCount > 0) return
        if (shutdownRequested) shutdown()
    }

    public fun useCountDelta(unconfined: Boolean): Long = if (unconfined) 0x1_00000000L else 1L

    /**
     * Does nothing by default; subclasses override it to release their resources.
     */
    public open fun shutdown() { }

    /**
     * True once useCount reaches 2^32, which a single unconfined registration is enough to reach.
     */
    public fun hasActiveUsers(): Boolean = useCount >= useCountDelta(true)
}
