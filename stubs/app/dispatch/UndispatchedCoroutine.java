/*
 * Stand-in for kotlinx.coroutines' internal UndispatchedCoroutine as SharedUtils.resume uses it:
 * it keeps a context and the thread-context value saved for it; clearThreadContext clears them and
 * says whether a value was saved, so that the caller restores the thread context itself.
 * updateUndispatchedCompletion stands for kotlinx's function of that name: only a continuation
 * started undispatched has a completion that keeps the thread context; no code of this app starts
 * one, so there is none (null) and the caller restores the context itself.
 */
package app.dispatch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class UndispatchedCoroutine {
    private CoroutineContext savedContext;
    private Object savedValue;

    public UndispatchedCoroutine(CoroutineContext context, Object value) {
        savedContext = context;
        savedValue = value;
    }

    public static UndispatchedCoroutine updateUndispatchedCompletion(Continuation continuation, CoroutineContext context, Object oldValue) {
        return null;
    }

    public boolean clearThreadContext() {
        boolean saved = savedContext != null;
        savedContext = null;
        savedValue = null;
        return saved;
    }
}
