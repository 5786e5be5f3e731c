/*
 * Stand-in for a Play Core asset-delivery internal type (not served): a factory of the asset-pack
 * object graph (AssetPackComponent) that takes two providers. Asset delivery is not available here, so
 * get() throws.
 */
package shared;

import core.Provider;

public final class RemoverFactory implements Provider {

    public RemoverFactory(Provider p1, Provider p2) {
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("Play asset delivery is not available");
    }
}
