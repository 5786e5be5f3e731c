/*
 * Stand-in for a Google Mobile Ads internal type (not served), known only by its obfuscated name:
 * the holder (d) whose flag reader (c) gives the value of an SDK flag (l5.cq). The flags are not
 * available here, so reading one throws.
 */
package l4;

import l5.cq;

public final class n_2 {
    public static final n_2 d = new n_2();
    public final FlagReader c = new FlagReader();

    public static final class FlagReader {
        public Object a(cq flag) {
            throw new UnsupportedOperationException("Mobile Ads flags are not available");
        }
    }
}
