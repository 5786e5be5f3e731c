/*
 * Stand-in for a Google Mobile Ads internal type (not served): the options of a content ad request.
 * No members.
 */
package advertising;

public final class ContentOptions {
}
