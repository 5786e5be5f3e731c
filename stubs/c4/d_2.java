/*
 * Stand-in for a library-internal type that is not on the class path, known only by its obfuscated
 * name (its library is not known): PlayerViewBinder creates one and never uses it.
 */
package c4;

public final class d_2 {
}
