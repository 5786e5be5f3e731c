/*
 * Stand-in for kotlinx.coroutines' internal ArrayQueue, which code outside the kotlinx module cannot
 * reach: the ring buffer EventLoop fills and drains itself, so it holds only the array (16 slots to
 * start, a power of two) and the head and tail indexes.
 */
package app.threadcontext

public class ArrayQueue<T : Any> {
    public var elements: Array<Any?> = arrayOfNulls(16)
    public var head: Int = 0
    public var tail: Int = 0
}
