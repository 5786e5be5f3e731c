/*
 * Stand-in for a Play Core asset-delivery internal type (not served): a factory of the asset-pack
 * object graph (AssetPackComponent) that takes the state provider and a kind. Asset delivery is not available here, so
 * get() throws.
 */
package shared;

import core.Provider;

public final class VerifierFactory implements Provider {

    public VerifierFactory(Provider stateProvider, int kind) {
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("Play asset delivery is not available");
    }
}
