/*
 * Stand-in for a Play Core asset-delivery internal type (not served): a factory of the asset-pack
 * object graph (AssetPackComponent) that takes seven providers. Asset delivery is not available here, so
 * get() throws.
 */
package app.player;

import core.Provider;

public final class PathFactory implements Provider {

    public PathFactory(Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6, Provider p7) {
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("Play asset delivery is not available");
    }
}
