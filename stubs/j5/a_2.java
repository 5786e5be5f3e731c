/*
 * Stand-in for a Play services internal type (not served), known only by its obfuscated name: the
 * object wrapper an ad overlay delegate receives in X. No members.
 */
package j5;

public interface a_2 {
}
