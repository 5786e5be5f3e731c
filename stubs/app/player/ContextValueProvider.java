/*
 * Stand-in for a Play Core asset-delivery internal type (not served): a factory of the asset-pack
 * object graph (AssetPackComponent) that takes the context provider and which value to give. Asset delivery is not available here, so
 * get() throws.
 */
package app.player;

import core.Provider;

public final class ContextValueProvider implements Provider {

    public ContextValueProvider(Provider contextProvider, int kind) {
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("Play asset delivery is not available");
    }
}
