/*
 * Stand-in for a Google Mobile Ads internal type (not served): a call prepared ahead of time and
 * later delivered to a listener through dispatch.
 */
package advertising;

public interface ListenerCallback {
    void dispatch(Object listener);
}
