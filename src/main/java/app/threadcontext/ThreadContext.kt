/*
 * Applies and undoes the thread-local changes of every ThreadContextElement in a coroutine
 * context. updateThreadContext returns one of three things: a sentinel, a single element's own
 * state, or a ThreadState holding each element and its value. That return must be passed to
 * restoreThreadContext, which reverses the same elements.
 */
package app.threadcontext

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Sentinel for a context without thread elements; restore exits on an identity check.
 */
internal val NO_THREAD_ELEMENTS = Any()

internal fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    // A non-null second argument is reused as an earlier counting result, skipping this fold.
    val countOrElement: Any = oldState ?: context.fold(0, CountElements)!!
    return when {
        countOrElement == 0 -> NO_THREAD_ELEMENTS
        countOrElement is Int -> {
            context.fold(ThreadState(context, countOrElement), AccumulateThreadState) as ThreadState
        }
        else -> {
            // we know that T of ThreadContextElement<T> is Any
            (countOrElement as ThreadContextElement<Any?>)
                .updateThreadContext(context)
        }
    }
}

internal fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === NO_THREAD_ELEMENTS) return
    if (oldState is ThreadState) {
        // Reverse of update order, so the first element applied is restored last.
        for (i in oldState.elements.indices.reversed()) {
            oldState.elements[i]!!.restoreThreadContext(context, oldState.values[i])
        }
    } else {
        // A single element returned its own state, so it is found again as the first
        // ThreadContextElement.
        val element = context.fold<ThreadContextElement<*>?>(null, FindThreadElement) as ThreadContextElement<Any?>
        element.restoreThreadContext(context, oldState) // restore this element
    }
}

private object CountElements : (Any?, CoroutineContext.Element) -> Any? {
    override fun invoke(countOrElement: Any?, element: CoroutineContext.Element): Any? = when {
        element is ThreadContextElement<*> -> {
            val count = if (countOrElement is Int) countOrElement else 1
            // Yields 0 for none and the element itself for one. A second element sees a non-Int,
            // so count starts at 1 and becomes 2.
            if (count == 0) element else count + 1
        }
        else -> countOrElement
    }
}

private object FindThreadElement : (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? {
    override fun invoke(
        foundElement: ThreadContextElement<*>?,
        element: CoroutineContext.Element
    ): ThreadContextElement<*>? =
        foundElement ?: (element as? ThreadContextElement<*>)
}

private object AccumulateThreadState : (ThreadState, CoroutineContext.Element) -> ThreadState {
    override fun invoke(state: ThreadState, element: CoroutineContext.Element): ThreadState {
        if (element is ThreadContextElement<*>) {
            // we know that T of ThreadContextElement<T> is Any
            val threadElement = element as ThreadContextElement<Any?>
            state.values[state.index] = threadElement.updateThreadContext(state.context)
            state.elements[state.index] = threadElement
            state.index++
        }
        return state
    }
}
