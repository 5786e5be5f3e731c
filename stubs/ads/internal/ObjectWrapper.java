/*
 * Stand-in for a Play services internal type (not served; obfuscated there as j5.a_2): the object
 * wrapper an ad overlay delegate receives in X. No members.
 */
package ads.internal;

public interface ObjectWrapper {
}
