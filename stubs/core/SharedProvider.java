/*
 * Stand-in for a Play Core asset-delivery internal type (not served): a binding shared by every
 * asset-pack component; CONFIG is the configuration's. Asset delivery is not available here, so
 * get() throws.
 */
package core;

public final class SharedProvider implements Provider {
    public static final Provider CONFIG = new SharedProvider();

    @Override
    public Object get() {
        throw new UnsupportedOperationException("Play asset delivery is not available");
    }
}
