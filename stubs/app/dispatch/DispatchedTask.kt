/*
 * Stand-in for kotlinx.coroutines' internal DispatchedTask, which code outside the kotlinx module
 * cannot reach: EventLoop (the local copy of kotlinx's EventLoop) only queues tasks and runs them,
 * and SharedUtils.resume reads a task's state: takeState takes it, getExceptionalResult gives the
 * exception that state holds (or null) and getSuccessfulResult the value it holds. The task that
 * holds the state defines them.
 */
package app.dispatch

public abstract class DispatchedTask<in T> : Runnable {
    public abstract fun takeState(): Any?

    public abstract fun getExceptionalResult(state: Any?): Throwable?

    public abstract fun getSuccessfulResult(state: Any?): Any?
}
