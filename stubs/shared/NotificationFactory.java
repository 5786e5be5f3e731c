/*
 * Stand-in for a Play Core asset-delivery internal type (not served): a factory of the asset-pack
 * object graph (AssetPackComponent) that takes the pack state and context providers and a kind. Asset delivery is not available here, so
 * get() throws.
 */
package shared;

import core.Provider;

public final class NotificationFactory implements Provider {

    public NotificationFactory(Provider packStateProvider, Provider contextProvider, int kind) {
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("Play asset delivery is not available");
    }
}
