/*
 * Stand-in for kotlinx.coroutines' internal ThreadState, which code outside the kotlinx module
 * cannot reach: it holds, for the local copy of ThreadContext, each ThreadContextElement of a
 * context with the value its updateThreadContext returned, filled in order through index.
 */
package app.threadcontext

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

internal class ThreadState(val context: CoroutineContext, n: Int) {
    val values = arrayOfNulls<Any>(n)
    val elements = arrayOfNulls<ThreadContextElement<Any?>>(n)
    var index = 0
}
