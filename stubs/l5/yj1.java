/*
 * Stand-in for a Google Mobile Ads internal type (not served), known only by its obfuscated name:
 * a callback whose d receives one value. PlayerViewBinder carries an implementation of it.
 */
package l5;

public interface yj1 {
    void d(Object obj);
}
