/*
 * Stand-in for a Google Mobile Ads internal type (not served), known only by its obfuscated name:
 * the keys of the SDK's flags that the overlay code reads through l4.n_2. No values, no behaviour.
 */
package l5;

public final class cq {
    public static final cq F6 = new cq();
    public static final cq O0 = new cq();
    public static final cq P0 = new cq();
    public static final cq Q0 = new cq();
}
