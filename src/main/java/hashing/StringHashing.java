/*
 * Folds a string into a running hash as (hash + value.hashCode()) * multiplier, as
 * StringHashes.combineHash does for the entities. The value must not be null.
 */
package hashing;

public final class StringHashing {

    public static int combine(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
