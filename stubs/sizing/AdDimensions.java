/*
 * Stand-in for a Google Mobile Ads internal type (not served): the size of a requested ad. No
 * members.
 */
package sizing;

public final class AdDimensions {
}
