/*
 * Folds an int into a running hash as (value + hash) * multiplier, so value 3, hash 62 and
 * multiplier 31 give (3 + 62) * 31 = 2015. Overflow wraps silently, as is usual for hashes.
 */
package app.data.entity;

public final class HashCombiner {

    public static int combineHash(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }
}
