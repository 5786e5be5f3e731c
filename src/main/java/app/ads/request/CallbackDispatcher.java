/*
 * Holds two values and an int kind, so that one ListenerCallback can be built ahead of time and
 * later delivered to an EventListener passed into dispatch.
 */
package app.ads.request;

import advertising.EventListener;
import advertising.EventPayload;
import advertising.EventSource;
import advertising.ListenerCallback;

public class CallbackDispatcher implements ListenerCallback {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The argument order is first value, second value, then kind, which differs from the field
     * declaration order.
     */
    public CallbackDispatcher(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // Kind 1 only casts the listener; every other kind forwards both stored values.
    @Override
    public void dispatch(Object listener) {
        switch (this.kind) {
            case 1:
                EventListener eventListener = (EventListener) listener;
                return;
            default:
                // In the default branch, first must be an EventSource and second an EventPayload,
                // or these casts throw ClassCastException.
                EventSource source = (EventSource) this.first;
                EventPayload payload = (EventPayload) this.second;
                ((EventListener) listener).onEvent(source, payload);
                return;
        }
    }
}
