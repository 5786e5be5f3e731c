/*
 * Folds an int into a running hash as (value + hash) * multiplier, so value 3, hash 62 and
 * multiplier 31 give (3 + 62) * 31 = 2015. Overflow wraps silently, as is usual for hashes.
 */
package util;

public final class IntHashing {

    public static int combine(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }
}
