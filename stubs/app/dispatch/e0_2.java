/*
 * Stand-in for kotlinx.coroutines' internal DispatchedTask as SharedUtils.resume reads it (code
 * outside the kotlinx module cannot reach it): h takes the task's state, c gives the exception that
 * state holds (or null) and e the value it holds. The task that holds the state defines them.
 */
package app.dispatch;

public abstract class e0_2 {
    public abstract Object h();

    public abstract Throwable c(Object state);

    public abstract Object e(Object state);
}
