/*
 * Stand-in for a Play Core asset-delivery internal type (not served): a factory of the asset-pack
 * object graph (AssetPackComponent) that takes three providers and which object to build. Asset delivery is not available here, so
 * get() throws.
 */
package app.player;

import core.Provider;

public final class SwitchProvider implements Provider {

    public SwitchProvider(Provider p1, Provider p2, Provider p3, int kind) {
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("Play asset delivery is not available");
    }
}
