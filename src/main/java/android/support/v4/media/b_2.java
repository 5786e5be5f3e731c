/*
 * Shared start of the toString texts: a StringBuilder that already holds the given prefix.
 */
package android.support.v4.media;

public final class b_2 {

    public static StringBuilder b(String prefix) {
        return new StringBuilder(prefix);
    }
}
