/*
 * Stand-in for a Google Mobile Ads internal type (not served): the source of an ad event. No
 * members.
 */
package advertising;

public interface EventSource {
}
