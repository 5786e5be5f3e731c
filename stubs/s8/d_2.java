/*
 * Stand-in for kotlinx.coroutines' internal DispatchedContinuation as SharedUtils.resume reads it:
 * the continuation it wraps (n) and the thread-context count or element of its context (p).
 * Resuming it resumes the wrapped continuation.
 */
package s8;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class d_2 implements Continuation<Object> {
    public final Continuation n;
    public final Object p;

    public d_2(Continuation continuation, Object countOrElement) {
        n = continuation;
        p = countOrElement;
    }

    @Override
    public CoroutineContext getContext() {
        return n.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        n.resumeWith(result);
    }
}
