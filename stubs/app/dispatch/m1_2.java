/*
 * Stand-in for kotlinx.coroutines' internal UndispatchedCoroutine as SharedUtils.resume uses it:
 * it keeps a context and the thread-context value saved for it; V clears them and says whether a
 * value was saved, so that the caller restores the thread context itself.
 */
package app.dispatch;

import kotlin.coroutines.CoroutineContext;

public final class m1_2 {
    private CoroutineContext savedContext;
    private Object savedValue;

    public m1_2(CoroutineContext context, Object value) {
        savedContext = context;
        savedValue = value;
    }

    public boolean V() {
        boolean saved = savedContext != null;
        savedContext = null;
        savedValue = null;
        return saved;
    }
}
