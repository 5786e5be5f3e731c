/*
 * Stand-in for a Play Core asset-delivery internal type (not served): a factory of the asset-pack
 * object graph (AssetPackComponent) that takes five providers. Asset delivery is not available here, so
 * get() throws.
 */
package app.player;

import core.Provider;

public final class LocationRequestFactory implements Provider {

    public LocationRequestFactory(Provider p1, Provider p2, Provider p3, Provider p4, Provider p5) {
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("Play asset delivery is not available");
    }
}
