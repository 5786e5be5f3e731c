/*
 * Folds a string into a running hash as (hash + value.hashCode()) * multiplier, the string
 * counterpart of util.IntHashing. The value must not be null.
 */
package hashing;

public final class StringHashes {

    public static int combineHash(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
