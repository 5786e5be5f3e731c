/*
 * Stand-in for a Google Mobile Ads internal type (not served): a listener that receives an event
 * from a source with its payload.
 */
package advertising;

public interface EventListener {
    void onEvent(EventSource source, EventPayload payload);
}
