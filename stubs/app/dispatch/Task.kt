/*
 * Stand-in for kotlinx.coroutines' internal DispatchedTask, which code outside the kotlinx module
 * cannot reach: EventLoop (the local copy of kotlinx's EventLoop) only queues tasks and runs them.
 */
package app.dispatch

public abstract class Task<in T> : Runnable
