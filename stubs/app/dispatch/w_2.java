/*
 * Stand-in for kotlinx.coroutines' internal updateUndispatchedCompletion as SharedUtils.resume
 * calls it: only a continuation started undispatched has a completion that keeps the thread
 * context; no code of this app starts one, so there is none (null) and the caller restores the
 * context itself.
 */
package app.dispatch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class w_2 {
    public static m1_2 a(Continuation continuation, CoroutineContext context, Object oldValue) {
        return null;
    }
}
