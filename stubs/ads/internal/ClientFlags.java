/*
 * Stand-in for a Google Mobile Ads internal type (not served; obfuscated there as l4.n_2): the
 * holder (INSTANCE) whose flag reader gives the value of an SDK flag (FlagKey). The flags are not
 * available here, so reading one throws.
 */
package ads.internal;

public final class ClientFlags {
    public static final ClientFlags INSTANCE = new ClientFlags();
    public final FlagReader reader = new FlagReader();

    public static final class FlagReader {
        public Object get(FlagKey flag) {
            throw new UnsupportedOperationException("Mobile Ads flags are not available");
        }
    }
}
